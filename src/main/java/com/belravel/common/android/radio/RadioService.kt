/*
 * Callers set the companion fields before starting the service. onStartCommand releases any
 * earlier player, builds a new one from those fields and marks itself as running, which the static
 * isRunning, isPLAYING and currentPosition read. With no url it stops at once. onDestroy saves the
 * position before releasing the player, and clears running only if it still points at this
 * instance.
 */
package com.belravel.common.android.radio

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.preference.PreferenceManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Plays an audio stream in the background (the docked audio player hands over to it when the app
 * leaves the screen): [url] from [seekTo] ms. When it stops, the position is kept under
 * [mediaItemKey], where the players read their resume points.
 */
class RadioService : Service() {
    private var player: SimpleExoPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY: the system does not restart the service after it is killed.
        val stream = url ?: return START_NOT_STICKY.also { stopSelf() }
        player?.release()
        player = SimpleExoPlayer.Builder(this).build().apply {
            setMediaItem(MediaItem.fromUri(stream))
            seekTo(seekTo.toLong())
            prepare()
            play()
        }
        running = this
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.let { p ->
            mediaItemKey?.let { PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(it, p.currentPosition.toInt()).apply() }
            p.release()
        }
        player = null
        if (running === this) running = null
        super.onDestroy()
    }

    companion object {
        var url: String? = null
        var streamName: String? = null
        var mediaItemKey: String? = null
        var seekTo = 0
        private var running: RadioService? = null

        fun isRunning(context: Context) = running != null

        fun isPLAYING(context: Context) = running?.player?.isPlaying == true

        /** The playback position in ms, 0 when not running. */
        fun currentPosition(): Int = running?.player?.currentPosition?.toInt() ?: 0
    }
}
