package com.cysanix.football.brentford.ui.onboarding.screens.location

import androidx.lifecycle.ViewModel
import navigation.OnboardingLocationEvent
import com.cysanix.football.brentford.util.Navigator

class OnboardingLocationScreenViewModel(
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Every path from the location screen ends here, granted or not.
     */
    fun onContinue() {
        navigator.sendNavigationEvent(OnboardingLocationEvent)
    }
}
