package com.cysanix.tracker

import androidx.fragment.app.Fragment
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
class PageScreenObserverTest {
    @Test
    fun resumeAndPausePublishTheCurrentPageWithoutThrowing() {
        val published = Tracker.trackingBroadcaster.subject.test()
        val screens = listOf(Screen("Table - League"), Screen("Table - Form"))
        val observer = PageScreenObserver().apply {
            fragment = Fragment()
            startTime = Ref.LongRef().apply { element = 0 }
            pageIndex = Ref.IntRef().apply { element = 1 }
            this.screens = screens
        }
        observer.onResume()
        Thread.sleep(40)
        observer.onPause()

        val view = published.values().single() as BroadcastScreenView
        assertEquals(screens[1], view.screen)
        assertTrue(view.screenDuration!! in 40..1000)
    }
}
