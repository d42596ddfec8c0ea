/*
 * Plays one MediaItem at a time in an embedded AMG player view and can hand playback to and from a
 * background radio service. onViewCreated reads the media item and paused flag from the arguments,
 * registers a picture-in-picture play/pause receiver and installs the player controls;
 * populateViews then shows a spinner and loads the media. The playback position is saved in
 * default shared preferences under the item's title plus id when the view is torn down, and
 * restored on resume. The player property caches its view lookup in playerView, which
 * onDestroyView clears so the next view gets its own listeners.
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
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import com.streamamg.amg_playkit.models.AMGControlBuilder
import com.belravel.amgvideo.RadioServiceConnection
import com.belravel.common.android.fragment.YinzSupportFragment
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.ProgressSpinner
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.Popup
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.accounts.api.AccountRequestType
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse
import com.belravel.nba.mobile.accounts.data.VideoToken
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.video.VideoPlayerClientInterface
import com.belravel.nba.mobile.video.VideoPlayerHostInterface
import com.belravel.nba.mobile.video.ima.ImaVideoView_amg
import com.belravel.nba.mobileapp.R

import java.lang.ref.WeakReference
import java.net.URL

class AmgPlayerFragment : YinzSupportFragment(), VideoPlayerClientInterface {

    /**
     * Set false when a token request succeeds and true after the first 401 failure.
     */
    private var fetchToken: Boolean = false

    /**
     * Falls back to "VOD" only when the arguments lack the key; newInstance always stores a
     * string, "" by default.
     */
    private val analyticsMajor: String by lazy {
        arguments?.getString(KEY_ANALYTICS_MAJOR) ?: "VOD"
    }

    private val analyticsMinor: String by lazy {
        arguments?.getString(KEY_ANALYTICS_MINOR) ?: ""
    }

    /**
     * Holds the last non-empty token passed to setUpAMG; setUpAMG itself chooses the video path
     * from its parameter, not from this field.
     */
    private var ksId: String = ""
    private val TAG: String = "AMGPlayerFragment"

    /**
     * The activity is cast on first access, so an activity that does not implement
     * VideoPlayerHostInterface throws here.
     */
    private val host: WeakReference<VideoPlayerHostInterface> by lazy {
        WeakReference(activity as VideoPlayerHostInterface)
    }

    private var pipBroadcastReceiver: BroadcastReceiver? = null

    private lateinit var mediaItem: MediaItem
    private var isMediaPaused: Boolean = false
    private var playerInitialized: Boolean = false

    /**
     * Cache behind player; null until first access and again after onDestroyView.
     */
    private var playerView: ImaVideoView_amg? = null

    /**
     * Built on first access for each view and needs the view, so it can't be touched before
     * onViewCreated. The prepared and complete listeners are attached once per view, on that first access.
     */
    val player: ImaVideoView_amg
        get() = playerView ?: requireView().findViewById<ImaVideoView_amg>(R.id.player).apply {
            setOnPreparedListener {
                Log.d(TAG, "onPrepared called for: ${mediaItem.title}")
                postHideSpinner()
            }

            setOnCompleteListener {
                Log.d(TAG, "onComplete called for: ${mediaItem.title}")
                // The !! throws if the host activity has already been collected.
                host.get()!!.onNextVideoRequested()
            }
        }.also { playerView = it }

    /**
     * Looked up on every access through requireView, so this throws when the fragment has no view.
     */
    private val spinnerFrame: ViewGroup
        get() = requireView().findViewById(R.id.spinnerFrame)

    private val spinner: ProgressSpinner
        get() = requireView().findViewById(R.id.spinner)

    /**
     * Limits the 401 retry in fetchVideoToken to a single attempt.
     */
    private var firstError = false


    /**
     * Created once with the fragment's context on first use, and kept across views.
     */
    private val radioConnection: RadioServiceConnection by lazy {
        RadioServiceConnection(requireContext())
    }

    companion object {
        const val KEY_MEDIA_ITEM = "kaltura player media item"
        const val KEY_IS_MEDIA_PAUSED = "is media paused"
        const val KEY_ANALYTICS_MAJOR = "kaltura_player_analytics_major"
        const val KEY_ANALYTICS_MINOR = "kaltura_player_analytics_minor"

        /**
         * Creates a new instance, do NOT use empty constructor.
         *
         * @param analyticsMajor  - analytics major data
         * @param analyticsMinor  - analytics minor data
         * @param mediaItem       - media to be added into player
         * @param isMediaPaused   - should video be paused after creating a player
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
                analyticsMajor: String = "",
                analyticsMinor: String = "",
                mediaItem: MediaItem,
                isMediaPaused: Boolean,
        ): AmgPlayerFragment {

            val fragment = AmgPlayerFragment()

            val args = Bundle()
            args.putString(KEY_ANALYTICS_MAJOR, analyticsMajor)
            args.putString(KEY_ANALYTICS_MINOR, analyticsMinor)
            args.putSerializable(KEY_MEDIA_ITEM, mediaItem)
            args.putBoolean(KEY_IS_MEDIA_PAUSED, isMediaPaused)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the arguments are missing or hold no MediaItem, because null cannot be cast to
        // the non-null type.
        mediaItem = arguments?.get(KEY_MEDIA_ITEM) as MediaItem
        isMediaPaused = arguments?.getBoolean(KEY_IS_MEDIA_PAUSED, false) ?: false
        // setPipParams reads player.isPlaying, so for video items this is where the player view is
        // first looked up and its listeners attached.
        setupPip(mediaItem)

        val playerConfig = AMGControlBuilder()
            .setHideDelay(2500)
            .setTrackTimeShowing(true)
            .hideFullScreenButton()
            .setSubtitlesSelector(true)
            .build()

        player.player.addStandardControl(
            playerConfig
        )
    }

    override fun onResume() {
        super.onResume()
        // Seeks only once a duration is known and the player is behind the saved spot; with 30000
        // saved and the player at 0, it seeks to 30000.
        if (player.duration > 0 && player.currentPosition < getSeekToPosition()) {
            player.seekTo(getSeekToPosition().toLong())
        }
        // Pulls the position back from the radio service and pauses it, so video resumes where the
        // radio left off.
        stopRadio()
    }

    override fun populateViews() {
        super.populateViews()
        showSpinner()
        setUpPlayer()
    }

    /**
     * Saves the current position as unfinished playback and releases the player.
     */
    override fun cleanup() {
        Log.d(TAG, "cleanup() called for media: ${mediaItem.title}")
        stopVideoPlayBackAndReleaseResources(false)
    }

    fun setUpPlayer(){
        // Always loads without a token; the 401 branch of fetchVideoToken also reloads through
        // here.
        setUpAMG("")
    }

    // Requests a video token for the current media and sets up the player with it.
    private fun fetchVideoToken() {
        val params: HashMap<String, String> = HashMap()
        params["video_id"] = getAmgEventId()

        BelravelAccountManager.getSubscriptionVideoToken(params, object : BelravelAccountManager.AccountRequestListener {
            override fun onSuccess(request_type: AccountRequestType, extra: Any) {
                val videoToken = extra as VideoToken
                fetchToken = false
                Log.d(TAG, "onSuccess() called with: type = [${request_type.name}], extra = [${videoToken.videoToken}]")
                // Hops to the UI thread before touching the player; activity!! throws if the
                // fragment has been detached by then.
                activity!!.runOnUiThread { setUpAMG(videoToken.videoToken) }
            }

            override fun onFailure(request_type: AccountRequestType?, response_code: Int, ssoResponse: SSOErrorResponse?) {
                Log.d(TAG, "onFailure() called with: type = ${request_type?.name}, response_code = $response_code")
                // The spinner is hidden for every failure; response codes other than 401 and 403
                // get no further handling.
                postHideSpinner()
                when (response_code) {
                    401 -> {

                        // On the first 401, opens the authorization URL when it is a non-blank YC
                        // link, then reloads the player without a token; any later 401 only hides
                        // the spinner.
                        if (!firstError) {
                            if (ssoResponse?.authorizationUrl.isNullOrBlank().not()) {
                                val ycUrl = YCUrl(ssoResponse?.authorizationUrl)
                                if (ycUrl.isYCLink)
                                    YCUrlResolver.get().resolveUrl(ycUrl, context)
                            }

                            firstError = true
                            fetchToken = true
                            setUpPlayer()
                        }

                    }
                    403 -> {
                        // A non-blank authorization URL is resolved only if it is a YC link;
                        // without one, the SSO error title and message are shown in a popup.
                        if (ssoResponse?.authorizationUrl.isNullOrBlank().not()) {
                            val ycUrl = YCUrl(ssoResponse?.authorizationUrl)
                            if (ycUrl.isYCLink)
                                YCUrlResolver.get().resolveUrl(ycUrl, context)
                        } else {
                            Popup.actionPopup(getActivity(), ssoResponse?.errorTitle, ssoResponse?.errorMessage, {}, "OK")
                        }
                    }
                }

            }
        })
    }

    fun getAmgEventId(): String {
        return mediaItem.video_id
    }

    /**
     * Remembers a non-empty token, then loads the media with or without it based on whether ksId
     * is empty.
     */
    fun setUpAMG(ksId: String = "") {
        if (TextUtils.isEmpty(ksId).not()) {
            this.ksId = ksId
        }
        if (ksId.isEmpty()) {
            player.setVideoPath(mediaItem.video_id)
        } else {
            player.setVideoPath(mediaItem.video_id, ksId)
        }



        // The isMediaPaused flag is not cleared in the else branch, so every reload of a paused
        // item stays paused.
        if (isMediaPaused.not()) {
            isMediaPaused = false
            player.play()
        } else {
            // Play followed by pause starts loading the media but leaves it paused.
            player.play()
            player.pause()
        }
    }

    /**
     * Swaps in the new item, refreshes the radio title and image for it, and reloads the player.
     */
    override fun playMedia(item: MediaItem) {
        postShowSpinner()
        mediaItem = item
        initializeBackgroundRadio()
        setUpPlayer()
    }

    /**
     * Returns 0 when nothing is stored for this item; a Float or other Number is truncated with
     * toInt, so a stored 12345 gives 12345.
     */
    private fun getSeekToPosition(): Int {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val allEntries = sharedPref.all
        val key = buildKey()

        return if (!allEntries.containsKey(key)) {
            0
        }else{
            val obj = allEntries[key]
            if (obj is Float) obj.toInt()
            else if (obj is Number) obj.toInt()
            else obj as Int
        }
    }

    /**
     * Title directly followed by id with no separator, so title "Game" and id 7 give "Game7".
     */
    private fun buildKey(): String {return mediaItem.title + mediaItem.id}

    override fun getLayoutId(): Int {
        return R.layout.amg_player_fragment
    }

    override fun onStop() {
        super.onStop()
        player.pause()
    }

    /**
     * The receiver is unregistered only when setupPip registered one, which it skips for audio
     * items.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (pipBroadcastReceiver != null)
            requireActivity().unregisterReceiver(pipBroadcastReceiver)
        radioConnection.releaseConnection()
        // cleanup uses the cached player view, so playerView is cleared only after it has run.
        cleanup()
        playerView = null
    }

    fun stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete: Boolean) {
        DLog.v(TAG, "On destroy called Kaltura Player +${mediaItem.id}")
        if (player != null) {
            // Completed playback stores 0 so the next open starts from the beginning; otherwise
            // only a positive position is written, so a zero position never overwrites a saved
            // one.
            if (isVideoPlaybackComplete) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(buildKey(), 0).apply()
            } else {
                if (player.currentPosition > 0) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(buildKey(), (player.currentPosition)).apply()
                }
            }
        }
        //released player and it's resources
        player.release()
    }

    //************* Progress Spinner Section
    private fun showSpinner() {
        // The frame is shown before the animation starts, and hideSpinner stops the animation
        // before hiding the frame.
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.show()
            spinner.startAnimation()
        }
    }

    private fun hideSpinner() {
        if (spinnerFrame != null && spinner != null) {
            spinner.stopAnimation()
            spinnerFrame.hide()
        }
    }

    private fun postShowSpinner() {
        // Returns early when the fragment is not added, since requireActivity would throw.
        if (!isAdded) {
            return
        }

        requireActivity().runOnUiThread { showSpinner() }
    }

    private fun postHideSpinner() {
        if (!isAdded) {
            return
        }

        requireActivity().runOnUiThread { hideSpinner() }
    }

    private fun setupPip(mediaItem: MediaItem?) {
        // Audio items get no receiver, so pipBroadcastReceiver stays null; the !! throws on a null
        // item.
        if (mediaItem!!.type === MediaItem.Type.AUDIO) return
        pipBroadcastReceiver = object : BroadcastReceiver() {
            // Toggles playback, then rebuilds the PiP params so the action icon matches the new
            // state.
            override fun onReceive(context: Context, intent: Intent) {
                if (player?.isPlaying == true) {
                    player?.pause()
                } else {
                    player?.play()
                }

                setPipParams()
            }
        }

        // Registered as not exported; the PendingIntent in setPipParams sets this app's package so
        // its broadcast still arrives.
        ContextCompat.registerReceiver(requireActivity(), pipBroadcastReceiver, IntentFilter("com.belravel.action.playpause"), ContextCompat.RECEIVER_NOT_EXPORTED)

        setPipParams()
    }

    private fun setPipParams() {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        // Source rect is half the screen width at 16:9, anchored top-left; a 1080-pixel-wide
        // display gives 540 by 303 after integer division.
        val width = displaymetrics.widthPixels / 2
        val height = width * 9 / 16
        val actions: MutableList<RemoteAction> = java.util.ArrayList()
        // The icon shows pause while playing and play otherwise; request code 101 with
        // FLAG_UPDATE_CURRENT reuses the same PendingIntent on each rebuild.
        actions.add(
            RemoteAction(
                Icon.createWithResource(
                    requireContext(),
                    if (player.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
                ),
                "play",
                "playpause",
                PendingIntent.getBroadcast(
                    requireContext(),
                    101,
                    Intent("com.belravel.action.playpause").setPackage(requireContext().packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        )
        requireActivity().setPictureInPictureParams(
            PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).setSourceRectHint(Rect(0, 0, width, height)).setActions(actions).build()
        )
    }

    private fun initializeBackgroundRadio() {
        radioConnection?.setTitle(mediaItem.title)
        // The background image is set only for a non-blank imageURL; the URL constructor throws on
        // a malformed string.
        if (mediaItem!!.imageURL.isNullOrBlank().not()) {
            radioConnection?.setBackgroundUrl(URL(mediaItem.imageURL))
        }
    }

    fun startRadio() {

        initializeBackgroundRadio()
        // Hands the media id and the current video position to the radio service, then pauses the
        // video.
        radioConnection?.start(mediaItem.video_id, player.currentPosition.toLong())
        player.pause()
    }

    fun stopRadio() {

        // Seeks the video to the radio's position when the reported position is not negative, and
        // resumes it if the radio was playing.
        radioConnection.currentPlaybackPosition { state ->
            if (state.position > -1) {
                player.seekTo(state.position)
            }
            if (state.isPlaying) {
                player.play()
            }
        }
        radioConnection.pause()
    }

    override fun isAdPlaying(): Boolean {
        // Always reports no ad playing.
        return false
    }


}
