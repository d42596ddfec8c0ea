/*
 * Hosts an inline video player in a fragment. It reads a media item and analytics labels from its
 * arguments, fetches a subscription video token for the item's video id, then builds a player
 * configuration with that token on the UI thread. The fragment registers itself for player events.
 * Those events hide the spinner when the player is ready, seek to a resume position kept in
 * default shared preferences, throttle playhead logging, and pass fullscreen and end-of-media to a
 * host activity when the activity implements the host interface. The resume position is keyed by
 * title plus id, saved in milliseconds when the view is destroyed and read back in seconds. A
 * background radio connection can take over at the current position and hand it back on resume.
 */
package com.belravel.nba.mobile.video.kaltura

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import com.kaltura.playersdk.KPPlayerConfig
import com.kaltura.playersdk.PlayerViewController
import com.kaltura.playersdk.events.KPErrorEventListener
import com.kaltura.playersdk.events.KPFullScreenToggledEventListener
import com.kaltura.playersdk.events.KPPlayheadUpdateEventListener
import com.kaltura.playersdk.events.KPStateChangedEventListener
import com.kaltura.playersdk.events.KPlayerState
import com.kaltura.playersdk.types.KPError
import com.belravel.amgvideo.RadioServiceConnection
import com.belravel.common.android.fragment.YinzSupportFragment
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.ProgressSpinner
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.Popup
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.api.AccountRequestType
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse
import com.belravel.nba.mobile.accounts.data.VideoToken
import com.belravel.nba.mobile.media.dockedplayer.DockedMediaPlayer
import com.belravel.nba.mobile.video.VideoPlayerClientInterface
import com.belravel.nba.mobile.video.VideoPlayerHostInterface
import com.belravel.nba.mobileapp.R

import java.lang.ref.WeakReference
import java.net.URL

/**
 * Registers itself as the error, playhead, fullscreen and state listener in configureVideoView, so
 * every player event comes back to the overrides below.
 */
class KalturaPlayerFragment : YinzSupportFragment(), VideoPlayerClientInterface, KPErrorEventListener, KPPlayheadUpdateEventListener, KPStateChangedEventListener, KPFullScreenToggledEventListener {

    private val TAG = "KalturaInlinePlayer"

    /**
     * Set on the first 401 from the token request and cleared only by a successful token, so
     * repeated 401s do not reopen the login page.
     */
    private var firstError = false
    /**
     * Set when a 401 sends the user to the login page. On return, onResume sees it, clears it and
     * fetches the token again.
     */
    private var fetchToken = false
    /**
     * Assigned in onCreate and replaced by playMedia. buildKey, getKalturaEventId and cleanup read
     * it, so they must not run before onCreate.
     */
    private lateinit var mediaItem:MediaItem

    /**
     * These lookups need the inflated view. Access must come after onCreateView, and each
     * access finds the view in the current layout.
     */
    private val spinnerFrame:ViewGroup
        get() = requireView().findViewById<ViewGroup>(R.id.spinnerFrame)
    private val spinner:ProgressSpinner
        get() = requireView().findViewById<ProgressSpinner>(R.id.spinner)
    private val player:PlayerViewController
        get() = requireView().findViewById<PlayerViewController>(R.id.player)
    /**
     * Playhead time in ms after which the next tick is logged. It is reset to 0 on READY, so the
     * first update after loading always logs.
     */
    private var timeAfter10sec = 0L

