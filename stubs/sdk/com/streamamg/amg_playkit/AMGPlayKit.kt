// Stand-in for the StreamAMG PlayKit player view (com.streamamg:amg_playkit); plays through ExoPlayer 2.14.2.
package com.streamamg.amg_playkit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.streamamg.amg_playkit.interfaces.AMGPlayKitListener
import com.streamamg.amg_playkit.models.AMGControlBuilder
import com.streamamg.amg_playkit.models.AMGMediaItem
import com.streamamg.amg_playkit.models.AMGPlayKitState
import com.streamamg.amg_playkit.models.AMGPlayerState
import java.net.URL

class AMGPlayKit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var player: SimpleExoPlayer? = null
        private set
    /** Idle while media loads, then Loaded, Playing, Pause or Ended. */
    var currentPlayerState: AMGPlayerState = AMGPlayerState.Idle
        private set
    private val playerView = PlayerView(context).also { addView(it) }
    private val controls = AMGControlsView(context).also { addView(it) }
    private var listener: AMGPlayKitListener? = null
    private var title: String? = null
    private var loaded = false

    fun createPlayer(context: Context) {
        player = SimpleExoPlayer.Builder(context).build().also { playerView.player = it }
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> if (!loaded) {
                        loaded = true
                        currentPlayerState = AMGPlayerState.Loaded
                        listener?.loadChangeStateOccurred(AMGPlayKitState(AMGPlayerState.Loaded))
                    }
                    Player.STATE_ENDED -> {
                        currentPlayerState = AMGPlayerState.Ended
                        listener?.loadChangeStateOccurred(AMGPlayKitState(AMGPlayerState.Ended))
                    }
                }
            }
        })
    }

    fun addStandardControl(config: AMGControlBuilder.Config) {
        // Only the hide delay takes effect in this stub. The real PlayKit also applies the
        // config's full-screen and minimise buttons, scrub-bar colour, skip time, track time and
        // subtitle selector to its controls.
        playerView.controllerShowTimeoutMs = config.hideDelayMs.toInt()
    }

    fun setPlayKitListener(listener: AMGPlayKitListener) {
        this.listener = listener
    }

    /** The Kaltura play-manifest URL of an entry, authorised by its kSession. */
    fun mediaUrl(serverUrl: String, partnerId: Int, entryId: String, kSession: String?) =
        "${serverUrl.trimEnd('/')}/p/$partnerId/sp/${partnerId}00/playManifest/entryId/$entryId/format/url/protocol/http/a.wav" +
            (kSession?.let { "?ks=$it" } ?: "")

    fun castingURL(serverUrl: String, partnerId: Int, entryId: String, kSession: String?, callback: (URL?) -> Unit) =
        callback(URL(mediaUrl(serverUrl, partnerId, entryId, kSession)))

    fun loadMedia(serverUrl: String, partnerId: Int, entryId: String, kSession: String? = null) {
        if (player == null) createPlayer(context)
        currentPlayerState = AMGPlayerState.Idle
        loaded = false
        title = entryId
        player?.setMediaItem(MediaItem.fromUri(mediaUrl(serverUrl, partnerId, entryId, kSession)))
        player?.prepare()
        play()
    }

    fun play() {
        player?.play()
        if (loaded) currentPlayerState = AMGPlayerState.Playing
        listener?.playEventOccurred(AMGPlayKitState(AMGPlayerState.Playing))
    }

    fun pause() {
        player?.pause()
        if (loaded) currentPlayerState = AMGPlayerState.Pause
        listener?.stopEventOccurred(AMGPlayKitState(AMGPlayerState.Pause))
    }

    fun playerPause() = pause()

    fun playerResume() {
        if (player?.playbackState == Player.STATE_READY) play()
    }

    /** Seeks to a position in milliseconds. */
    fun scrub(position: Long) {
        player?.seekTo(position)
    }

    fun currentTime(): Long = player?.currentPosition ?: 0L

    fun getCurrentMediaItem(): AMGMediaItem? = player?.currentMediaItem?.let { AMGMediaItem(title) }

    fun getControlsView(): AMGControlsView = controls

    fun getPlayerView(): View = playerView

    fun destroyPlayer() {
        player?.release()
        player = null
    }

    /** The overlay of standard controls. */
    inner class AMGControlsView(context: Context) : FrameLayout(context) {
        fun showControls(show: Boolean) {
            playerView.useController = show
        }
    }
}
