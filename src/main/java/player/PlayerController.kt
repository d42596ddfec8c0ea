/*
 * Keeps one player, which attach or prepare creates when needed and release frees. setStream loads
 * a url into it, and position reads from it, giving 0 when there is no player.
 */
package player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

/** Owns the ExoPlayer of a DICE stream: made on attach, fed by setStream, freed by release. */
class PlayerController {
    var player: SimpleExoPlayer? = null
        private set
    private var context: Context? = null

    val position: Long get() = player?.currentPosition ?: 0L

    fun attach(data: DicePlayerData, context: Context) {
        this.context = context
        // Attaching again keeps the existing player and its playback.
        if (player == null) player = SimpleExoPlayer.Builder(context).build()
    }

    fun prepare() {
        val context = context ?: return
        // Builds a new player after release, as long as attach has supplied a context.
        if (player == null) player = SimpleExoPlayer.Builder(context).build()
        player?.playWhenReady = true
        player?.prepare()
    }

    /** Plays the stream url, through Widevine with the licence token when it has DRM. */
    fun setStream(url: String, manifestUrl: String?, drmLicenseUrl: String?, authToken: String?) {
        val item = MediaItem.Builder().setUri(Uri.parse(url))
        if (drmLicenseUrl != null) {
            item.setDrmUuid(C.WIDEVINE_UUID).setDrmLicenseUri(drmLicenseUrl)
            // The token is sent as a Bearer Authorization header, and only on licence requests.
            authToken?.let { item.setDrmLicenseRequestHeaders(mapOf("Authorization" to "Bearer $it")) }
        }
        player?.setMediaItem(item.build())
        player?.prepare()
        player?.playWhenReady = true
    }

    fun retry() {
        player?.prepare()
    }

    fun release() {
        player?.release()
        // Set to null so the next attach or prepare builds a fresh player.
        player = null
    }
}
