/*
 * Hosts a PlayersView in a FragmentActivity with its base URLs pointed at a per-test
 * StandInServer, sets a team and a competition, then pumps the main looper until the squad or the
 * error state shows. Each test starts its own server and stops it after.
 */
package com.cysanix.opta.football.players

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.opta.awaitMain
import com.cysanix.opta.hostActivity
import com.cysanix.opta.withOpta
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class PlayersViewTest {
    private val server = StandInServer.start(0)

    @After
    fun stop() = server.stop()

    private fun playersView(): PlayersView {
        val activity = hostActivity()
        // Built on the redirected context but set as the activity's content, so it is attached to
        // a real window.
        return PlayersView(activity.withOpta(server)).also { activity.setContentView(it) }
    }

    @Test
    fun theSquadLoadsByShirtNumberAndTheShimmerHides() {
        val view = playersView()
        view.teamId = "t94"
        view.competitionId = "8"
        val recycler = view.findViewById<RecyclerView>(R.id.opta__recycler)!!
        awaitMain { recycler.adapter != null }
        assertEquals(View.GONE, view.findViewById<View>(R.id.opta__loadingState)!!.visibility)
        val shown = (recycler.adapter as PlayersRecyclerViewAdapter).players
        // 22 players, the first three numbered 1, 2 and 3, so the list runs by shirt number
        // ascending.
        assertEquals(22, shown.size)
        assertEquals(listOf(1, 2, 3), shown.take(3).map { it.shirtNumber })
        // The academy player has no number and an "Unknown" position: listed last, without a position.
        assertEquals("Michael Olakigbe", shown.last().formationName)
        assertNull(shown.last().position)
    }

    @Test
    fun aFailedRequestShowsTheErrorState() {
        val view = playersView()
        // Stopped before the ids are set, so the request that follows cannot reach the server.
        server.stop()
        view.teamId = "t94"
        view.competitionId = "8"
        val error = view.findViewById<View>(R.id.opta__errorState)!!
        awaitMain { error.visibility == View.VISIBLE }
        // The loading shimmer is hidden once the error shows.
        assertEquals(View.GONE, view.findViewById<View>(R.id.opta__loadingState)!!.visibility)
    }
}
