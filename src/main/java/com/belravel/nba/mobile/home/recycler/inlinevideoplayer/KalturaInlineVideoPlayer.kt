/*
 * Plays one media item at a time inline through the Kaltura player, as a process-wide singleton
 * whose fields carry the state between calls. Callers run init, which stops any earlier playback,
 * suspends the docked player and stops the radio service. They then set the parent activity and
 * the pause behaviour, and call setUpVideoViewAndPlay. That requests a video token and, once it
 * arrives, builds the player configuration on the UI thread. The playback position is kept in
 * default shared preferences under a key built from the item. It is restored when the player
 * becomes READY, written or reset in stopVideoPlayBackAndReleaseResources, and then the item,
 * context and view are cleared.
 */
package com.belravel.nba.mobile.home.recycler.inlinevideoplayer

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import com.example.verticalvideo.R
import com.kaltura.playersdk.KPPlayerConfig
import com.kaltura.playersdk.PlayerViewController
import com.kaltura.playersdk.events.KPlayerState
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.radio.RadioService
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.Popup
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.api.AccountRequestType
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse
import com.belravel.nba.mobile.accounts.data.VideoToken
import com.belravel.nba.mobile.kaltura.KalturaActivity
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import kotlin.math.roundToInt
import rx.Subscription

object KalturaInlineVideoPlayer {

    const val TAG = "KalturaInlinePlayer"

    /**
     * Set only by setParentActivity and not cleared on stop, so it outlives each playback; the
     * token callbacks and loadPlayerIntoActivity depend on it.
     */
    private var activity: Activity? = null
    private var mediaItem : MediaItem? = null
    private var context: Context? = null
    /**
     * Non-null only between setUpVideoViewAndPlay and a stop; the token callback compares against
     * it to spot an answer for a view that has since been replaced.
     */
    private var mPlayerView: PlayerViewController? = null
    /**
     * True from setUpVideoViewAndPlay until a stop; init reads it to tear down the previous item
     * before replacing it.
     */
    private var playing : Boolean = false

    private lateinit var onPauseAction: () -> Unit
    private var showSpinnerAction: (() -> Unit)? = null
    private var hideSpinnerAction: (() -> Unit)? = null

    private var subscription: Subscription? = null

    private var initialSeek : Boolean = true
    /**
     * Playhead time in ms after which the next tick is logged; READY resets it to 0 so logging
     * starts again with each video.
     */
    private var timeAfter10sec : Long = 0



    //Video Playback Related
    fun init(mediaItem: MediaItem, context: Context): KalturaInlineVideoPlayer {
        // Runs while mediaItem still holds the old item, so the old item's position is saved under
        // its own key before it is replaced below.
        if (playing) {
            stopVideoPlayBackAndReleaseResources(false)
        }

        // Suspend any existing playback
        DockedMediaPlayer.suspendDockedPlayer()
        // Must be set before radioServiceIsRunning, which reads it to get the ActivityManager.
        this.context = context
        if (radioServiceIsRunning()) {
            context.stopService(Intent(context, RadioService::class.java))
        }
        this.mediaItem = mediaItem
        this.initialSeek = true
        return this
    }

