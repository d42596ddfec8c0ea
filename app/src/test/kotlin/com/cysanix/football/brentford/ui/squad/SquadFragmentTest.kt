/*
 * Hosts the squad fragment with Hilt against a fresh StandInServer and checks that the list shows
 * 22 players from a single players request. It then checks that tapping the first row sends a
 * PlayerProfile navigation event for that player. The navigator's sent list is taken before any
 * tap, so no event is missed.
 */
package com.cysanix.football.brentford.ui.squad

import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.hiltHost
import com.cysanix.football.brentford.sent
import com.cysanix.opta.football.players.R
import navigation.PlayerProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class SquadFragmentTest {
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theClubsSquadIsListedAndATapOpensThePlayersProfile() {
        val fragment = SquadFragment()
        hiltHost(server, fragment)
        val sent = fragment.navigator.sent()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.opta__recycler)!!
        val row = awaitMain { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(22, list.adapter!!.itemCount)
        // Exactly one players request may have gone out, so all 22 rows come from that one call.
        assertEquals(listOf("GET /opta/v1/teams/t94/players?compId=8"), server.store().requests().filter { "/players" in it })

        row.performClick()
        awaitMain { sent.firstOrNull() }
        assertEquals("Mark Flekken", (sent.single() as PlayerProfile).player.formationName)
    }
}
