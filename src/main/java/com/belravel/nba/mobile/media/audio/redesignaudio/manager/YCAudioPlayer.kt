/*
 * Every field is a LiveData that starts empty, and the player held in audioMediaPlayer is the only
 * state the methods act on. Both methods write LiveData values through value, which must happen on
 * the main thread.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.manager

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.belravel.common.android.model.MediaItem

/**
 * The app's audio player. The audio screens that hand it a MediaPlayer are not in the build, so it
 * holds none until one does; it pauses, resumes and releases the one it holds.
 */
object YCAudioPlayer : YCAudioManager {
    override val audioMediaItem = MutableLiveData<MediaItem?>()
    override val audioMediaPlayer = MutableLiveData<MediaPlayer?>()
    override val playPauseState = MutableLiveData<Boolean>()
    override val audioMediaPlayerElapsedTime = MutableLiveData<String>()
    /**
     * False whenever no player is held.
     */
    override val isAudioPlaying: Boolean get() = audioMediaPlayer.value?.isPlaying == true

    override fun playPauseDefaultAction() {
        val player = audioMediaPlayer.value ?: return
        if (player.isPlaying) player.pause() else player.start()
        // Read after the toggle, so pausing a playing player stores true and starting a paused one
        // stores false.
        playPauseState.value = !player.isPlaying
    }

    override fun stopAudioPlayBackAndReleaseResources(isPlaybackComplete: Boolean) {
        // Releases the player before dropping it, then reports paused through playPauseState true.
        audioMediaPlayer.value?.release()
        audioMediaPlayer.value = null
        audioMediaItem.value = null
        playPauseState.value = true
    }
}
