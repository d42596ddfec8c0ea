/*
 * Opens the home screen on the shared server and checks its list. The list must have five rows of
 * the expected view types, in order. It must show the live match card, a six-item news carousel
 * and a PCBView. The news must have been requested with a page size of ten.
 */
package com.cysanix.football.brentford.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.StandInApp
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.closeScreen
import com.cysanix.football.brentford.showScreen
import com.cysanix.football.brentford.texts
import com.cysanix.football.brentford.ui.bridge.PCBView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @After
    fun tearDown() = closeScreen()

    @Test
    fun homeShowsTheCurrentMatchTheNewsCarouselAndPromoBlocks() {
        val fragment = HomeFragment()
        showScreen(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits until the adapter holds exactly five rows.
        awaitMain { list.adapter!!.itemCount.takeIf { it == 5 } }
        // The list is measured and laid out by hand at 1080 by 20000 pixels, so every row gets a
        // child view; the getChildAt calls below rely on that.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        // The match, the news carousel, PCB 1, the table teaser, PCB 2.
        assertEquals(listOf(0, 1, 3, 2, 3), (0 until 5).map { list.adapter!!.getItemViewType(it) })
        // The club's live match, the stand-in's current one, the home side first.
        val card = texts(list.getChildAt(0))
        // Both names must appear, with the home side first. A missing name makes indexOf return
        // -1, which fails the check either way.
        assertTrue(card.indexOf("Brentford") in 0 until card.indexOf("West Ham United"))

        val carousel = list.getChildAt(1).findViewById<RecyclerView>(R.id.newsList)!!
        // The carousel must hold six items.
        assertEquals(6, carousel.adapter!!.itemCount)
        assertTrue("Brentford 2-1 Wolves: Bees come from behind at Gtech" in texts(carousel))
        assertTrue(list.getChildAt(2) is PCBView)
        // Looks through the server's recorded requests for an articles query with size=10.
        assertTrue(StandInApp.server.store().requests().any { "/articles?" in it && "size=10" in it })
    }
}
