/*
 * Renders bridge article layouts in a plain Robolectric ComponentActivity and checks them through
 * the compose rule. It covers the blocks of a CMS article, the error state of a Resource, and the
 * event that a gallery tap sends. Each test first reads BridgeStandIn.server so ICBridge is set
 * up. It then loads the article through LoadBridgeArticleByIdUseCase with runBlocking before
 * anything is shown.
 */
package com.cysanix.bridge.ui

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.BridgeStandIn
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.usecase.LoadBridgeArticleByIdUseCase
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.layouts.BridgeArticleContent
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.runBlocking
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.blocks.BridgeBlockLayout
import events.BridgeEvent
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeArticleContentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        // setup() takes the activity through its start-up before setContent runs. The empty
        // compose rule then finds the content in that activity.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    @Test
    fun anArticleFromTheCmsRendersTheTextsOfItsBlocks() {
        BridgeStandIn.server
        val article = runBlocking {
            LoadBridgeArticleByIdUseCase(ICBridge.bridgeRepository, CoroutineDispatchers()).loadArticle(BridgeStandIn.CLIENT, "art-1001")
        }
        show {
            BridgeTheme { BridgeArticleContent(this, Resource.success(article), showHero = true) }
        }
        // Hero title, image title, quote with author, poll card, related article cards: each through BridgeBlockLayout.
        listOf(
            "Brentford 2-1 Wolves: Bees come from behind at Gtech", "Celebrations",
            "The reaction after half-time was outstanding.", "Keith Andrews", "Who was your Man of the Match v Wolves?",
            "Keith Andrews on the Wolves comeback",
        ).forEach { text ->
            compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text))
            // This check runs only after the scroll above, because the first scrollable node may
            // not yet have composed items that are off screen.
            compose.onNodeWithText(text).assertExists()
        }
    }

    @Test
    fun anErrorShowsTheErrorLineInsteadOfTheBlocks() {
        BridgeStandIn.server
        val article = runBlocking {
            LoadBridgeArticleByIdUseCase(ICBridge.bridgeRepository, CoroutineDispatchers()).loadArticle(BridgeStandIn.CLIENT, "art-1001")
        }
        show {
            // The Resource is an error that still carries the loaded article. The error line
            // replaces the blocks, so even the image title is absent.
            BridgeTheme { BridgeArticleContent(this, Resource.error(article, IllegalStateException("offline")), showHero = true) }
        }
        compose.onNodeWithText("This article could not be loaded. Pull down to try again.").assertExists()
        compose.onNodeWithText("Celebrations").assertDoesNotExist()
    }

    @Test
    fun aTapOnACarouselImageShowsThatImageOfItsGallery() {
        BridgeStandIn.server
        val article = runBlocking {
            LoadBridgeArticleByIdUseCase(ICBridge.bridgeRepository, CoroutineDispatchers()).loadArticle(BridgeStandIn.CLIENT, "art-1004")
        }
        // single() fails the test unless art-1004 has exactly one gallery block.
        val gallery = article.blocks.filterIsInstance<ContentBlock.GalleryBlock>().single()
        val events = mutableListOf<BridgeEvent>()
        // The listener records each event and returns true.
        ICBridgeUICompose.setEventListener { events += it; true }
        show { BridgeTheme { BridgeBlockLayout(this, gallery) } }

        compose.onNodeWithText("The opener").performClick()
        // The tapped caption belongs to the second image. So exactly one ShowImage event is sent,
        // carrying images[1] and the whole gallery.
        assertEquals(listOf(BridgeEvent.ShowImage(gallery.images[1], gallery)), events)
    }
}
