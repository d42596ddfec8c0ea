/*
 * Exercises the favourite-player and age-range option view models against a fresh StandInServer.
 * It checks that the options load in order and that a chosen option is posted to the server's
 * choices store. Each test instance builds its own server, repository and signed-in session, so
 * the fields and init block run before every test, and tearDown stops that server. Loading and
 * saving are asynchronous, so the tests poll with waitFor instead of reading state right after a
 * call.
 */
package com.cysanix.football.brentford.ui.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.signInOnFanScore
import com.cysanix.football.brentford.data.clientpreferences.ClientPreferenceService
import com.cysanix.football.brentford.data.clientpreferences.ClientPreferencesRepository_Factory
import com.cysanix.football.brentford.ui.onboarding.screens.ageverification.AgeRangeOptionsViewModel
import com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer.FavouritePlayerOptionsViewModel
import com.cysanix.football.brentford.waitFor
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network.NetworkModule
import com.cysanix.network2.core.resource.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ClientPreferences
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class PreferenceOptionsViewModelTest {
    /**
     * Port 0 lets the server take any free port, so the repository must build its address from
     * baseUrl() and cannot use a fixed one.
     */
    private val server = StandInServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = ClientPreferencesRepository_Factory.newInstance(
        NetworkModule.provideService(ClientPreferenceService::class.java, server.baseUrl() + ClientPreferences.PATH)
    )

    /**
     * This runs once per test instance, before any test method. ICAuth is initialised, then given
     * its default provider, then signed in against this instance's server.
     */
    init {
        ICAuth.init(context, CoroutineDispatchers())
        ICAuth.setDefaultProvider(FanscoreAuthProvider.create(context, "brentford"))
        signInOnFanScore(server)
    }

    @After
    fun tearDown() = server.stop()


    /**
     * Builds a new view model, which starts loading by itself, and blocks until its options
     * resource reports SUCCESS. Calling it again after a save reloads from the server, which is
     * how the test sees the stored choice come back as selected.
     */
    private fun loadedPlayers(): FavouritePlayerOptionsViewModel {
        val viewModel = FavouritePlayerOptionsViewModel(repository, CoroutineDispatchers(), "brentford")
        waitFor("the options") { viewModel.state.value.favouritePlayerOptions?.status == ResourceStatus.SUCCESS }
        return viewModel
    }

    @Test
    fun chosenFavouritePlayerIsSavedAndShownSelectedNextTime() {
        val viewModel = loadedPlayers()
        val options = viewModel.state.value.favouritePlayerOptions!!.data!!
        assertEquals("Mark Flekken", options.first().name)
        viewModel.selectOption(options.first { it.name == "Bryan Mbeumo" })
        // The collector is started UNDISPATCHED so it is already subscribed to events before the
        // post below runs. Started later, it could miss the Saved event.
        val saved = CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.postFavouritePlayerPreferences(viewModel.state.value.selectedIds, "No connection")
        waitFor("the save") { saved.isCompleted }
        assertEquals(FavouritePlayerOptionsViewModel.PreferencesEvent.Saved, saved.getCompleted())

        val record = server.store().records(ClientPreferences.CHOICES).single().asJsonObject
        // The saved record must hold exactly the chosen option's id, and a freshly loaded view
        // model must report that same id as selected.
        assertEquals("[207]", record.get("selectedOptionIds").toString())
        assertEquals(listOf(207), loadedPlayers().state.value.selectedIds)
    }

    @Test
    fun ageRangesComeInTheirOrderAndTheChoiceIsSaved() {
        val viewModel = AgeRangeOptionsViewModel(repository, CoroutineDispatchers(), "brentford")
        waitFor("the age ranges") { viewModel.state.value.ageRangeOptions?.status == ResourceStatus.SUCCESS }
        val ranges = viewModel.state.value.ageRangeOptions!!.data!!
        assertEquals("Under 16", ranges.first().label)
        viewModel.selectOption(ranges[2])
        viewModel.postAgeGroupPreferences(viewModel.state.value.selectedIds, "No connection")
        waitFor("the save") { server.store().records(ClientPreferences.CHOICES).isNotEmpty() }
        assertTrue(server.store().records(ClientPreferences.CHOICES).single().toString().contains("[103]"))
    }
}
