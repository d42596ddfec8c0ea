package com.cysanix.football.brentford.ui.news

import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.usecase.LoadPcbsByCategoriesUseCase
import com.cysanix.football.brentford.StandInApp
import com.cysanix.football.brentford.StandInApp.CLIENT
import com.cysanix.football.brentford.StandInApp.dispatchers
import com.cysanix.football.brentford.util.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private val server = StandInApp.server

    @Before
    fun setUp() = StandInApp.init()

    @After
    fun tearDown() = StandInApp.signOut()

    @Test
    fun listShowsCmsArticlesWithPromoBlocksAndAsksForTheNextPageAtItsEnd() {
        val repository = ICBridge.bridgeRepository
        val viewModel = NewsViewModel(Navigator(dispatchers), repository, LoadPcbsByCategoriesUseCase(repository, dispatchers), CLIENT, dispatchers)
        viewModel.initialLoad()
        val first = StandInApp.await(viewModel.viewState) { it.news?.data != null }
        val ids = listOf("art-1002", "art-1001", "art-1006", "art-1003", "art-1004", "art-1005")
        assertEquals(ids, first.news!!.data!!.map { it.id })
        // The rows: four articles, PCB 1, the last two articles and PCB 2 after them.
        val rows = NewsListBuilder.build(first.news!!.data!!, first.pcb1, first.pcb2, false)
        assertEquals(listOf(0, 0, 0, 0, 1, 0, 0, 1), rows.map { it.viewType })
        assertTrue(server.store().requests().any { "/articles?" in it && "page=0" in it && "size=50" in it })

        // The stand-in has no second page: the list keeps its articles, without duplicates.
        viewModel.loadMoreNews(1)
        StandInApp.await { server.store().requests().any { "/articles?" in it && "page=1" in it && "size=50" in it }.takeIf { it } }
        val more = StandInApp.await(viewModel.viewState) { !it.showLoadingMoreIndicator }
        assertEquals(ids, more.news!!.data!!.map { it.id })
    }
}
