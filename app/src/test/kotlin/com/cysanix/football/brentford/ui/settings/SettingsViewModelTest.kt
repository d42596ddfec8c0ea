/*
 * Checks that the settings view model follows the auth provider's login state, and that its push
 * switch follows the system notification setting and not the login. A fresh StandInServer on a
 * free port backs the sign-in. ICAuth is set up in init with the same provider instance the first
 * test later logs out of, so the view model sees that logout.
 */
package com.cysanix.football.brentford.ui.settings

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.signInOnFanScore
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.football.brentford.waitFor
import com.cysanix.fs2.auth.FanscoreAuthProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.SettingsRepository
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val server = StandInServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val provider = FanscoreAuthProvider.create(context, "brentford")

    init {
        ICAuth.init(context, CoroutineDispatchers())
        ICAuth.setDefaultProvider(provider)
    }

    @After
    fun tearDown() = server.stop()

    private fun settings() = SettingsViewModel(Navigator(CoroutineDispatchers()), SettingsRepository(context), CoroutineDispatchers())

    /**
     * Login changes arrive asynchronously, so this polls uiState until isLoggedIn equals the
     * expected value.
     */
    private fun waitForLoggedIn(viewModel: SettingsViewModel, expected: Boolean) =
        waitFor("isLoggedIn to become $expected") { viewModel.uiState.value.isLoggedIn == expected }

    @Test
    fun accountRowsFollowTheLoginState() {
        val viewModel = settings()
        signInOnFanScore(server, "sam.walker@example.com", "Bees2024pass")
        waitForLoggedIn(viewModel, true)
        runBlocking { provider.logout() }
        waitForLoggedIn(viewModel, false)
    }

    @Test
    fun pushSwitchShowsWhetherNotificationsAreAllowedNotTheLogin() {
        signInOnFanScore(server, "sam.walker@example.com", "Bees2024pass")
        // Notifications are switched off through the Robolectric shadow before the view model
        // exists. The first loadPushEnabled must therefore read false, even though the user is
        // signed in.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val viewModel = settings()
        waitForLoggedIn(viewModel, true)
        viewModel.loadPushEnabled()
        assertEquals(false, viewModel.pushEnabledLiveData.value)
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        // loadPushEnabled has to be called again after the setting changes. The assertion right
        // after each call shows that the live data is already updated when it returns.
        viewModel.loadPushEnabled()
        assertTrue(viewModel.pushEnabledLiveData.value!!)
    }
}
