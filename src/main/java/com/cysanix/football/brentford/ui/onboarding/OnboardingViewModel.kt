/*
 * Hilt-injected view model for onboarding that exposes the navigator's event stream narrowed to
 * NavigationEvent values and stores onboarding completion through the preferences manager.
 */
package com.cysanix.football.brentford.ui.onboarding

import androidx.lifecycle.ViewModel
import com.cysanix.football.brentford.util.Navigator
import navigation.NavigationEvent
import app.PrefsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val navigator: Navigator,
    private val prefsManager: PrefsManager,
) : ViewModel() {
    val filteredEvents: Flow<NavigationEvent> = navigator.events.filterIsInstance<NavigationEvent>()

    fun completeOnboarding() {
        // Only ever writes true; nothing in this class clears the flag.
        prefsManager.setOnboardingCompleted(true)
    }
}
