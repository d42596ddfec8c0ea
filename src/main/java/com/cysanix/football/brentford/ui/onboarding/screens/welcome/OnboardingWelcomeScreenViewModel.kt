/*
 * Turns the welcome screen's continue action into a fixed onboarding-continue event sent through
 * the injected navigator; the view model holds no state of its own.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.welcome

import androidx.lifecycle.ViewModel
import com.cysanix.football.brentford.util.Navigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.OnboardingContinueEvent

@HiltViewModel
class OnboardingWelcomeScreenViewModel @Inject constructor(
    private val navigator: Navigator
) : ViewModel() {
    fun onContinue() {
        navigator.sendNavigationEvent(OnboardingContinueEvent)
    }
}
