/*
 * Walks from the fixtures tab of a full MainActivity to the live fixture's match centre and checks
 * it. It checks the four tab titles, that each tab's page shows text from the live match once
 * loaded, and the home-first order in the header and stat rows. It also checks that the centre
 * covers the fixtures list, both in what is painted and in which touches pass through. The server
 * runs once for the class on the default port. The local page helper ties selecting a tab to
 * waiting for the texts of that tab's fragment, because the data arrives from the server's thread.
 */
package com.cysanix.football.brentford.ui.match

import android.content.Context
import android.graphics.PixelFormat
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.texts
import com.cysanix.football.brentford.ui.main.MainActivity
import com.cysanix.football.brentford.ui.match.detail.MatchCommentaryFragment
import com.cysanix.football.brentford.ui.match.detail.MatchEventsFragment
import com.cysanix.football.brentford.ui.match.detail.MatchLineupsFragment
import com.cysanix.football.brentford.ui.match.detail.MatchStatsFragment
import com.cysanix.football.brentford.ui.match.master.MatchCentreFragment
import com.cysanix.opta.football.fixtures.TimelineRecyclerViewAdapter
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import com.cysanix.opta.football.fixtures.R as FixturesR
import com.cysanix.opta.football.match.R as MatchR

/** The match centre as the program opens it: from the club's fixtures in the main shell, on the stand-in's live match. */
@RunWith(RobolectricTestRunner::class)
class MatchCentreFragmentTest {
    /**
     * One server on the default port serves the whole class, started before the tests and stopped
     * after them.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun start() { server = StandInServer.start(StandInServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun theMatchCentreOpensFromAFixtureWithItsTabsAndTheLineupsTabShowsThePitch() {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext<Context>(), null)).setup().get()
        // awaitMain waits until the bottom bar exists; its result is then used to choose the
        // fixtures tab.
        awaitMain(what = "the bottom tabs") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView) }.selectedItemId = R.id.navigation_fixtures
        // Waits until the fixtures list exists and its adapter holds at least one fixture; if the
        // adapter is not yet set, the !! throws.
        val list = awaitMain(what = "the fixtures") { main.findViewById<RecyclerView>(FixturesR.id.opta__recycler)?.takeIf { it.adapter!!.itemCount > 0 } }
        // The index of the first fixture whose status is live; the rest of the test needs such a
        // fixture.
        val live = (list.adapter as TimelineRecyclerViewAdapter).fixtures.indexOfFirst { it.status == "live" }
        // Scrolling first lets that row get a view holder even when it lies below the visible part
        // of the list.
        list.scrollToPosition(live)
        val row = awaitMain(what = "the live match's row") { list.findViewHolderForAdapterPosition(live)?.itemView }
        // The left timeline button of the live row opens the match centre.
        row.findViewById<TextView>(FixturesR.id.opta__timeline_button_left)!!.performClick()

        // as? gives null until the container holds a MatchCentreFragment, so awaitMain keeps
        // looking.
        val centre = awaitMain(what = "the match centre") { main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? MatchCentreFragment }
        val view = centre.requireView()
        val tabs = view.findViewById<TabLayout>(R.id.matchCentreTabs)!!
        assertEquals(listOf("Events", "Commentary", "Line-ups", "Stats"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = view.findViewById<ViewPager>(R.id.matchCentrePager)!!
        /** Selects [tab] and waits until its page shows [shown] (the match comes from the stand-in on its own thread). */
        fun <F : Fragment> page(tab: Int, type: Class<F>, vararg shown: String): List<String> {
            tabs.getTabAt(tab)!!.select()
            // Selecting a tab must move the pager to the same index.
            assertEquals(tab, pager.currentItem)
            return awaitMain(what = "${shown.toList()} on ${tabs.getTabAt(tab)!!.text}") {
                // single() requires exactly one child fragment of the page's type; the wait ends
                // once its texts contain every expected string.
                texts(centre.childFragmentManager.fragments.filterIsInstance(type).single().view).takeIf { it.containsAll(shown.toList()) }
            }
        }
        // Each tab shows the live match as the stand-in holds it.
        page(0, MatchEventsFragment::class.java, "Kick Off")
        page(1, MatchCommentaryFragment::class.java, "The referee gets the second half under way.")
        page(2, MatchLineupsFragment::class.java, "Keane Lewis-Potter") // a substitute, under the pitch
        // The pitch is looked up in the whole activity, because it sits inside the line-ups page's
        // views.
        val pitch = main.findViewById<LineupsPitchView>(MatchR.id.opta__pitch_view)!!
        // isShown holds only when the pitch and all of its parents are visible and attached to a
        // window.
        assertTrue(pitch.isShown)
        assertTrue(texts(pitch).containsAll(listOf("Mark Flekken", "Bryan Mbeumo")))
        // The stats page's texts are kept for the stat-row order check below.
        val stats = page(3, MatchStatsFragment::class.java, "Possession", "54.5%")
        // Home first, in the header and in each stat row: Brentford won 6 corners to West Ham's 3.
        assertEquals(listOf("Brentford", "1"), texts(view.findViewById(R.id.matchCentreHeader)).take(2))
        // The first stat row gives the home value, the away value and then the label.
        assertEquals(listOf("6", "3", "Corners"), stats.take(3))

        // It lies over the fixtures it was added to: it paints the window's background, and no touch on it reaches the list.
        assertEquals(PixelFormat.OPAQUE, view.background.opacity)
        // Counts every touch event the fixtures list is offered; the listener never intercepts
        // one.
        var reached = 0
        list.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = false.also { reached++ }
        })
        // The centre's top-left corner in window coordinates, where the touch grid starts.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Touches every 8th pixel over the centre's area; for example, a 1080 by 1920 view gets
        // 135 by 240, that is 32 400 points.
        for (x in at[0] until at[0] + view.width step 8) for (y in at[1] until at[1] + view.height step 8) {
            // Each point gets a down and then a cancel, so no gesture stays open into the next
            // point.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
                // The event is sent to the decor view, so it passes down through the window's
                // views as the views handle it.
                main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), y.toFloat(), 0))
            }
        }
        // Any touch that passed through the centre to the list makes reached non-zero.
        assertEquals("touches that reached the fixtures", 0, reached)
    }
}
