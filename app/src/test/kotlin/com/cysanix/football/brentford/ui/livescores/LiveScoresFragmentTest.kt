/*
 * Hosts the live scores fragment in HiltHostActivity on a StandInServer on the default port; each
 * test gets its own server, which is stopped afterwards. One test reads today's rows and follows a
 * row's match centre button to a MatchCentre navigation event. The other removes today's matches
 * from the store to reach the next-fixture state. It then checks which team id the fragment asks
 * for and that the next-fixture button sends Back.
 */
package com.cysanix.football.brentford.ui.livescores

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.hiltHost
import com.cysanix.football.brentford.sent
import com.cysanix.football.brentford.texts
import com.cysanix.opta.football.fixtures.R
import java.time.LocalDate
import navigation.Back
import navigation.MatchCentre
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Opta
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class LiveScoresFragmentTest {
    // The live scores module keeps the Opta base URL of its first set-up: the Application's, on the default port.
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    /**
     * Stopping the server frees the default port for the next test's server.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * The fragment's view exists once hiltHost returns, because the transaction was committed with
     * commitNow.
     */
    private fun liveScores() = LiveScoresFragment().also { hiltHost(server, it) }

    @Test
    fun todaysMatchesShowTheClubsLiveOneFirstAndItsButtonOpensTheMatchCentre() {
        val fragment = liveScores()
        // Collection starts before any click, since only events sent after this call are recorded.
        val sent = fragment.navigator.sent()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.liveScoreRecycler)!!
        // Waits until the first row has a view holder, then returns that row's view.
        val row = awaitMain { list.findViewHolderForAdapterPosition(0)?.itemView }
        // The stand-in's three matches of today, the club's live one first.
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(texts(row).containsAll(listOf("Brentford", "West Ham United")))

        row.findViewById<View>(R.id.liveScoresMatchCentreButton)!!.performClick()
        // The list must hold exactly one event, a MatchCentre carrying the live match's id.
        assertEquals(listOf(MatchCentre("2444525")), awaitMain { sent.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun onADayWithoutMatchesTheNextFixtureIsLookedUpForTheClubAndItsButtonGoesBack() {
        // Edits the matches the server will serve: every one whose date string starts with today's
        // date in LocalDate's ISO form is removed, so the screen finds no match today.
        Opta.matches(server.store()).asList().removeIf { it.asJsonObject["date"].asString.startsWith(LocalDate.now().toString()) }
        val fragment = liveScores()
        val sent = fragment.navigator.sent()
        // Waits for the first request that carries a teamId query parameter.
        awaitMain { server.store().requests().firstOrNull { it.contains("teamId=") } }
        // Collects the teamId values of all recorded requests; after distinct, exactly t94 must
        // remain, so no request asked for another team.
        assertEquals(listOf("t94"), server.store().requests().mapNotNull { Regex("teamId=([^&]+)").find(it)?.groupValues?.get(1) }.distinct())

        fragment.requireView().findViewById<Button>(R.id.liveScoresNextFixtureButton)!!.performClick()
        awaitMain { sent.firstOrNull() }
        // The button must have sent exactly one event, Back.
        assertEquals(listOf(Back), sent)
    }
}
