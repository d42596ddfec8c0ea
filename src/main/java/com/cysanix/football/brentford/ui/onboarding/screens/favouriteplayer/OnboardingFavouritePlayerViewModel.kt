/*
 * Hilt-injected view model for the favourite-player onboarding step; its single action sends one
 * fixed navigation event through the injected Navigator, which decides where to go next.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.OnboardingFavouritePlayerEvent
import com.cysanix.football.brentford.util.Navigator

@HiltViewModel
class OnboardingFavouritePlayerViewModel @Inject constructor(
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Holds no state, so repeated calls send the same event again each time.
     */
    fun onContinue() {
        navigator.sendNavigationEvent(OnboardingFavouritePlayerEvent)
    }
}
