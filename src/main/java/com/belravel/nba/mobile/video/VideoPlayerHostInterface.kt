/*
 * ImaVideoAutoPlayerActivity finishes on a next-video request, accepts every completion and locks
 * landscape for full screen.
 */
package com.belravel.nba.mobile.video

/** The activity hosting a player fragment, as the fragment reports to it. */
interface VideoPlayerHostInterface {
    fun onNextVideoRequested()

    /** Whether the host takes the end of the media (and so the next one is asked for). */
    fun onMediaCompleted(): Boolean

    fun fullScreenAction(isFullscreen: Boolean)
}
