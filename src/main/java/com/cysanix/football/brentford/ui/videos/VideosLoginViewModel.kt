package com.cysanix.football.brentford.ui.videos

import androidx.lifecycle.ViewModel

import navigation.SignInEvent

import com.cysanix.football.brentford.util.Navigator

class VideosLoginViewModel(
    private val navigator: Navigator,
) : ViewModel() {
    /**
     * Sign-in is handed to the navigator as an event; nothing else is kept here.
     */
    fun openSignIn() {
        navigator.sendNavigationEvent(SignInEvent)
    }
}
