/*
 * Drives the videos hub, the feed list and the login prompt in a Hilt host through Compose
 * semantics, and reads navigation events off each screen's view model. The hub test follows View
 * all to the feed list, mounts that list by hand and scrolls to the end of the first page to fetch
 * the second. The live stream test checks the not-started message. The prompt test checks that
 * Sign in asks for the SSO login and dismisses the prompt. A server on the default port is started
 * for each test and stopped afterwards.
 */
package com.cysanix.football.brentford.ui.videos

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.hiltHost
import com.cysanix.football.brentford.sent
import com.cysanix.football.brentford.ui.videos.singlefeed.VideosListFeedFragment
import com.cysanix.football.brentford.util.Navigator
import navigation.CarouselAll
import navigation.SsoLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.StandInServer

/** The videos screens in a Hilt host; the app's video URLs name the stand-in server's default port. */
@RunWith(RobolectricTestRunner::class)
class VideosScreensTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = server.stop()

    /**
     * Gets the fragment's view model from its ViewModelProvider, which is the same instance the
     * screen uses. It then reads the private navigator field by reflection, so the test can
     * collect what the screen sends.
     */
    private fun navigator(fragment: Fragment, model: Class<out ViewModel>): Navigator =
        ViewModelProvider(fragment)[model].let { m ->
            m.javaClass.getDeclaredField("navigator").apply { isAccessible = true }.get(m) as Navigator
        }

    /**
     * Polls for up to 10 seconds until at least one node shows the text.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test fun hubShowsTheLiveStreamAndFeedsAndViewAllOpensTheFeedListThatLoadsTheNextPage() {
        val hub = VideosFragment()
        val host = hiltHost(server, hub)
        val sent = navigator(hub, VideosViewModel::class.java).sent()
        waitForText("HIGHLIGHTS")
        compose.onNodeWithText("LIVE NOW").assertExists()
        compose.onAllNodesWithText("Brentford v Fulham").onFirst().assertExists()
        compose.onAllNodesWithText("Highlights: Brentford 2-1 Wolves").onFirst().assertExists()

        // The first scrollable container is scrolled until the GOALS row is composed, so the last
        // View all on screen is the one for goals.
        compose.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToNode(hasText("GOALS"))
        // The click runs as a semantics action, so it does not depend on where the node sits on
        // screen.
        compose.onAllNodesWithText("View all").onLast().performSemanticsAction(SemanticsActions.OnClick)
        val event = awaitMain { sent.firstOrNull() as CarouselAll? }
        assertEquals(CarouselAll("goals", R.string.videos_feed_goals), event)

        // The main shell opens the feed list for this event.
        host.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, VideosListFeedFragment.create(event.title, event.feedId)).commitNow()
        waitForText("Goal: Mbeumo v Wolves")
        // Index 24 is the 25th and last video of the first page. Scrolling there makes the list
        // ask for the next page.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(24)
        // The 26th video, the first of the next page, once it has come.
        compose.waitUntil(10_000) {
            // The scroll to index 25 fails until the second page has added that item, so it is
            // retried inside the wait and its failure is ignored.
            runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(25) }
            compose.onAllNodesWithText("Goal: Collins v Fulham").fetchSemanticsNodes().isNotEmpty()
        }
        // The first two goals feed requests must be for page index 0 and then page index 1.
        assertEquals(listOf("0", "1"), server.store().requests().filter { "FEED/goals?pageSize=25" in it }
            .mapNotNull { Regex("pageIndex=(\\d+)").find(it)?.groupValues?.get(1) }.take(2))
    }

    @Test fun aStreamThatHasNotStartedSaysSo() {
        val hub = VideosFragment()
        val host = hiltHost(server, hub)
        waitForText("Brentford B v Reading U21")
        compose.onAllNodesWithText("Brentford B v Reading U21").onFirst().performClick()
        waitForText("This stream has not started yet. Check back at kick-off.")
        // The screen goes with its view model (which polls the live streams), and what that leaves on the main
        // looper runs now: dropped at the test's end, Compose's pending snapshot work would stall the next compose test.
        host.supportFragmentManager.beginTransaction().remove(hub).commitNow()
        ShadowLooper.idleMainLooper()
    }

    @Test fun theLoginPromptsSignInAsksForTheSsoLogin() {
        val host = hiltHost(server, Fragment())
        val prompt = VideosLoginFragment.create()
        prompt.show(host.supportFragmentManager, "login")
        // The dialog exists only once the fragment manager has shown the prompt, and the view
        // model is fetched only after that.
        awaitMain { prompt.dialog }
        val sent = navigator(prompt, VideosLoginViewModel::class.java).sent()
        waitForText("Sign in")
        compose.onNodeWithText("Sign in").performClick()
        assertEquals(listOf(SsoLogin), awaitMain { sent.takeIf { it.isNotEmpty() } })
        // After the click the prompt dismisses itself; the wait ends when it is no longer added.
        awaitMain { prompt.takeIf { !it.isAdded } }
    }
}
