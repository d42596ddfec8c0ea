package com.cysanix.football.brentford.ui.bridge

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.cysanix.football.brentford.StandInApp
import com.cysanix.football.brentford.awaitFrames
import com.cysanix.football.brentford.showScreen
import com.cysanix.football.brentford.texts
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BridgeArticleFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = StandInApp.signOut()

    @Test
    fun anArticleOpensWithItsBlocksTexts() {
        compose.mainClock.autoAdvance = false
        val activity = showScreen(BridgeArticleFragment.newInstance("art-1001", true))
        // The HTML text block is a web view, the quote a composable text.
        awaitFrames { compose.mainClock.advanceTimeBy(16); texts(activity.window.decorView).firstOrNull { "Brentford came from a goal down" in it } }
        awaitFrames { compose.mainClock.advanceTimeBy(16); compose.onAllNodes(hasText("The reaction after half-time was outstanding.")).fetchSemanticsNodes().firstOrNull() }
    }
}
