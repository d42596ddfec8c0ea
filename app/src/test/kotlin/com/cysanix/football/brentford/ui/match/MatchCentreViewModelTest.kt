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
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MatchCentreViewModelTest {
    private val server = StandInServer.start(0)
    private val clock = TestScheduler()
    private val viewModel = MatchCentreViewModel(
        MatchRepository(FootballMatchRepository(NetworkModule.provideService(MatchService::class.java, server.baseUrl() + "opta/"))),
        Schedulers.trampoline(),
        Schedulers.trampoline()
    ).also { RxJavaPlugins.setComputationSchedulerHandler { clock } }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        server.stop()
    }

    private fun after(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun matchRequests() = server.store().requests().count { it.startsWith("GET /opta/v1/matches/m") && !it.contains("commentary") }

    @Test
    fun aLiveMatchIsPolledEveryTenSecondsAndShowsTheNewEvent() {
        viewModel.loadMatch("m2103")
        assertEquals(1, viewModel.match.value!!.events!!.size)
        assertEquals(3, viewModel.commentary.value!!.size)

        after(10)
        assertEquals(2, viewModel.match.value!!.events!!.size)
        assertEquals("yellowCard", viewModel.match.value!!.events!!.last().type)
        after(10)
        assertEquals(2, viewModel.match.value!!.homeTeam.score)
    }

    @Test
    fun aFixtureIsPolledEveryThirtySecondsAndAPlayedMatchNotAtAll() {
        viewModel.loadMatch("m2104")
        after(29)
        assertEquals(1, matchRequests())
        after(1)
        assertEquals(2, matchRequests())

        viewModel.loadMatch("m2101")
        after(60)
        assertEquals(3, matchRequests())
    }
}
