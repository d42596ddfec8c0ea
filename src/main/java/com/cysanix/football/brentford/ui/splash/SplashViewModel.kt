/*
 * Picks the screen the app opens on after the splash. Each check first logs out a session whose
 * refresh token expires soon, then reads the onboarding flag and sends a main or onboarding event
 * that carries the given deep link. Events go through a buffered channel read as a flow. Each call
 * launches its own coroutine, so each call sends one event.
 */
package com.cysanix.football.brentford.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.PrefsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.fs2.auth.FanscoreAuthProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import deeplink.DeepLink

@HiltViewModel
class SplashViewModel @Inject constructor(private val coroutineDispatchers: CoroutineDispatchers, private val prefsManager: PrefsManager) : ViewModel() {

    /**
     * Buffered, so an event sent while nothing collects waits for the next collector, and each
     * event is taken by one collector only.
     */
    private val events = Channel<Event>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    fun checkHasFinishedOnboarding(deepLink: DeepLink?) {
        viewModelScope.launch(coroutineDispatchers.default) {
            checkRefreshToken()

            delay(100)

            val event = when (prefsManager.hasFinishedOnboarding()) {
                true -> Event.MainEvent(deepLink)
                false -> Event.OnboardingEvent(deepLink)
            }
            events.send(event)
        }
    }

    // Logs out when the stored refresh token is about to expire
    private suspend fun checkRefreshToken() {
        withContext(coroutineDispatchers.io) {
            // The cast needs the provider to be a FanscoreAuthProvider; if it is not, or no
            // provider is set, this throws and that check sends no event.
            val provider = ICAuth.getProviderOrThrow() as FanscoreAuthProvider
            if (provider.refreshTokenExpiresSoon()) {
                provider.logout()
            }
        }
    }

    sealed class Event {
        data class OnboardingEvent(val deepLink: DeepLink?) : Event()
        data class MainEvent(val deepLink: DeepLink?) : Event()
    }
}
