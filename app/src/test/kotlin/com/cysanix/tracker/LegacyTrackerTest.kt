/*
 * Checks the older tracker's screen views in two ways. The first test sets up a PageScreenObserver
 * by hand, resumes and pauses it 40 ms apart, and expects exactly one BroadcastScreenView on
 * Tracker's broadcaster subject, for the page at pageIndex. The second test wires Tracker into
 * Tracker2 through Tracker2InteropTrackingManager and drives a ScreenTracker with a bare
 * lifecycle. It expects the screen's name, its id and at least 60 ms to arrive on Tracker2's bus
 * as a TrackingEvent.Screen.
 */
package com.cysanix.tracker

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.tracker.core.ScreenTracker
import com.cysanix.tracker.interop.Tracker2InteropTrackingManager
import com.cysanix.tracker2.TrackingEventBus
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import tracker2.Tracker2
import com.cysanix.tracker.core.PageScreenObserver
import com.cysanix.tracker.core.Tracker
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyTrackerTest {
    @Test
    fun resumeAndPausePublishTheCurrentPageWithoutThrowing() {
        // test() records every value the subject emits from here on, so single() below fails if
        // the pause published nothing or more than one view.
        val published = Tracker.trackingBroadcaster.subject.test()
        val screens = listOf(Screen("Table - League"), Screen("Table - Form"))
        val observer = PageScreenObserver().apply {
            fragment = Fragment()
            startTime = Ref.LongRef().apply { element = 0 }
            // pageIndex 1 selects screens[1], so the published view must be for Table - Form.
            pageIndex = Ref.IntRef().apply { element = 1 }
            this.screens = screens
        }
        observer.onResume()
        Thread.sleep(40)
        observer.onPause()

        val view = published.values().single() as BroadcastScreenView
        assertEquals(screens[1], view.screen)
        // The lower bound is the 40 ms sleep; the upper bound rejects a duration that is far too
        // large.
        assertTrue(view.screenDuration!! in 40..10_000)
        // The subject belongs to the shared Tracker, so the recorder is detached to stop it
        // collecting during later tests.
        published.dispose()
    }

    @Test
    fun legacyScreenViewReachesTracker2WithItsDuration() = runBlocking {
        val bus = TrackingEventBus(CoroutineDispatchers())
        // The global instance is replaced so that bridged events land on this test's bus.
        Tracker2.instance = Tracker2(bus)
        Tracker.configure(Tracker2InteropTrackingManager(CoroutineDispatchers()))
        // The bridge subscribes on its own dispatcher: wait until it listens.
        while (!Tracker.trackingBroadcaster.subject.hasObservers()) Thread.sleep(10)
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // UNDISPATCHED runs the coroutine up to its first suspension at once, so first() is
        // already collecting before the screen is tracked and the event cannot be emitted unseen.
        val pending = async(start = CoroutineStart.UNDISPATCHED) { bus.events.first() }
        // No reference is kept; the tracker acts on the lifecycle's state changes alone, and the
        // third argument is left null.
        ScreenTracker(Screen("Fixtures", "f-2367544"), owner.lifecycle, null)
        // Resuming starts the screen's timing and dropping back to STARTED ends it, so the
        // duration spans the 60 ms sleep.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        Thread.sleep(60)
        owner.lifecycle.currentState = Lifecycle.State.STARTED

        // The 5 s timeout bounds the wait if no event comes, and the cast fails if some other kind
        // of event arrives first.
        val event = withTimeout(5000) { pending.await() } as TrackingEvent.Screen
        assertEquals(TrackingEvent.Screen.Data("Fixtures", "f-2367544"), event.data)
        assertTrue(event.duration.toMillis() >= 60)
    }
}
