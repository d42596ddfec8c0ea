/*
 * A ViewModel whose continue action asks the injected AuthNavigator to go to the Continue target.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.fanscore

import androidx.lifecycle.ViewModel
import mh.AuthNavigationTarget
import mh.AuthNavigator

class FanscoreAuthenticationScreenContainerViewModel(
    private val navigator: AuthNavigator
) : ViewModel() {
    fun onContinue() {
        navigator.navigate(AuthNavigationTarget.Continue)
    }
}
