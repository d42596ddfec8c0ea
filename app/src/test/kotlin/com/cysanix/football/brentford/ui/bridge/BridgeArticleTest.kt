package com.cysanix.football.brentford.ui.bridge

import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.usecase.LoadBridgeArticleByIdUseCase
import com.cysanix.football.brentford.StandInApp
import com.cysanix.football.brentford.StandInApp.CLIENT
import com.cysanix.football.brentford.StandInApp.dispatchers
import com.cysanix.network2.core.resource.ResourceStatus
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeArticleTest {
    private val server = StandInApp.server

    @Before
    fun setUp() = StandInApp.init()

    @After
    fun tearDown() = StandInApp.signOut()

    @Test
    fun articleOpensWithItsBlocks() {
        val viewModel = BridgeArticleViewModel(dispatchers, LoadBridgeArticleByIdUseCase(ICBridge.bridgeRepository, dispatchers))
        // The fragment passes the article id first; the use case takes the client id first.
        viewModel.loadArticle("art-1001", CLIENT)
        val article = StandInApp.await { viewModel.state.value.article?.takeIf { it.status == ResourceStatus.SUCCESS }?.data }
        assertEquals("art-1001", article.articleId)
        assertEquals("HeroBlock", article.blocks.first()::class.simpleName)
    }
}