    fun setUpVideoViewAndPlay(playerView: PlayerViewController): KalturaInlineVideoPlayer {
        this.mPlayerView = playerView
        playing = true
        // The player is not configured here; that happens only when the token request answers
        // successfully.
        fetchVideoToken()
        return this

    }
    private fun fetchVideoToken() {
        val map = HashMap<String, String>()
        map["video_id"] = getKalturaEventId()
        // Item and view are captured at request time so a late answer can be matched against what
        // is current when it arrives.
        val requestedItem = mediaItem
        val requestedView = mPlayerView
        BelravelAccountManager.getSubscriptionVideoToken(map, object : BelravelAccountManager.AccountRequestListener {
            override fun onSuccess(type: AccountRequestType, extra: Any) {
                val videotoken = extra as VideoToken
                Log.d(TAG, "onSuccess() called with: type = [${type.name}], extra = [${videotoken.videoToken}]")
                activity!!.runOnUiThread {
                    // Identity checks skip configuration if init or setUpVideoViewAndPlay has run
                    // again since the request, so an old token never loads into a newer view or
                    // item.
                    if (mPlayerView != null && mPlayerView === requestedView && mediaItem === requestedItem) {
                        configureVideoView(videotoken.videoToken)
                    }
                }
            }
            override fun onFailure(type: AccountRequestType?, responseCode: Int, response: SSOErrorResponse?) {
                Log.d(TAG, "onFailure() called with: type = ${type?.name}, response_code = $responseCode")
                activity!!.runOnUiThread {
                    stopVideoPlayBackAndReleaseResources(false)
                }
                // The player is stopped for every failure code; only 401 (landing page) and 403
                // (popup with the server's error title and message) get extra handling.
                when (responseCode) {
                    401 -> {
                        val app_sso_feature = activity?.resources?.getString(com.belravel.nba.mobileapp.R.string.default_exclusive_media_sso_feature)
                        BelravelAccountManager.initLandingPage(activity, app_sso_feature, null, true)
                    }
                    403 -> Popup.actionPopup( activity , response?.errorTitle, response?.errorMessage, {}, "OK")
                }
            }
        })
    }


    fun setParentActivity(activity: Activity): KalturaInlineVideoPlayer {
        this.activity = activity
        return this
    }



    fun setOnPauseBehavior(behavior: () -> Unit): KalturaInlineVideoPlayer {
        this.onPauseAction = behavior
        return this
    }

    fun setShowSpinnerBehavior(behavior: () -> Unit): KalturaInlineVideoPlayer {
        this.showSpinnerAction = behavior
        return this
    }

    fun setHideSpinnerBehavior(behavior: () -> Unit): KalturaInlineVideoPlayer {
        this.hideSpinnerAction = behavior
        return this
    }

    fun getKalturaServerUrl(): String {
        return context!!.getString(R.string.kaltura_server_url)
    }

    fun getKalturaConfId(): String{
        var uiconfid =mediaItem!!.video_confId

        // TextUtils.isEmpty covers both null and empty, so either one falls back to the conf id
        // from resources.
        if (TextUtils.isEmpty(uiconfid)){
            uiconfid = context!!.getString(R.string.kaltura_ui_conf_id)
        }

        return uiconfid
    }
    fun getKalturaPartnerId(): String {
        return context!!.getString(R.string.kaltura_partner_id)
    }

    fun getKalturaEventId(): String {
        return mediaItem!!.video_id
    }

