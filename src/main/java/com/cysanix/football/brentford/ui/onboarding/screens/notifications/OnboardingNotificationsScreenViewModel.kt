/*
 * Hilt-injected view model for the notifications onboarding step; its one action sends a fixed
 * navigation event through the injected Navigator, whether or not notifications were allowed.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.notifications

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.OnboardingNotificationsEvent
import com.cysanix.football.brentford.util.Navigator

@HiltViewModel
class OnboardingNotificationsScreenViewModel @Inject constructor(
    private val navigator: Navigator
) : ViewModel() {

    fun onContinue() {
        navigator.sendNavigationEvent(OnboardingNotificationsEvent)
    }
}
