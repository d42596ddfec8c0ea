/*
 * Screens observe the LiveData values and call the two methods; YCAudioPlayer is the
 * implementation.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.manager

import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import com.belravel.common.android.model.MediaItem

/** The app's audio player as the screens watch and drive it. */
interface YCAudioManager {
    val audioMediaItem: LiveData<MediaItem?>
    val audioMediaPlayer: LiveData<MediaPlayer?>
    /** True while paused. */
    val playPauseState: LiveData<Boolean>
    /** The playback position as "mm:ss" (or "ss"). */
    val audioMediaPlayerElapsedTime: LiveData<String>
    /**
     * A plain property rather than LiveData, so it is read on demand and not observed.
     */
    val isAudioPlaying: Boolean

    /** Pauses when playing, plays otherwise. */
    fun playPauseDefaultAction()

    /**
     * YCAudioPlayer ignores isPlaybackComplete.
     */
    fun stopAudioPlayBackAndReleaseResources(isPlaybackComplete: Boolean)
}
