package com.cysanix.football.brentford.ui.onboarding.screens.notifications

import androidx.lifecycle.ViewModel
import navigation.OnboardingNotificationsEvent
import com.cysanix.football.brentford.util.Navigator

class OnboardingNotificationsScreenViewModel(
    private val navigator: Navigator
) : ViewModel() {

    /**
     * Reached after any permission answer or a skip, and sends the same event each time.
     */
    fun onContinue() {
        navigator.sendNavigationEvent(OnboardingNotificationsEvent)
    }
}
