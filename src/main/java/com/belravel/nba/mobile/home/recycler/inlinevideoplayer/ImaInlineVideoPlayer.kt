/*
 * isPlaying always answers false, and the stop call ignores its flag and does nothing.
 */
package com.belravel.nba.mobile.home.recycler.inlinevideoplayer

/** The media cards' inline video player. The cards that start it are not in the build, so it never plays. */
object ImaInlineVideoPlayer {
    fun isPlaying() = false

    fun stopVideoPlayBackAndReleaseResources(isVideoPlaybackComplete: Boolean) {}
}
