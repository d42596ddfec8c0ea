/*
 * Holds one playhead value for the players. Each update overwrites it, and both the complete and
 * the unload call reset it to 0, so a reader sees 0 between videos.
 */
package com.belravel.common.android.analytics

/**
 * Stand-in for the Adobe media heartbeat (Adobe's SDK is not here): it keeps the playhead the players
 * report and sends nothing. The players' quartile events go to the program's tracking (AnalyticsManager).
 */
object AdobeManager {
    /** The last playhead reported, in ms. */
    var playbackTime = 0
        private set

    fun updateHeartbeatPlaybackTime(positionMs: Int) {
        playbackTime = positionMs
    }

    fun trackHeartbeatVideoComplete() {
        playbackTime = 0
    }

    fun trackHeartbeatVideoUnload() {
        playbackTime = 0
    }
}
