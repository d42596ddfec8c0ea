/*
 * Measures how long a lifecycle owner stays resumed and, on each pause, publishes a screen view
 * for the held screen if the visit lasted over 30 ms. Resume stores the start time that pause
 * reads, and destroy detaches the observer.
 */
package com.cysanix.tracker.core

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen

class DeferredScreenTracker : LifecycleObserver {

    private var lastResumeTime: Long = 0
    private var screen: Screen? = null
    private var activity: Activity? = null
    private lateinit var lifecycle : Lifecycle

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        lastResumeTime = System.currentTimeMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // Elapsed milliseconds as Int: resumed at 1000 and paused at 1025 gives 25, which the
        // check below drops.
        val screenDuration = (System.currentTimeMillis() - lastResumeTime).toInt()
        screen?.let {
            if (screenDuration > 30) Tracker.trackingBroadcaster.publish(BroadcastScreenView(it, screenDuration, activity))
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Checked first because reading an unset lateinit property throws.
        if (::lifecycle.isInitialized) lifecycle.removeObserver(this)
    }

    // All instances compare equal.
    override fun equals(other: Any?): Boolean = other is DeferredScreenTracker

    override fun hashCode(): Int = -1978460307

    companion object
}
