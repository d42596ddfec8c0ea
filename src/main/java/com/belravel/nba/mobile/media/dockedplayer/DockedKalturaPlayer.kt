/*
 * Hands docked-player playback to a background RadioService when the screen goes off or the app
 * leaves the foreground, and takes it back when stopped. A Kaltura item goes through a
 * RadioServiceConnection started with the item's video id and position. Native audio instead sets
 * static fields on RadioService, starts it by Intent and suspends the in-app player. All state is
 * read from DockedMediaPlayer, so its docked item and player flags must be set before these calls.
 */
package com.belravel.nba.mobile.media.dockedplayer

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.belravel.amgvideo.RadioServiceConnection
import com.belravel.common.android.radio.RadioService
import com.belravel.common.android.ui.menu.YinzMenuActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DockedKalturaPlayer {

    fun startRadioService(act: Context, currentPosition: Int) {
        // Without a docked item there is nothing to hand over, so neither path runs.
        if (DockedMediaPlayer.dockedMediaItem == null) return
        // A non-null kalturaPlayer selects the Kaltura path ahead of the audio check.
        if (DockedMediaPlayer.kalturaPlayer != null) {
            val connection = RadioServiceConnection(act)
            DockedMediaPlayer.dockedMediaItem?.imageURL?.takeIf { it.isNotBlank() }?.let { connection.setBackgroundUrl(URL(it)) }
            connection.setTitle(DockedMediaPlayer.dockedMediaItem!!.title)
            connection.start(DockedMediaPlayer.dockedMediaItem!!.video_id, currentPosition.toLong())
            // The connection is released right after start, so the service keeps playing with no
            // binding held here.
            connection.releaseConnection()
        } else if (YinzMenuActivity.dockedPlayerManager.showAudioDockedPlayer()) {
            RadioService.url = DockedMediaPlayer.dockedMediaItem?.url
            RadioService.streamName = DockedMediaPlayer.dockedMediaItem?.title
            // Title and id are joined as plain strings, and a null part becomes the text "null" in
            // the key.
            RadioService.mediaItemKey = DockedMediaPlayer.dockedMediaItem?.title + DockedMediaPlayer.dockedMediaItem?.id
            RadioService.seekTo = currentPosition
            act.startService(Intent(act, RadioService::class.java))
            // The in-app audio is suspended so it does not play alongside the service.
            DockedMediaPlayer.suspendAudioPlayer()
        }
    }

    fun stopRadioService(act: Context) {
        // Both stops run whichever path started the service.
        stopAudioService(act)
        stopKalturaService(act)
    }

    private fun stopAudioService(act: Context) {
        if (DockedMediaPlayer.showAudioDockedPlayer && RadioService.isRunning(act)) {
            DockedMediaPlayer.ycAudioManager.audioMediaPlayer.value?.seekTo(RadioService.currentPosition())
            // Toggling only when the service was playing and the local player is not means
            // playPauseDefaultAction resumes playback instead of pausing it.
            if (RadioService.isPLAYING(act) && DockedMediaPlayer.ycAudioManager.audioMediaPlayer.value?.isPlaying != true) {
                DockedMediaPlayer.ycAudioManager.playPauseDefaultAction()
            }
        }
        act.stopService(Intent(act, RadioService::class.java))
    }

    private fun stopKalturaService(act: Context) {
        val connection = RadioServiceConnection(act)

        // The stop runs inside the callback, after the position has been applied and stored.
        connection.currentPlaybackPosition {
            // The reported position (ms) is used both for the seek and for the value saved under
            // the item's key.
            DockedMediaPlayer.kalturaPlayer?.seekTo(it.position)
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(act)
            sharedPref.edit().putInt(DockedMediaPlayer.buildKey(DockedMediaPlayer.dockedMediaItem), it.position.toInt()).apply()
            connection.stop()
        }
    }

    fun checkScreenStartService(act: Context) {
        val pm = act.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = pm.isInteractive

        if (!isScreenOn) {
            if (DockedMediaPlayer.showKalturaDockedPlayer && DockedMediaPlayer.kalturaPlayer!!.isPlaying) {
                startRadioService(act, getKalturaCurrentPosition())
            }

            // This starts only when playPauseState is exactly false, because a null state counts
            // as true.
            if (DockedMediaPlayer.showAudioDockedPlayer && !(DockedMediaPlayer.ycAudioManager.playPauseState.value ?: true)) {
                startRadioService(act, getNativeAudioCurrentPosition())
            }
        }
    }

    private fun getKalturaCurrentPosition(): Int = DockedMediaPlayer.kalturaPlayer!!.currentPosition

    // Elapsed time is "mm:ss" or "ss"; result is in milliseconds
    private fun getNativeAudioCurrentPosition(): Int {
        // For example, "2:05" gives 5 + 2*60 = 125 and then 125000 ms, and "42" gives 42000.
        // Non-numeric parts throw from toInt.
        val time = DockedMediaPlayer.ycAudioManager.audioMediaPlayerElapsedTime.value ?: "0"
        return time.split(":").let { timeParts ->
            timeParts.takeIf { it.size > 1 }?.let { it[1].toInt() + it[0].toInt() * 60 } ?: timeParts[0].toInt()
        } * 1000
    }

    fun checkHomeButtonPressed(act: Context) {
        // The position is captured before the delay, so it reflects the moment of the press.
        val currentPosition = if (DockedMediaPlayer.showKalturaDockedPlayer) getKalturaCurrentPosition() else getNativeAudioCurrentPosition()
        GlobalScope.launch(Dispatchers.IO) {
            // After 200 ms the service starts only if the player view's activity has dropped below
            // RESUMED.
            delay(200)
            DockedMediaPlayer.dockedPlayerView?.context?.let { context ->
                if (!(context as AppCompatActivity).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    startRadioService(act, currentPosition)
                }
            }
        }
    }
}
