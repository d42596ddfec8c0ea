/*
 * Builds a Retrofit NonOptaService with Gson and the RxJava2 call adapter against a StandInServer,
 * and checks what NonOptaFixturesViewModel publishes for one club id. Work runs on Schedulers.io
 * and results come back on the Android main thread, so the test pumps the main looper with
 * awaitMain until the state leaves LOADING.
 */
package com.cysanix.nonopta

import com.cysanix.nonopta.matches.core.data.NonOptaService
import com.cysanix.nonopta.matches.ui.NonOptaFixturesViewModel
import com.cysanix.nonopta.matches.ui.ViewStatus
import com.cysanix.opta.awaitMain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ng.MatchesRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.Opta
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class NonOptaFixturesViewModelTest {
    @Test
    fun clientMatchesLoadSortedByDate() {
        // The address comes from baseUrl(), so the port is never hard-coded here.
        val server = StandInServer.start(0)
        try {
            val service = Retrofit.Builder().baseUrl(server.baseUrl() + Opta.NON_OPTA_PATH)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(NonOptaService::class.java)
            val vm = NonOptaFixturesViewModel("bfc-women", MatchesRepository(service), Schedulers.io(), AndroidSchedulers.mainThread())
            awaitMain { vm.viewState.value!!.status != ViewStatus.LOADING }
            val state = vm.viewState.value!!
            assertEquals(ViewStatus.SUCCESS, state.status)
            // Two matches, in date order, with the away score kept as a String.
            assertEquals(listOf("no-100", "no-101"), state.matches.map { it.id })
            assertEquals("3", state.matches[0].awayTeamScore)
        } finally {
            server.stop()
        }
    }
}
