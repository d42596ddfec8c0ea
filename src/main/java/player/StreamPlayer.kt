/*
 * Starts playback in the stream library: video opens its player activity, and audio starts its
 * background service. It also makes the audio service binder when asked. Both starts pass the
 * library's partner id and the server url from string resources.
 */
package player

import android.content.Context
import android.content.ServiceConnection
import androidx.activity.ComponentActivity
import com.cysanix.football.brentford.R
import com.cysanix.video.streamamg.core.StreamCore
import com.cysanix.video.streamamg.player.StreamVideoPlayerActivity
import com.cysanix.video.streamamg.player.audio.StreamPlayerAudioService
import com.cysanix.video.streamamg.player.audio.StreamPlayerAudioServiceBinder
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType

/** Starts StreamAMG playback of an entry with its kSession: video in the player, audio in the service. */
object StreamPlayer {
    fun bindAudioService(activity: ComponentActivity, connection: ServiceConnection) =
        StreamPlayerAudioServiceBinder(activity, connection)

    @Suppress("UNUSED_PARAMETER")
    fun playVideo(context: Context, entryId: String, kSession: String, mediaType: StreamMediaType) =
        context.startActivity(
            StreamVideoPlayerActivity.createIntent(context, entryId, kSession, StreamCore.partnerId, serverUrl(context), null)
        )

    @Suppress("UNUSED_PARAMETER")
    fun playAudio(
        context: Context, entryId: String, kSession: String, mediaType: StreamMediaType, title: String?, imageUrl: String?,
    ) {
        // Audio also receives title and imageUrl, which the video start does not pass.
        context.startService(
            StreamPlayerAudioService.newIntent(context, entryId, kSession, StreamCore.partnerId, serverUrl(context), title, null, imageUrl)
        )
    }

    /**
     * Both starts read this, so video and audio use the same server url.
     */
    private fun serverUrl(context: Context) = context.getString(R.string.stream_player_server_url)
}
