/*
 * Tests MatchCentreViewModel's polling through a real repository chain over a StandInServer. Both
 * schedulers handed to the view model are trampoline, so their work runs in place. RxJava's
 * computation scheduler is replaced by a TestScheduler, so timers there move only when after()
 * advances the clock. Each test edits the server's live match data and steps the clock, then
 * checks when a new match request is made and what the view model exposes. tearDown resets the
 * RxJava hooks, so the test clock does not reach other tests.
 */
package com.cysanix.football.brentford.ui.match

import android.os.Looper
import com.cysanix.football.brentford.data.match.MatchRepository
import com.cysanix.football.brentford.ui.match.master.MatchCentreViewModel
import com.cysanix.network.NetworkModule
import com.cysanix.opta.football.core.MatchService
import com.cysanix.opta.football.match.main.data.FootballMatchRepository
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.gson.JsonParser
import stubs.Opta
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MatchCentreViewModelTest {
    /**
     * Started with port 0 instead of the default port the other tests use; the URL is read back
     * through baseUrl.
     */
    private val server = StandInServer.start(0)
    private val clock = TestScheduler()
    /**
     * The computation handler is set right after the view model is built and before any loadMatch,
     * so every timer the polling starts uses the test clock.
     */
    private val viewModel = MatchCentreViewModel(
        MatchRepository(FootballMatchRepository(NetworkModule.provideService(MatchService::class.java, server.baseUrl() + Opta.PATH))),
        Schedulers.trampoline(),
        Schedulers.trampoline()
    ).also { RxJavaPlugins.setComputationSchedulerHandler { clock } }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun after(seconds: Long) {
        // Moves the test clock, firing any timers that are due, then runs the main looper so
        // results posted there reach the LiveData values.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts request lines that are exactly a single-match fetch by numeric id, such as GET
     * /opta/v1/matches/2444525; matches needs the whole line to fit.
     */
    private fun matchRequests() = server.store().requests().count { it.matches(Regex("GET /opta/v1/matches/\\d+")) }

    @Test
    fun aLiveMatchIsPolledEveryTenSecondsAndShowsTheNewEvent() {
        // With trampoline schedulers the first load finishes inside loadMatch, so its values can
        // be read right after.
        viewModel.loadMatch("2444525")
        assertEquals(6, viewModel.match.value!!.events!!.size)
        assertEquals(6, viewModel.commentary.value!!.size)

        val live = Opta.matches(server.store()).map { it.asJsonObject }.first { it["id"].asString == "2444525" }
        // Adds a 71st-minute goal to the server's copy of the live match, for the next poll to
        // pick up.
        live.getAsJsonArray("events").add(JsonParser.parseString("""{"time":"71'","type":"Goal","minute":71,"teamId":"t94"}"""))
        live.getAsJsonObject("homeTeam").addProperty("score", 2)
        // After nine seconds no poll has run yet, so the view model still holds six events.
        after(9)
        assertEquals(6, viewModel.match.value!!.events!!.size)
        // At ten seconds the poll fires and brings a seventh event, a goal, along with the new
        // home score of 2.
        after(1)
        assertEquals("Goal", viewModel.match.value!!.events!!.last().type)
        assertEquals(2, viewModel.match.value!!.homeTeam.score)
    }

    @Test
    fun aFailedPollIsTriedAgainAtTheNextTickAndPollingEndsWithTheScreen() {
        val store = ViewModelStore()
        // A ViewModelStore whose factory returns the existing view model, so clearing the store
        // clears that view model.
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[MatchCentreViewModel::class.java].loadMatch("2444525")

        val live = Opta.matches(server.store()).map { it.asJsonObject }.first { it["id"].asString == "2444525" }
        // The events array is swapped for a string, so the next poll's response cannot be read as
        // a match.
        val events = live.remove("events").asJsonArray
        live.addProperty("events", "unreadable")
        // The poll at ten seconds meets that unreadable response.
        after(10)
        events.add(JsonParser.parseString("""{"time":"71'","type":"Goal","minute":71,"teamId":"t94"}"""))
        live.add("events", events)
        // With the events array back and a goal added, the poll at twenty seconds succeeds, so a
        // failed poll does not end polling.
        after(10)
        assertEquals("Goal", viewModel.match.value!!.events!!.last().type)

        // Clearing the store clears the view model, which must stop its polling.
        store.clear()
        val requests = matchRequests()
        // Thirty more seconds cover three ten-second ticks and must bring no new match request.
        after(30)
        assertEquals(requests, matchRequests())
    }

    @Test
    fun aFixtureIsPolledEveryThirtySecondsAndAPlayedMatchNotAtAll() {
        // A fixture that has not started is polled every 30 seconds: the count stays at 1 for 29
        // seconds after the first load, and reaches 2 at 30.
        viewModel.loadMatch("2444536")
        after(29)
        assertEquals(1, matchRequests())
        after(1)
        assertEquals(2, matchRequests())

        // Loading a played match makes one request and starts no timer. The earlier fixture's
        // polling has stopped too, or 60 seconds would add two more requests.
        viewModel.loadMatch("2444470")
        after(60)
        assertEquals(3, matchRequests())
    }
}