    private var analyticsMajor = "VOD"
    private var analyticsMinor = ""
    /**
     * Stays null when the activity does not implement the host interface. In that case fullscreen
     * and completion events are not forwarded.
     */
    private var host:WeakReference<VideoPlayerHostInterface>? = null
    private var autoPlay = false
    private var playerInitialized = false
    /**
     * Assigned only by setupPip. onDestroyView unregisters it only when it is non-null.
     */
    private var pipBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Created on first use, when requireContext has a context to return. It is released in
     * onDestroyView.
     */
    private val radioConnection:RadioServiceConnection by lazy {
        RadioServiceConnection(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is VideoPlayerHostInterface) {
            val client = activity as VideoPlayerHostInterface
            host = WeakReference(client)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These arguments are set by newInstance. A missing or null entry keeps the default.
        analyticsMajor = arguments?.get(KEY_ANALYTICS_MAJOR) as String? ?: analyticsMajor
        analyticsMinor = arguments?.get(KEY_ANALYTICS_MINOR) as String? ?: analyticsMinor
        // Unlike the analytics labels, the media item has no default. Casting a missing entry to
        // the non-null MediaItem throws.
        mediaItem = arguments?.get(KEY_MEDIA_ITEM) as MediaItem
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.kaltura_player_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()

        // A positive duration shows media is loaded. The seek moves only forward: with 30000 ms
        // saved and playback at 12 s, it seeks to 30.0.
        val duration = player?.mediaControl?.duration ?: 0
        if (duration > 0 && player.currentPlaybackTime < getSeekToPosition()) {
            player.mediaControl.seek(getSeekToPosition())
        }

        // Takes playback back from the background radio; see stopRadio.
        stopRadio();

        if (fetchToken) {
            fetchToken = false
            showSpinner()
            fetchVideoToken()
        }
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * The spinner is shown and the player is loaded with its listeners registered before the token
     * request. The configuration applied later by setUpKPPlayerConfig therefore reaches a prepared
     * player.
     */
    override fun populateViews() {
        super.populateViews()
        showSpinner()
        configureVideoView()
        setUpPlayer()
    }

    fun setUpPlayer() {
        fetchVideoToken()
    }

    override fun getAnalyticsMajorString(): String {
        return super.getAnalyticsMajorString()
    }

    override fun getAnalyticsMinorString(): String {
        return super.getAnalyticsMinorString()
    }

    /**
     * Passing false means the current time is stored for resume rather than reset to 0.
     */
    override fun cleanup() {
        Log.d(TAG, "cleanup() called for media: ${mediaItem.title}")
        stopVideoPlayBackAndReleaseResources(false);

    }

    /**
     * Switches items without recreating the fragment. The resume key, radio title and token
     * request all use the new item from here on.
     */
    override fun playMedia(item: MediaItem) {
        postShowSpinner()
        mediaItem = item
        initializeBackgroundRadio()
        setUpPlayer()
    }
    fun getKalturaServerUrl():String {
        return requireContext().getString(com.example.verticalvideo.R.string.kaltura_server_url)
    }

    fun getKalturaConfId():String {

        // A non-empty conf id on the item overrides the resource value. A null or empty one falls
        // back to the resource.
        return if(TextUtils.isEmpty(mediaItem.video_confId)) requireContext().getString(com.example.verticalvideo.R.string.kaltura_ui_conf_id) else mediaItem.video_confId!!
    }


    fun getKalturaPartnerId():String {
        return requireContext().getString(com.example.verticalvideo.R.string.kaltura_partner_id)
    }

    fun getKalturaEventId():String {
        return mediaItem.video_id
    }

    /**
     * Sends only video_id. Success configures the player. Failure hides the spinner and acts only
     * on 401 and 403; any other code is just logged.
     */
    private fun fetchVideoToken() {
        val params: HashMap<String, String> = HashMap()
        params["video_id"] = getKalturaEventId()
        BelravelAccountManager.getSubscriptionVideoToken(params, object : BelravelAccountManager.AccountRequestListener {
            override fun onSuccess(type: AccountRequestType, extra: Any) {
                val data: VideoToken = extra as VideoToken
                fetchToken = false
                firstError = false
                Log.d(TAG, "onSuccess() called with: type = [${type.name}], extra = [${data.videoToken}]")
                // The token callback may arrive off the main thread, so player setup is posted to
                // the UI thread. It is dropped if the fragment is detached by then.
                activity?.runOnUiThread { if (isAdded) setUpKPPlayerConfig(data.videoToken) }
            }

            override fun onFailure(type: AccountRequestType?, response_code: Int, response: SSOErrorResponse?) {
                Log.d(TAG, "onFailure() called with: type = ${type?.name}, response_code = ${response_code}")
                postHideSpinner()
                when (response_code) {
                    // User not logged in
                    401 -> {
                        // The login landing page opens only on the first 401 for this fragment
                        // instance until a token request succeeds and clears firstError.
                        if (!firstError) {
                            firstError = true
                            // fetchToken makes onResume request the token again after the user
                            // returns from the landing page.
                            BelravelAccountManager.initLandingPage(activity, activity?.resources?.getString(R.string.default_exclusive_media_sso_feature), null, true)
                            fetchToken = true
                        }
                    }
                    // User not subscribed
                    403 -> {
                        // Shows the server's title and message with an OK button that does nothing
                        // more. No retry follows a 403.
                        Popup.actionPopup(
                            activity, response?.errorTitle, response?.errorMessage
                                ?: null,
                            { /* Click Event Handler */ },
                            "OK"
                        )
                    }
                }
            }
        })
    }

    /**
     * Must run after onCreateView, because each player access looks the view up in the inflated
     * layout.
     */
    fun configureVideoView() {
        Log.d(TAG, "configureVideoView() called")
        player.loadPlayerIntoActivity(activity)
        player.setOnKPErrorEventListener(this)
        player.setOnKPPlayheadUpdateEventListener(this)
        player.setOnKPFullScreenToggledEventListener(this)
        player.setOnKPStateChangedEventListener(this)
    }

    /**
     * The token is copied to DockedMediaPlayer.ksId even when empty, but the config gets a KS only
     * for a non-empty token. Auto-play is always on here.
     */
    fun setUpKPPlayerConfig(ksId: String = "") {
        val config = KPPlayerConfig(getKalturaServerUrl(), getKalturaConfId(), getKalturaPartnerId()).setEntryId(getKalturaEventId())
        DockedMediaPlayer.ksId = ksId
        if(!TextUtils.isEmpty(ksId)) {
            config.setKS(ksId)
        }
        config.setAutoPlay(true)
        player.initWithConfiguration(config)
    }
    override fun onKPlayerError(playerViewController: PlayerViewController?, error: KPError?) {
        Log.d(TAG, "onKPlayerError() called with: error code = ${error!!.errorCode}, error message = ${error.errorMsg}")
    }

    override fun onKPlayerPlayheadUpdate(playerViewController: PlayerViewController?, currentTimeMilliSeconds: Long) {
        Log.d(TAG, "onKPlayerPlayheadUpdate() called with: currentTimeMilliSeconds = ${currentTimeMilliSeconds} ,duration = ${player.mediaControl.duration}")
        // Logs at most once per 10 s of playhead. After a reset, an update at 500 ms logs and sets
        // the threshold to 10500. Updates up to 10500 are skipped; 10600 logs and moves it to
        // 20600.
        if(currentTimeMilliSeconds > timeAfter10sec) {
            timeAfter10sec = currentTimeMilliSeconds + 10*1000L
            Log.d(TAG, "track media play ticks, currentTimeMilliSeconds = ${currentTimeMilliSeconds}")
        }
    }
    override fun onKPlayerStateChanged(playerViewController: PlayerViewController?, state: KPlayerState?) {
        Log.d(TAG, "configureVideoView() called with:, state = ${state}")
        // The spinner hides only here, so it stays up until the player reports READY. The seek
        // happens only if a position was ever stored for this key.
        if(KPlayerState.READY == state) {
            timeAfter10sec = 0L
            postHideSpinner()
            if (PreferenceManager.getDefaultSharedPreferences(context).contains(buildKey())) {
                playerViewController?.mediaControl?.seek(getSeekToPosition())
            }
        }
        // The host decides through onMediaCompleted whether the next video is requested.
        if(null != host && KPlayerState.ENDED == state) {
            if (host!!.get()!!.onMediaCompleted()) {
                host!!.get()!!.onNextVideoRequested()
            }
        }
    }

    /**
     * Reads through preferences.all instead of getInt, so an entry stored as another numeric type
     * is still accepted.
     */
    private fun getSeekToPosition():Double {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        var position: Int = 0
        // The stored value is written with putInt in ms, as the other players of the key write it.
        // An absent key yields 0.0; the result is in seconds, so 12900 becomes 12.9.
        if (preferences.all.containsKey(buildKey())) {
            val value = preferences.all.get(buildKey())
            // A Float or any other Number is truncated by toInt, so 12900.9f becomes 12900 ms.
            position = when (value) {
                is Float -> value.toInt()
                is Number -> value.toInt()
                else -> value as Int
            }
        }
        return position / 1000.0
    }
    /**
     * Passes the player's fullscreen flag straight to the host, which handles the layout change.
     */
    override fun onKPlayerFullScreenToggled(playerViewController: PlayerViewController?, isFullscreen:Boolean){
        if (host != null) {
            host!!.get()!!.fullScreenAction(isFullscreen)
        }
    }
    /**
     * Title and id are joined with no separator. The same item gets the same key in any instance,
     * so the position outlives the fragment.
     */
    private fun buildKey():String {
        return mediaItem.title + mediaItem.id
    }
    override fun onStop() {
        super.onStop()
        // Pauses without releasing. The player is released later, through cleanup in
        // onDestroyView.
        player?.mediaControl?.pause()
    }
    /**
     * The order is: unregister the PiP receiver, release the radio, then save the position and
     * release the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pipBroadcastReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
        radioConnection.releaseConnection()
        cleanup()
    }

    /**
     * A complete playback writes 0 so the next load starts at the beginning. Otherwise only a
     * positive time is written, so a player at 0 leaves the earlier value in place.
     */
    fun stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete:Boolean) {
        DLog.v(TAG, "On destroy called Kaltura Player +${mediaItem.id}")
        if(null != player) {
            if (isVideoPlaybackComplete) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(buildKey(), 0).apply()
            } else if (player!!.currentPlaybackTime > 0) {
                // currentPlaybackTime is in seconds and is stored in ms, so 95.7 s is stored as
                // 95700.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(buildKey(), (player.currentPlaybackTime * 1000).toInt()).apply()
            }
        }
        // Runs whether or not a position was written above.
        player.releaseAndSavePosition()
    }

