/*
 * Exchanges a login authorisation code for tokens. The SSO data source turns the code and verifier
 * into an OAuth token, and its ID token is traded through the exchange repository for an API
 * token. Both tokens go into the shared token store, and the normalised access token is returned.
 * runCatching wraps any thrown failure in a Result.
 */
package com.cysanix.football.brentford.usecases

import com.cysanix.auth2.core.ICAuth
import com.cysanix.fs2.auth.FanscoreAuthProvider
import tokens.normalise
import com.cysanix.football.brentford.data.belralin.data.TokenExchangeRepository
import sso.SsoDataSource

class HandleLoginAuthorisationCodeUseCase(
        private val ssoDataSource: SsoDataSource,
        private val tokenExchangeDataSource: TokenExchangeRepository
) {
    suspend operator fun invoke(
            authorisationCode: String,
            deviceId: String,
            clientId: String,
            loginId: String,
            codeVerifier: String,
    ) = runCatching {
        val ssoOauthToken = ssoDataSource.login(authorisationCode, deviceId, clientId, codeVerifier)
        val belralinApiToken =
            tokenExchangeDataSource.getBelralinTokenFromStadionToken(
                ssoOauthToken.idToken,
                deviceId,
                loginId,
            ).data

        // Storing happens only after the exchange succeeds, so a failed exchange leaves the store
        // unchanged by this call.
        ICAuth.tokenStore.storeTokens("stadionToken", ssoOauthToken.idToken, null)

        val normalisedFsToken = normalise(belralinApiToken.accessToken)

        ICAuth.tokenStore.storeTokens(FanscoreAuthProvider.FANSCORE_AUTH_TOKEN, normalisedFsToken, belralinApiToken.refreshToken)

        normalisedFsToken
    }
}
