/*
 * Gives the videos login screen one action, which hands the SsoLogin navigation event to the
 * Hilt-injected Navigator.
 */
package com.cysanix.football.brentford.ui.videos

import androidx.lifecycle.ViewModel

import navigation.SsoLogin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.cysanix.football.brentford.util.Navigator

@HiltViewModel
class VideosLoginViewModel @Inject constructor(
    private val navigator: Navigator,
) : ViewModel() {
    /**
     * Keeps no state, so each call passes SsoLogin to the navigator once.
     */
    fun openSignIn() {
        navigator.sendNavigationEvent(SsoLogin)
    }
}
