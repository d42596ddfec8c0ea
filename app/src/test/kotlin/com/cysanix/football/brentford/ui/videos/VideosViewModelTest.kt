/*
 * Checks the videos hub view model on a fresh StandInServer: the live streams, one carousel of up
 * to five videos per feed, a refresh that shows and then clears its refreshing flag, and the
 * navigation events for View all and play. loaded() is true only once the carousels resource is
 * SUCCESS, and each test waits on it before reading state.
 */
package com.cysanix.football.brentford.ui.videos

import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.waitFor
import com.cysanix.network2.core.resource.ResourceStatus
import navigation.CarouselAll
import navigation.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class VideosViewModelTest {
    private val standIn = VideosStandIn(StandInServer.start(0))
    private val model = VideosViewModel(standIn.dispatchers, standIn.navigator, standIn.streamPlay, standIn.cloudMatrix)

    @After fun stop() = standIn.server.stop()

    private fun loaded() = model.state.value.carousels?.status == ResourceStatus.SUCCESS

    @Test fun hubShowsTheVideoStreamsAndAFiveVideoCarouselPerFeed() {
        model.initialLoad()
        waitFor("carousels loaded", ::loaded)
        val state = model.state.value
        assertEquals(listOf("0_live_bee2", "0_live_beeb"), state.liveStreamsCarousel!!.items.map { it.videoId })
        val carousels = state.carousels!!.data!!
        assertEquals(listOf("highlights", "interviews", "goals"), carousels.map { it.feedId })
        // The highlights feed's first five hold one item without a video.
        assertEquals(listOf(4, 1, 5), carousels.map { it.items.size })
        assertEquals(R.string.videos_feed_highlights, carousels[0].title)
    }

    @Test fun aSuccessfulRefreshShowsTheNewDataAndStopsRefreshing() {
        model.initialLoad()
        waitFor("carousels loaded", ::loaded)
        model.refresh()
        waitFor("refreshing shown") { model.state.value.refreshing }
        // Waiting for refreshing to turn on first makes sure this check sees the end of this
        // refresh and not the earlier initial load.
        waitFor("refresh done") { loaded() && !model.state.value.refreshing }
    }

    @Test fun viewAllOpensTheFeedAndPlayAsksForTheEntry() {
        model.initialLoad()
        waitFor("carousels loaded", ::loaded)
        val highlights = model.state.value.carousels!!.data!![0]
        model.onViewAllClicked(highlights)
        model.playVideo(highlights.items[0])
        // The stream that is not live yet cannot be played.
        model.playVideo(model.state.value.liveStreamsCarousel!!.items[1])
        // The wait is for two events: View all, then the highlights video's Player entry. The
        // stream that has not started is not expected to add one.
        waitFor("two events") { standIn.sent.size == 2 }
        assertEquals(CarouselAll("highlights", R.string.videos_feed_highlights), standIn.sent[0])
        assertEquals("0_bfc7k2hl", (standIn.sent[1] as Player).item.id)
        assertFalse((standIn.sent[1] as Player).item.isLive)
    }
}