    /**
     * Touches views directly, so it must run on the UI thread. Callers from other threads use
     * postShowSpinner.
     */
    private fun showSpinner() {
        if (null != spinnerFrame && null != spinner) {
            spinnerFrame.show()
            spinner.startAnimation()
        }
    }

    private fun hideSpinner() {
        if (null != spinnerFrame && null != spinner) {
            spinner.stopAnimation()
            spinnerFrame.hide()
        }
    }

    /**
     * Returns early when detached, because requireActivity would otherwise throw.
     */
    private fun postShowSpinner() {
        if (!isAdded) return
        requireActivity().runOnUiThread { showSpinner() }
    }

    private fun postHideSpinner() {
        if (!isAdded) return
        requireActivity().runOnUiThread { hideSpinner() }
    }

    private fun setupPip(mediaItem: MediaItem) {
        // Audio items get neither the receiver nor picture-in-picture parameters.
        if (mediaItem.type == MediaItem.Type.AUDIO) return

        pipBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Flips the play state, then rebuilds the parameters so the action icon matches
                // the new state.
                if (player.mediaControl.isPlaying) {
                    player.mediaControl.pause()
                } else {
                    player.mediaControl.start()
                }
                setPipParams()
            }
        }

        // Not exported, so apps other than this one cannot deliver the play/pause action.
        ContextCompat.registerReceiver(requireActivity(), pipBroadcastReceiver,
            IntentFilter("com.belravel.action.playpause"), ContextCompat.RECEIVER_NOT_EXPORTED)

        setPipParams()
    }

    private fun setPipParams() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The hint is half the screen width at 16:9 from the top-left. A 1080 px wide screen gives
        // 540 × 303, since 4860 / 16 is truncated.
        val width = displayMetrics.widthPixels / 2
        val height = width * 9 / 16

        val actions = ArrayList<RemoteAction>()
        // The icon shows pause while playing and play otherwise. The intent is bound to this
        // package so it reaches the non-exported receiver. FLAG_UPDATE_CURRENT reuses the same
        // PendingIntent on every rebuild.
        actions.add(
            RemoteAction(
                Icon.createWithResource(
                    requireContext(),
                    if (player?.mediaControl?.isPlaying == true) android.R.drawable.ic_media_pause
                    else android.R.drawable.ic_media_play
                ),
                "play",
                "playpause",
                PendingIntent.getBroadcast(requireContext(), 101,
                    Intent("com.belravel.action.playpause").setPackage(requireContext().packageName),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        )

        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(Rational(16, 9))
            .setSourceRectHint(Rect(0, 0, width, height))
            .setActions(actions)
        requireActivity().setPictureInPictureParams(builder.build())
    }

    private fun initializeBackgroundRadio() {
        radioConnection?.setTitle(mediaItem.title)
        // A URL is built only from a non-blank string. A malformed one still throws
        // MalformedURLException.
        if (!mediaItem.imageURL.isNullOrBlank()) {
            radioConnection?.setBackgroundUrl(URL(mediaItem.imageURL))
        }
    }

    /**
     * Hands the radio the position in ms, so 42.5 s becomes 42500, and then pauses the video.
     */
    fun startRadio() {
        initializeBackgroundRadio()
        radioConnection?.start(mediaItem.video_id, (player.currentPlaybackTime*1000L).toLong())
        player.mediaControl.pause()
    }
    fun stopRadio() {
        // The callback's position is in ms and is converted to seconds for the seek. A negative
        // position skips the seek. The video restarts only if the radio was playing, and the radio
        // is paused afterwards.
        radioConnection.currentPlaybackPosition { state ->
            if (state.position > -1) {
                player?.mediaControl?.seek(state.position / 1000.0)
            }

            if (state.isPlaying) {
                player?.mediaControl?.start()
            }
        }
        radioConnection.pause()
    }

    /**
     * Always false; this player reports no ad playback.
     */
    override fun isAdPlaying(): Boolean {
        return false
    }

    companion object {
        const val KEY_ANALYTICS_MAJOR = "kaltura_player_analytics_major"
        const val KEY_ANALYTICS_MINOR = "kaltura_player_analytics_minor"
        const val KEY_MEDIA_ITEM = "kaltura player media item"

        /**
         * Empty strings are non-null, so onCreate's fallback does not apply. The major label
         * becomes "" instead of "VOD".
         */
        @JvmStatic
        fun newInstance(mediaItem: MediaItem) = newInstance("", "", mediaItem)
        /**
         * The single analytics string becomes the major label; the minor is empty.
         */
        @JvmStatic
        fun newInstance(analyticsInfo:String?,  mediaItem: MediaItem) = newInstance(analyticsInfo, "", mediaItem)
        @JvmStatic
        fun newInstance(analyticsMajor:String?, analyticsMinor:String?, mediaItem: MediaItem) =
            KalturaPlayerFragment().apply {
                // All three entries are always written, which matches the keys onCreate reads.
                arguments = Bundle().apply {
                    putString(KEY_ANALYTICS_MAJOR, analyticsMajor)
                    putString(KEY_ANALYTICS_MINOR, analyticsMinor)
                    putSerializable(KEY_MEDIA_ITEM, mediaItem)
                }
            }
    }
}
