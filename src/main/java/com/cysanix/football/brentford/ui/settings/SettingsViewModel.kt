/*
 * Backs the settings screen: it mirrors the auth provider's login state into a state flow, reads
 * the push flag from the settings repository on request, and turns each navigation call into one
 * destination event sent through the navigator. The login collector starts once, in init, and runs
 * until the view model's scope is cancelled.
 */
package com.cysanix.football.brentford.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bg.AboutDestination
import bg.NotificationsDestination
import com.belralin.icutils.utils.BaseViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.util.Navigator
import fg.CoroutineContexts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Back
import navigation.BridgeArticle
import navigation.SsoLogin
import se.SettingsRepository

/**
 * uiState follows the auth provider's login flow, while pushEnabledLiveData holds whether push
 * notifications are enabled and changes only when loadPushEnabled is called.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val navigator: Navigator,
    private val settingsRepository: SettingsRepository,
    private val dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Starts with isLoggedIn false, so observers see a logged-out state until the provider's flow
     * emits its first value.
     */
    private val mutableState = MutableStateFlow(ViewState())
    val uiState = mutableState.asStateFlow()

    /**
     * Holds no value until loadPushEnabled runs for the first time.
     */
    val pushEnabledLiveData = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch(dispatchers.main + CoroutineContexts.errorHandler()) {
            // Mirror the auth provider's login state into the view state
            ICAuth.getProvider().isLoggedInFlow().collect {
                // The copy keeps any other fields of the current state, and update reapplies the
                // lambda if another write lands in between.
                withContext(dispatchers.default) {
                    mutableState.update { currentState ->
                        currentState.copy(isLoggedIn = it)
                    }
                }
            }
        }
    }

    fun navigateBack() {
        navigator.sendNavigationEvent(Back)
    }

    fun openArticle(articleId: String) {
        navigator.sendNavigationEvent(BridgeArticle(articleId))
    }

    fun navigateToNotifications() {
        navigator.sendNavigationEvent(NotificationsDestination)
    }

    fun navigateToSignIn() {
        navigator.sendNavigationEvent(SsoLogin)
    }

    fun navigateToAbout() {
        navigator.sendNavigationEvent(AboutDestination)
    }


    fun loadPushEnabled() {
        // Assigning value directly means this must be called on the main thread.
        pushEnabledLiveData.value = settingsRepository.isPushEnabled()
    }

    data class ViewState(
        val isLoggedIn: Boolean = false
    )
}
