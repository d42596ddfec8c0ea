/*
 * Shows the poll bottom sheet for poll-academy-goal in a Robolectric FragmentActivity and votes
 * through its UI. The option list loads, and a tap on an option and then on Vote posts the vote.
 * The refreshed counts then come back from the server.
 */
package com.cysanix.bridge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.cysanix.bridge.BridgeStandIn
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollBottomSheetFragment
import com.cysanix.football.brentford.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Bridge
import theme.BridgeThemeScope

/**
 * A test subclass of the sheet whose only change is rendering its content inside BridgeTheme.
 */
class PollSheet : BridgePollBottomSheetFragment() {
    @Composable
    override fun renderContent(content: @Composable BridgeThemeScope.() -> Unit) = BridgeTheme(content = content)
}

@RunWith(RobolectricTestRunner::class)
class BridgePollSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Waits up to ten seconds until some node shows the text, because the sheet's data is loaded
     * in the background and appears after its first composition.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aVoteInTheSheetIsPostedAndTheCountComesBack() {
        val server = BridgeStandIn.server
        val host = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() creates the activity, so it is in force when the
        // activity and the sheet are built.
        host.get().setTheme(R.style.Theme_Brentford)
        val activity = host.setup().get()
        PollSheet().apply { arguments = bundleOf(BridgePollBottomSheetFragment.POLL_ID_KEY to "poll-academy-goal") }
            .show(activity.supportFragmentManager, "poll")

        waitForText("Ryan Trevitt")
        // Before the vote the poll shows 90 votes, and after one vote it shows 91.
        compose.onNodeWithText("90 votes").assertExists()
        compose.onNodeWithText("Ryan Trevitt").performClick()
        compose.onNodeWithText("Vote").performClick()

        // The results come back counted by the stand-in, and the button turns to Share.
        waitForText("91 votes")
        compose.onNodeWithText("Share").assertExists()
        assertEquals("opt-trevitt", server.store().records(Bridge.VOTES).last().asJsonObject["answerId"].asString)
    }
}