    /**
     * Configure the video view and the main controller
     * Configure the KP Player
     */
    fun configureVideoView(ksId: String = "") {
        Log.d(TAG, "configureVideoView() called")
        mPlayerView!!.loadPlayerIntoActivity(activity)
        val config = KPPlayerConfig(getKalturaServerUrl(), getKalturaConfId(), getKalturaPartnerId())
            .setEntryId(getKalturaEventId())
        // With the default argument no KS is set on the configuration.
        if(!TextUtils.isEmpty(ksId)){
            config.setKS(ksId)
        }
        config.setAutoPlay(true)
        mPlayerView!!.initWithConfiguration(config)
        // Every toggle hands the same entry, conf id, KS and current playback time to
        // KalturaActivity, so full screen resumes from where the inline player was.
        mPlayerView!!.setOnKPFullScreenToggledEventListener { mKPlayer, isFullscreen ->
            val intent = Intent(context, KalturaActivity::class.java)
            intent.putExtra("KalturaEventID", getKalturaEventId())
            intent.putExtra("KalturaTITLE", mediaItem?.title)
            intent.putExtra("KalturaConfId", getKalturaConfId())
            intent.putExtra("KalturaActivity extra analytics major res", mediaItem?.resourceMajor)
            intent.putExtra("KalturaActivity extra analytics minor res", mediaItem?.resourceMinor)
            intent.putExtra("KalturaKSID", config.ks)
            intent.putExtra("KalturaPlayerSeekTo", mKPlayer.currentPlaybackTime)
            context!!.startActivity(intent)
        }

        if (mPlayerView != null) {
            mPlayerView!!.setOnKPStateChangedEventListener { mKPlayer, state ->
                Log.d(
                    TAG,
                    "configureVideoView() called with:, state = $state"
                )
                if (state == KPlayerState.ENDED) {
                    stopVideoPlayBackAndReleaseResources(true)
                }
                // The saved value is in ms and seek takes seconds: 12600 seeks to 12.6. A value
                // reset to 0 by a completed playback seeks to the start.
                if (state == KPlayerState.READY) {
                    if (this.mediaItem != null) {
                        //First time while opening a video
                        timeAfter10sec = 0
                    }
                    if (this.mediaItem != null) {
                        if (PreferenceManager.getDefaultSharedPreferences(context)
                                .contains(buildKey())
                        ) {
                            val lastSavedPlaybackTime =
                                PreferenceManager.getDefaultSharedPreferences(context)
                                    .getInt(buildKey(), 0)
                            mKPlayer.mediaControl.seek(lastSavedPlaybackTime / 1000.0)
                        }
                    }
                }
            }
        }

        if (mPlayerView != null) {
            // Logs at most once per 10 s of playhead. A tick at 500 ms passes the 0 threshold,
            // logs and moves the threshold to 10500; the next log is the first tick past 10500.
            mPlayerView!!.setOnKPPlayheadUpdateEventListener { mKPlayer, currentTimeMilliSeconds ->
                if (currentTimeMilliSeconds > timeAfter10sec) {
                    timeAfter10sec = currentTimeMilliSeconds + 10000
                    Log.d(TAG, "track media play ticks, currentTimeMilliSeconds = $currentTimeMilliSeconds")
                }
            }
        }

    }

    /***
     * Persists the current playback time to shared preferences (or resets it when playback completed),
     * then releases and removes the player view and clears the player state.
     *
     * @param isVideoPlaybackComplete indicates if video has reached completion
     */
    fun stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete: Boolean) {
        DLog.v(TAG,"On destroy called for KalturaInlineVideoPlayer +" + mediaItem?.id)
        // The position is read here, before releaseAndSavePosition and removePlayer below, while
        // the view still exists.
        if (mPlayerView != null) {
            if (isVideoPlaybackComplete) {
                // Completion stores 0 so the next READY starts from the beginning instead of near
                // the end.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(buildKey(), 0).apply()
            } else {
                // A position of 0 or less is not saved, so any earlier saved position stays. It is
                // stored in ms, as the other players of the key store it: 12.6 s as 12600.
                if (mPlayerView!!.currentPlaybackTime > 0) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(buildKey(),
                        (mPlayerView!!.currentPlaybackTime * 1000).roundToInt()
                    ).apply()
                }
            }
        }

        // Fails if no pause behaviour has been set
        onPauseAction()

        // Release follows the preference write, and mediaItem is cleared only afterwards, because
        // buildKey needs the item to build the key.
        mPlayerView?.releaseAndSavePosition()
        mPlayerView?.removePlayer()
        mPlayerView = null

        context = null
        mediaItem = null
        playing = false
    }

    fun isPlaying(): Boolean {
        return playing
    }

    fun getPlayingMediaItemId(): String? = mediaItem?.id


    private fun buildKey(): String {
        val _mediaItem = this.mediaItem
        // Title and id are joined with no separator; without an item the key is empty.
        return if (_mediaItem != null) _mediaItem.title + _mediaItem.id else ""
    }

    private fun radioServiceIsRunning(): Boolean {
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

        if (activityManager != null) {
            // Passing Integer.MAX_VALUE asks for all running services; a match on RadioService's
            // class name is enough.
            for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (RadioService::class.java.name == service.service.className) {
                    return true
                }
            }
        }
        return false
    }
}
