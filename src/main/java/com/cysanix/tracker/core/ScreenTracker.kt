/*
 * Registers itself on the given lifecycle when built and, on each pause, publishes a screen view
 * for its fixed screen if more than 30 ms passed since the last resume. Resume resets the timer
 * that pause reads, and destroy unregisters it.
 */
package com.cysanix.tracker.core

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen

class ScreenTracker(
    private val screen: Screen,
    private val lifecycle: Lifecycle,
    private val activity: Activity?
) : LifecycleObserver {

    /**
     * Set at construction so a pause before any resume still measures from creation.
     */
    private var resumeTime = System.currentTimeMillis()

    init {
        // Removing first keeps a single registration; given the equality below, it also drops any
        // other ScreenTracker already on this lifecycle.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    // All instances compare equal.
    override fun equals(other: Any?): Boolean = other is ScreenTracker

    override fun hashCode(): Int = 1113181452

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumeTime = System.currentTimeMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val screenDuration = (System.currentTimeMillis() - resumeTime).toInt()
        if (screenDuration > 30)
            Tracker.trackingBroadcaster.publish(BroadcastScreenView(screen, screenDuration, activity))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    companion object
}
