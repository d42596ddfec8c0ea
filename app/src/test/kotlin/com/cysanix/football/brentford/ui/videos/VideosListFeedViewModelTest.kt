/*
 * Pages through the goals feed with the list view model on a fresh StandInServer. The first load
 * gives 25 videos, loadMore adds the next page, and a second loadMore reaches the end. size() is
 * null until the videos resource is SUCCESS, so each wait only matches a finished load.
 */
package com.cysanix.football.brentford.ui.videos

import com.cysanix.football.brentford.ui.videos.singlefeed.VideosListFeedViewModel
import com.cysanix.football.brentford.waitFor
import com.cysanix.network2.core.resource.ResourceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class VideosListFeedViewModelTest {
    private val standIn = VideosStandIn(StandInServer.start(0))
    private val model = VideosListFeedViewModel(standIn.dispatchers, standIn.navigator, standIn.cloudMatrix)

    @After fun stop() = standIn.server.stop()

    private fun size() = model.viewState.value.videos?.takeIf { it.status == ResourceStatus.SUCCESS }?.data?.size

    @Test fun theFeedLoadsTwentyFiveAtATimeUntilItEnds() {
        model.initialLoad("goals")
        waitFor("first page") { size() == 25 }
        assertFalse(model.viewState.value.reachedEndOfData)
        model.loadMore("goals")
        waitFor("second page") { size() == 30 }
        // Index 25 is the 26th video, the first of the second page. That page holds 5 videos, for
        // a total of 30.
        assertEquals("0_gl_26", model.viewState.value.videos!!.data!![25].videoId)
        model.loadMore("goals")
        waitFor("end of the feed") { model.viewState.value.reachedEndOfData }
    }
}
