package com.cysanix.football.brentford.ui.news

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.StandInApp
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.showScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    private val server = StandInApp.server

    @After
    fun tearDown() = StandInApp.signOut()

    @Test
    fun newsListsAPageWithPromoBlocksAndAsksForTheNextOneOnScroll() {
        val fragment = NewsFragment()
        showScreen(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        awaitMain { list.adapter!!.itemCount.takeIf { it == 8 } }
        // Four articles, PCB 1, the last two articles and PCB 2 after them.
        assertEquals(listOf(0, 0, 0, 0, 1, 0, 0, 1), (0 until 8).map { list.adapter!!.getItemViewType(it) })
        fun asked(page: Int) = server.store().requests().any { "/articles?" in it && "page=$page" in it && "size=50" in it }
        awaitMain { asked(0).takeIf { it } }

        list.scrollBy(0, 2000)
        awaitMain { asked(1).takeIf { it } }
        // The stand-in has no second page: the list keeps its rows, without duplicates.
        awaitMain { list.adapter!!.itemCount.takeIf { it == 8 } }
    }
}
