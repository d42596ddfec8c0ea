package com.cysanix.football.brentford.ui.squad

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.cysanix.football.brentford.StandInApp
import com.cysanix.football.brentford.awaitFrames
import com.cysanix.football.brentford.showScreen
import com.cysanix.football.brentford.texts
import com.cysanix.opta.football.core.models.Player
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PlayerProfileFragmentTest {
    // The rule drives composition (frames and snapshot changes) the way it does for every compose test.
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = StandInApp.signOut()

    @Test
    fun profileShowsTheOptaPlayerAndTheLatestArticleLinkedToHim() {
        // Bryan Mbeumo as the stand-in Opta squad has him.
        val player = Player(id = "p9409", playerId = "p9409", firstName = "Bryan", lastName = "Mbeumo", position = "Forward", shirtNumber = 19)
        compose.mainClock.autoAdvance = false
        val activity = showScreen(PlayerProfileFragment.newInstance(player))
        // art-1001, the newer of his two articles, without its hero.
        val shown = awaitFrames { compose.mainClock.advanceTimeBy(16); texts(activity.window.decorView).takeIf { t -> t.any { "Brentford came from a goal down" in it } } }
        assertTrue("Bryan Mbeumo" in shown)
        assertTrue(StandInApp.server.store().requests().any { "OPTA_FOOTBALL_PLAYER:p9409" in java.net.URLDecoder.decode(it, "UTF-8") })
    }
}
