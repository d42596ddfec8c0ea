/*
 * Loads match 2444525 from a StandInServer through ICMatch and checks both the match-centre
 * fragment and the lineups pitch. Every test calls init, which builds a host activity and runs
 * ICMatch.init with an OptaTestApp whose strings point at the shared server. The fragment is shown
 * and the main looper pumped until its events list has an adapter, while the pitch is fed directly
 * from the repository.
 */
package com.cysanix.opta.football.match

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.opta.OptaTestApp
import com.cysanix.opta.awaitMain
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.match.lineup.main.custom.pitch.LineupsPitchView
import com.cysanix.opta.football.match.lineup.main.custom.player.LineupsPlayerView
import com.cysanix.opta.hostActivity
import com.cysanix.opta.show
import com.cysanix.opta.withOpta
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MatchCentreTest {
    companion object {
        // One server for the class: ICMatch keeps its services (and so their base URL) once built.
        private val server = StandInServer.start(0)

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    private fun init() = hostActivity().also { ICMatch.init(OptaTestApp(it.applicationContext.withOpta(server))) }

    @Test
    fun liveMatchShowsScoreAndEvents() {
        val activity = init()
        activity.show(ICMatch.getMatch(listOf(ICMatchTab.EVENTS, ICMatchTab.STATS), "2444525"))
        // The events view may not exist yet, so the lookup is null-safe and repeated on each poll.
        fun events() = activity.findViewById<View>(R.id.eventsView)?.findViewById<RecyclerView>(R.id.opta__recycler)
        awaitMain { events()?.adapter != null }
        val events = events()!!
        // Six event rows are expected for this match.
        assertEquals(6, events.adapter!!.itemCount)
        assertEquals("1", activity.findViewById<TextView>(R.id.opta__home_score_tv)!!.text.toString())
        // team_tv is looked up inside the away crest layout so the away team's name is the one
        // read.
        assertEquals("West Ham United", activity.findViewById<View>(R.id.opta__away_crest_layout)!!.findViewById<TextView>(R.id.opta__team_tv)!!.text.toString())
    }

    @Test
    fun pitchPlacesEveryPlayerOfA442AndA4240() {
        val activity = init()
        // Read straight from the repository with a blocking call, not through the UI.
        val match = ICMatch.footballMatchRepository.getMatch("2444525").blockingGet().data
        // A formationPlace of 0 or a missing one marks a non-starter; starters are ordered by
        // their place.
        fun starters(players: List<Player>?) = players!!.filter { (it.playerStats?.formationPlace ?: 0) != 0 }.sortedBy { it.playerStats?.formationPlace }
        val pitch = LineupsPitchView(activity)
        val home = starters(match.homeTeam.players)
        val away = starters(match.awayTeam.players)
        pitch.setup(match.homeTeam.teamStats?.formation, home, match.awayTeam.teamStats?.formation, away)
        val shown = mutableListOf<String>()
        // Walks the tree depth-first, taking the name from each LineupsPlayerView and recursing
        // into other groups; a player view's own children are not searched.
        fun collect(v: View) {
            if (v is LineupsPlayerView) shown += v.findViewById<TextView>(R.id.opta__player_name_tv)!!.text.toString()
            else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(pitch)
        // Both lists are compared sorted, so the test checks that every starter's name shows once,
        // not where it is placed.
        assertEquals((home + away).map { it.formationName }.sorted(), shown.sorted())
    }
}
