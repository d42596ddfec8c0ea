/*
 * A Hilt ViewModel that keeps no state and only forwards the age verification screen's continue
 * action to the injected Navigator.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.ageverification

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.cysanix.football.brentford.util.Navigator
import navigation.AgeVerificationContinueEvent

@HiltViewModel
class OnboardingAgeVerificationViewModel @Inject constructor(private val navigator: Navigator) : ViewModel() {

    /**
     * Sends an AgeVerificationContinueEvent without any checks, so each call sends one event.
     */
    fun onContinue() {
        navigator.sendNavigationEvent(
            event = AgeVerificationContinueEvent
        )
    }
}
