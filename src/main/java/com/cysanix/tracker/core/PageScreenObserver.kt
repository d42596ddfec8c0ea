/*
 * Times how long a pager page is shown inside a fragment and, on each pause, publishes a screen
 * view for the page at pageIndex. All four lateinit fields must be set before the first event.
 * startTime and pageIndex are shared Ref holders, so this observer reads whatever values they hold
 * at that moment. It detaches at the first stop.
 */
package com.cysanix.tracker.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen
import kotlin.jvm.internal.Ref

class PageScreenObserver : LifecycleObserver {

    lateinit var fragment: Fragment
    lateinit var startTime: Ref.LongRef
    lateinit var pageIndex: Ref.IntRef
    lateinit var screens: List<Screen>

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        val screenDuration = (System.currentTimeMillis() - startTime.element).toInt()
        // -1 means no current page; unlike the 30 ms rule elsewhere, any duration is published.
        if (pageIndex.element != -1) Tracker.trackingBroadcaster.publish(
            BroadcastScreenView(
                screens[pageIndex.element],
                screenDuration,
                fragment.activity
            )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startTime.element = System.currentTimeMillis()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        fragment.lifecycle.removeObserver(this)
    }
}
