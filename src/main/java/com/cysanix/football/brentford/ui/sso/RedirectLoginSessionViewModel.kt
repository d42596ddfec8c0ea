/*
 * Builds the single sign-on login and logout URLs and turns a returned authorisation code into a
 * signed-in user. Login follows the PKCE order: buildAuthorisationUrl stores the verifier and
 * sends its S256 challenge, and handleLoginRedirect later sends that same verifier with the code
 * to the use case. Logout either emits a navigation event carrying the end-session URL or clears
 * the stored token. Work runs on the injected IO dispatcher inside viewModelScope.
 */
package com.cysanix.football.brentford.ui.sso

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.auth2.core.tokens.TokenType
import com.cysanix.football.brentford.usecases.HandleLoginAuthorisationCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RedirectLoginSessionViewModel @Inject constructor(
    private val handleLoginAuthorisationCodeUseCase: HandleLoginAuthorisationCodeUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    @Named("fsClientId") private val fsClientId: String,
    @Named("ssoBaseUrl") private val ssoBaseUrl: String
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the screen
     * must be collecting before it calls loadLogoutUrl.
     */
    private val mutableEvents = MutableSharedFlow<NavigationEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Written by buildAuthorisationUrl and read by handleLoginRedirect, so both must run on the
     * same ViewModel instance, with the URL built first.
     */
    private var codeVerifier: String? = null

    sealed class NavigationEvent {
        object LogoutError : NavigationEvent()
        class OpenLogoutUrl(val url: String) : NavigationEvent()
    }

    fun buildAuthorisationUrl(verifier: String, state: String): String {
        codeVerifier = verifier
        val encodedCodeChallenge = computeCodeChallenge(verifier)
        return Uri.parse(ssoBaseUrl + "authorize").buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", "CLIENT_ID_PLACEHOLDER")
            .appendQueryParameter("scope", "openid profile email")
            .appendQueryParameter("redirect_uri", "com.cysanix.football.brentford://oauth2/redirect")
            .appendQueryParameter("state", state)
            .appendQueryParameter("code_challenge", encodedCodeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build().toString()
    }

    fun loadLogoutUrl() {
        viewModelScope.launch(coroutineDispatchers.io) {
            runCatching {
                // Any exception from the token lookup or the URL building is caught by runCatching
                // and becomes a LogoutError event.
                val authToken = ICAuth.tokenStore.getToken(
                    "stadionToken",
                    TokenType.AUTH_TOKEN
                )

                Uri.parse(ssoBaseUrl + "endsession").buildUpon()
                    .appendQueryParameter("id_token_hint", authToken)
                    .appendQueryParameter(
                        "post_logout_redirect_uri",
                        "com.cysanix.football.brentford://oauth2/logout"
                    )
                    .build().toString()
            }
                .onSuccess { url -> mutableEvents.emit(NavigationEvent.OpenLogoutUrl(url)) }
                .onFailure { mutableEvents.emit(NavigationEvent.LogoutError) }
        }
    }

    fun handleLoginRedirect(
        authorisationCode: String?,
        deviceId: String,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        // A null code calls onError right away on the caller's thread, without launching a
        // coroutine.
        authorisationCode?.let { code ->
            viewModelScope.launch(coroutineDispatchers.io) {
                handleLoginAuthorisationCodeUseCase.invoke(
                    authorisationCode = code,
                    deviceId = deviceId,
                    clientId = "CLIENT_ID_PLACEHOLDER",
                    loginId = fsClientId,
                    codeVerifier = codeVerifier ?: ""
                )
                    .onSuccess { userIdentifier -> onSuccess(userIdentifier) }
                    .onFailure { onError() }
            }
        } ?: onError()
    }

    // PKCE "S256" challenge: URL-safe Base64 of the verifier's SHA-256, without padding
    private fun computeCodeChallenge(codeVerifier: String): String {
        // Kotlin's toByteArray encodes as UTF-8.
        val bytes = codeVerifier.toByteArray()
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digested = messageDigest.digest()
        // A SHA-256 digest is 32 bytes, which encodes to 44 characters ending in one "=" plus a
        // newline from DEFAULT; the replacements and trim leave 43 URL-safe characters.
        return Base64.encodeToString(digested, Base64.DEFAULT)
            .replace("+", "-")
            .replace("/", "_")
            .replace("=", "")
            .trim()
    }

    fun logout() {
        viewModelScope.launch(coroutineDispatchers.io) {
            // The stored token is cleared only after the provider's logout call returns.
            ICAuth.getProviderOrThrow().logout()
            ICAuth.tokenStore.clearToken("stadionToken")
        }
    }
}
