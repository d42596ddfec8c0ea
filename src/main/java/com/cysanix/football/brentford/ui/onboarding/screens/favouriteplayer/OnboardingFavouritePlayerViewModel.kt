package com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer

import androidx.lifecycle.ViewModel
import navigation.OnboardingFavouritePlayerEvent
import com.cysanix.football.brentford.util.Navigator

class OnboardingFavouritePlayerViewModel(
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Continues onboarding unconditionally; this view model holds no selection or other state.
     */
    fun onContinue() {
        navigator.sendNavigationEvent(OnboardingFavouritePlayerEvent)
    }
}
