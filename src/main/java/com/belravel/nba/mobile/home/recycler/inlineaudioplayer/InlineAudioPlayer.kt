/*
 * isPlaying always answers false and stopAudioPlayBack does nothing, so callers may call either
 * one at any time.
 */
package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

/** The media cards' inline audio player. The cards that start it are not in the build, so it never plays. */
object InlineAudioPlayer {
    fun isPlaying() = false

    fun stopAudioPlayBack() {}
}
