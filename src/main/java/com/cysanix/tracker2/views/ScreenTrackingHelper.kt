/*
 * Times how long a screen stays resumed and reports it to the shared Tracker2 instance. The helper
 * registers on the lifecycle when built, and onDestroy unregisters it. onResume stamps resumeTime,
 * and onPause sends a Screen event with the current data, the elapsed duration and that start
 * time. updateData lets callers replace the data before the next pause.
 */
package com.cysanix.tracker2.views

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.cysanix.tracker2.models.TrackingEvent

import java.time.Duration
import java.time.ZonedDateTime

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration

import tracker2.Tracker2

class ScreenTrackingHelper(
    private val lifecycle: Lifecycle,
    screenTrackingData: TrackingEvent.Screen.Data
) :
    DefaultLifecycleObserver {

    private var screenTrackingData = screenTrackingData
    private var resumeTime = ZonedDateTime.now()

    init {
        // Drop any earlier registration before observing the lifecycle
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    @Synchronized
    fun updateData(update: (TrackingEvent.Screen.Data) -> TrackingEvent.Screen.Data) {
        // @Synchronized keeps concurrent updateData calls from overwriting each other's results.
        screenTrackingData = update(screenTrackingData)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        val now = ZonedDateTime.now()
        // Screen views shorter than this are not tracked
        val minDuration = 30.milliseconds.toJavaDuration()
        val duration = Duration.between(resumeTime, now)
        // For example, 20 ms between resume and pause is below 30 ms, so no event is sent for that
        // visit.
        if (duration >= minDuration) {
            Tracker2.instance.track(
                TrackingEvent.Screen(screenTrackingData, duration, resumeTime)
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeTime = ZonedDateTime.now()
    }
}
