/*
 * Plays one media entry full screen, can report playback analytics, and can hand playback over to
 * a Cast receiver. The launching intent carries the server URL, partner id, entry id, session
 * token and title, and lazy properties read these on first use. onCreate builds the window, then
 * the player with its controls and casting-URL lookup, then analytics, then the cast listeners,
 * and loads the media last. Cast state lives in castingUrl, castSession and remoteMediaClient: the
 * session listener fills these and loads the remote stream, and the status callback redraws the
 * cast controls. onDestroy releases analytics, removes the cast listeners and destroys the player.
 */
package com.cysanix.video.streamamg.player

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.mux.stats.sdk.core.CustomOptions
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.core.util.UUID
import com.mux.stats.sdk.muxkalturasdk.MuxStatsKaltura
import com.mux.stats.sdk.muxstats.MuxNetworkRequests
import com.streamamg.amg_playkit.AMGPlayKit
import com.streamamg.amg_playkit.models.AMGControlBuilder

import databinding.ActivityStreamVideoPlayerBinding

import kotlin.time.Duration.Companion.seconds

import videoplayer.R
import videoplayer.StreamVideoConfig

/**
 * Start it through createIntent, because the required intent-backed properties throw on first
 * access when an extra is absent.
 */
internal class StreamVideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStreamVideoPlayerBinding

    /**
     * Stays null when no analytics environment key is configured, so the safe call in onDestroy
     * then does nothing.
     */
    private var muxStats: MuxStatsKaltura? = null

    /**
     * Set by the callback passed to castingURL in setupPlayer. Until then loadRemoteMedia returns
     * early, so a session that is already connected gets loaded from that callback instead.
     */
    private var castingUrl: String? = null
    /**
     * Taken from whichever session last started or resumed, and read by the cast buttons and by
     * updateCastControls.
     */
    private var castSession: CastSession? = null
    private var remoteMediaClient: RemoteMediaClient? = null

    /**
     * Read lazily because the intent is only usable once the activity exists; requireNotNull
     * throws IllegalArgumentException on first access if the extra is missing.
     */
    private val entryId: String by lazy {
        requireNotNull(intent.getStringExtra(ENTRY_ID_KEY))
    }

    private val kSession: String by lazy {
        requireNotNull(intent.getStringExtra(KSESSION_KEY))
    }

    /**
     * getIntExtra returns -1 when the extra is absent, so -1 marks a missing value and a real
     * partner id of -1 would also be rejected.
     */
    private val partnerId: Int by lazy {
        intent.getIntExtra(PARTNER_ID_KEY, -1).also {
            if (it == -1) throw IllegalArgumentException("Missing valid partnerId")
        }
    }

    private val serverUrl: String by lazy {
        requireNotNull(intent.getStringExtra(SERVER_URL_KEY))
    }

    /**
     * Optional, and only passed to analytics as the video title.
     */
    private val title: String? by lazy {
        intent.getStringExtra(TITLE_KEY)
    }

    /**
     * Converts the resource from seconds to milliseconds, so 10 becomes 10000. The same value
     * drives the player's skip buttons and the cast rewind and forward buttons.
     */
    private val skipTimeMilliseconds: Long by lazy {
        resources.getInteger(R.integer.skip_time_seconds) * 1000L
    }

    /**
     * Runs on every remote status change, so the play/pause icon and device name follow the
     * receiver's state.
     */
    private val remoteMediaCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            super.onStatusUpdated()

            updateCastControls()
        }
    }

    /**
     * Both a started and a resumed session load the remote media, and an ended session or a failed
     * resume restores the local controls. All other session events are ignored.
     */
    private val sessionListener = object : SessionManagerListener<CastSession> {
        // Hands the current media and position over to the cast device
        private fun loadRemoteMedia(session: CastSession) {
            castSession = session
            remoteMediaClient = session.remoteMediaClient

            // Playback on the receiver starts at the local player's current time and begins
            // automatically.
            val loadOptions = MediaLoadOptions.Builder()
                .setAutoplay(true)
                .setPlayPosition(binding.player.currentTime()).build()
            // When the current item has no title, the title falls back to a single space.
            val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
                putString(
                    MediaMetadata.KEY_TITLE,
                    binding.player.getCurrentMediaItem()?.title ?: " "
                )
            }

            // When this returns, castSession and remoteMediaClient are already set, but no media
            // is loaded and no status callback is registered.
            if (castingUrl.isNullOrBlank()) {
                return
            }

            val mediaInfo = MediaInfo.Builder(castingUrl!!)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .build()

            // The casting view is shown as soon as the load result arrives, and the result status
            // is not checked.
            remoteMediaClient?.load(mediaInfo, loadOptions)
                ?.setResultCallback {
                    showCastingView(true)
                }
            remoteMediaClient?.registerCallback(remoteMediaCallback)
        }

        override fun onSessionStarting(session: CastSession) = Unit

        // invalidateOptionsMenu rebuilds the menu so that it reflects the new session state.
        override fun onSessionStarted(session: CastSession, sessionId: String) {
            loadRemoteMedia(session)
            invalidateOptionsMenu()
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) = Unit

        override fun onSessionEnding(session: CastSession) = Unit

        override fun onSessionEnded(session: CastSession, error: Int) {
            showCastingView(false)
            invalidateOptionsMenu()
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) = Unit

        override fun onSessionResumed(session: CastSession, wasSuspending: Boolean) {
            loadRemoteMedia(session)
            invalidateOptionsMenu()
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            showCastingView(false)
            invalidateOptionsMenu()
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) = Unit
    }

    /**
     * Order matters here. The binding must exist before anything touches views, and setupMuxStats
     * reads the view's player after setupPlayer has called createPlayer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStreamVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)

        setupEdgeToEdge()

        setupPlayer()
        setupMuxStats()
        if (StreamVideoConfig.castEnabled) {
            setupCastControls()
        }

        loadMedia()
    }

    private fun loadMedia() {
        binding.player.loadMedia(
            serverUrl = serverUrl,
            partnerId = partnerId,
            entryId = entryId,
            kSession = kSession
        )
    }

    /**
     * When casting is disabled, the media route item is still inflated but hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_stream_video_player, menu)

        if (StreamVideoConfig.castEnabled) {
            CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        } else {
            menu.findItem(R.id.media_route_menu_item).isVisible = false
        }

        return true
    }

    /**
     * The cast listeners are removed only when casting is enabled, which matches
     * setupCastControls, where they are added only under the same flag.
     */
    override fun onDestroy() {
        super.onDestroy()
        muxStats?.release()
        if (StreamVideoConfig.castEnabled) {
            remoteMediaClient?.unregisterCallback(remoteMediaCallback)
            CastContext.getSharedInstance(this).sessionManager
                .removeSessionManagerListener(sessionListener, CastSession::class.java)
        }
        binding.player.destroyPlayer()
    }

    /**
     * The home/up button closes this activity instead of navigating to a parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Local playback pauses whenever the activity leaves the foreground and resumes when it
     * returns.
     */
    override fun onPause() {
        super.onPause()
        binding.player.playerPause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.playerResume()
    }

    private fun updateCastControls() {
        // isPlaying is a snapshot taken at this status update, and the click listener is replaced
        // on each update. For example, while the receiver plays, a tap pauses it, and the next
        // update swaps in the play icon and a listener that calls play.
        val isPlaying = remoteMediaClient?.isPlaying ?: false
        val drawable =
            if (isPlaying) com.streamamg.amg_playkit.R.drawable.ic_video_pause else com.streamamg.amg_playkit.R.drawable.ic_play_button
        binding.castPlayPause.apply {
            setImageResource(drawable)
            setOnClickListener {
                if (isPlaying) {
                    remoteMediaClient?.pause()
                } else {
                    remoteMediaClient?.play()
                }
            }
        }
        // Builds the casting_to string, a space and the device name, and sets the bold span only
        // from start, where the name begins, to the end.
        val builder = SpannableStringBuilder().apply {
            append(getString(R.string.casting_to))
            append(" ")
            val name = castSession?.castDevice?.friendlyName
            val start = length
            append(name)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.castingToText.text = SpannedString(builder)
    }

    /**
     * Showing the casting view pauses the local player, hides its controls and makes its view
     * ignore taps. Hiding it restores the controls but does not resume playback.
     */
    private fun showCastingView(show: Boolean) {
        if (show) {
            binding.player.pause()
        }

        binding.player.getControlsView().showControls(!show)
        binding.player.getPlayerView().isClickable = !show

        binding.castingGroup.isVisible = show
    }

    private fun setupMuxStats() {
        // Analytics stays off unless an environment key is configured.
        if (StreamVideoConfig.muxEnvironmentKey == null) return

        val playerData = CustomerPlayerData()
        playerData.setEnvironmentKey(StreamVideoConfig.muxEnvironmentKey)

        val videoData = CustomerVideoData()
        videoData.setVideoId(entryId)
        videoData.setVideoTitle(title)

        val viewData = CustomerViewData()
        // A new view session id is generated for each activity instance.
        viewData.setViewSessionId(UUID.generateUUID())

        val customerData = CustomerData(playerData, videoData, viewData)

        // Attaches to the player inside the view with id player, reporting it under the given
        // player name, with Sentry disabled through CustomOptions.
        muxStats = MuxStatsKaltura(
            this,
            findViewById<AMGPlayKit>(R.id.player)!!.player,
            "stream-playkit-player",
            customerData,
            CustomOptions().setSentryEnabled(false),
            MuxNetworkRequests()
        )

        // Reports the size of the default display in pixels to analytics.
        val screenSize = Point().apply {
            windowManager.defaultDisplay.getSize(this)
        }

        muxStats?.setScreenSize(screenSize.x, screenSize.y)
    }

    private fun setupPlayer() {
        // The controls auto-hide after two seconds, the full-screen and minimise buttons are
        // hidden, and the skip buttons use skipTimeMilliseconds.
        val config = AMGControlBuilder()
            .setHideDelay(2.seconds)
            .hideFullScreenButton()
            .hideMinimiseButton()
            .scrubBarColour(R.color.scrub_bar_colour)
            .setSkipTime(skipTimeMilliseconds)
            .build()

        binding.player.apply {
            createPlayer(this@StreamVideoPlayerActivity)
            addStandardControl(config)
            // Once the URL arrives, a cast session that is already connected goes through the
            // listener's resume path, so the stream starts on the receiver without waiting for a
            // new session event.
            castingURL(
                serverUrl = serverUrl,
                partnerId = partnerId,
                entryId = entryId,
                kSession = kSession,
                callback = { url ->
                    castingUrl = url?.toString()
                    if (StreamVideoConfig.castEnabled) {
                        CastContext.getSharedInstance(this@StreamVideoPlayerActivity)
                            .sessionManager.currentCastSession
                            ?.takeIf { session -> session.isConnected }
                            ?.let { session -> sessionListener.onSessionResumed(session, false) }
                    }
                }
            )
        }
    }

    /**
     * Draws behind the system bars and hides them; a swipe shows them briefly.
     */
    private fun setupEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.player).apply {
            hide(WindowInsetsCompat.Type.systemBars())
            setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        }

        // Keeps the player controls clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.player) { view, insets ->
            val safeDrawing = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            val controlsView = binding.player.getControlsView()
            controlsView.setPadding(safeDrawing.left, controlsView.paddingTop, safeDrawing.right, safeDrawing.bottom)

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    private fun setupCastControls() {
        val castContext = CastContext.getSharedInstance(this)
        // Registered once here and removed in onDestroy.
        castContext.sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)

        binding.castDisconnect.setOnClickListener {
            // Passing true also asks the receiver to stop playback when the session ends.
            castContext.sessionManager.endCurrentSession(true)
        }

        binding.castRewind.setOnClickListener {
            // Falls back to 0 with no client, and the result is clamped at zero. For example, 4000
            // minus a 10000 skip seeks to 0.
            val currentPosition = remoteMediaClient?.approximateStreamPosition ?: 0L
            remoteMediaClient?.seek(
                MediaSeekOptions.Builder()
                    .setPosition((currentPosition - skipTimeMilliseconds).coerceAtLeast(0L))
                    .build()
            )
        }

        binding.castForward.setOnClickListener {
            val currentPosition = remoteMediaClient?.approximateStreamPosition ?: 0L
            // Adds the skip with no upper clamp, so 30000 plus 10000 seeks to 40000.
            remoteMediaClient?.seek(
                MediaSeekOptions.Builder()
                    .setPosition(currentPosition + skipTimeMilliseconds)
                    .build()
            )
        }
    }

    internal companion object {

        private const val ENTRY_ID_KEY = "ENTRY_ID_KEY"
        private const val KSESSION_KEY = "KSESSION_KEY"
        private const val PARTNER_ID_KEY = "PARTNER_ID_KEY"
        private const val SERVER_URL_KEY = "SERVER_URL_KEY"
        private const val TITLE_KEY = "TITLE_KEY"

        /**
         * Packs the five values under the private keys that the lazy properties read back. A null
         * title is stored as null, and the title property then reads null.
         */
        fun createIntent(
            context: Context,
            entryId: String,
            kSession: String,
            partnerId: Int,
            serverUrl: String,
            title: String?
        ): Intent {
            return Intent(context, StreamVideoPlayerActivity::class.java).also {
                it.putExtra(ENTRY_ID_KEY, entryId)
                it.putExtra(KSESSION_KEY, kSession)
                it.putExtra(PARTNER_ID_KEY, partnerId)
                it.putExtra(SERVER_URL_KEY, serverUrl)
                it.putExtra(TITLE_KEY, title)
            }
        }
    }
}
