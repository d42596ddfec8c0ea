/*
 * Hilt-injected view model for the location onboarding step; its one action sends a fixed
 * navigation event through the injected Navigator, whichever permission outcome led to it.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.location

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.OnboardingLocationEvent
import com.cysanix.football.brentford.util.Navigator

@HiltViewModel
class OnboardingLocationScreenViewModel @Inject constructor(
    private val navigator: Navigator
) : ViewModel() {

    fun onContinue() {
        navigator.sendNavigationEvent(OnboardingLocationEvent)
    }
}
