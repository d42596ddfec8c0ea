/*
 * Reports page screen time to Tracker2 when the lifecycle pauses, using a position-to-data getter
 * and the time since the last resume. onResume restarts the clock and sets the position to -1.
 * trackScreen sends nothing while the position is -1.
 */
package com.cysanix.tracker2.views

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.cysanix.tracker2.models.TrackingEvent

import java.time.Duration
import java.time.ZonedDateTime

import tracker2.Tracker2

class ViewPager2TrackingHelper : DefaultLifecycleObserver {

    private lateinit var lifecycle: Lifecycle
    private lateinit var _getScreenTrackingData: (Int) -> TrackingEvent.Screen.Data

    private var currentPosition: Int = 0
    private var startTime = ZonedDateTime.now()

    private fun trackScreen(position: Int) {

        // The check is on currentPosition, not the position argument, and -1 means no page is
        // being timed.
        if (currentPosition == -1) return

        val now = ZonedDateTime.now()
        // The duration runs from the last resume, or from construction if no resume has happened,
        // up to now.
        val duration = Duration.between(startTime, now)
        Tracker2.instance.track(
            TrackingEvent.Screen(
                data = _getScreenTrackingData(position),
                duration = duration,
                startTime = startTime
            )
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Removes this observer from the destroyed owner's lifecycle.
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        trackScreen(currentPosition)
    }

    override fun onResume(owner: LifecycleOwner) {
        currentPosition = -1
        startTime = ZonedDateTime.now()
    }
}
