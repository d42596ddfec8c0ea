/*
 * Turns an authorisation code and its PKCE verifier into tokens by handing them to
 * SSORepository.getToken, together with the fixed redirect and a Basic client header.
 */
package sso

import com.cysanix.football.brentford.data.sso.data.SSORepository
import com.cysanix.football.brentford.data.sso.data.api.ApiToken
import java.util.Base64
import javax.inject.Inject

/** Exchanges the SSO authorisation code for the SSO tokens at the login server's token endpoint. */
class SsoDataSource @Inject constructor(private val repository: SSORepository) {
    /**
     * The Authorization value is Basic plus the Base64 of the client id followed by a colon. For
     * example, client id abc gives Basic YWJjOg==.
     */
    suspend fun login(code: String, deviceId: String, clientId: String, codeVerifier: String): ApiToken =
        repository.getToken(
            code,
            deviceId,
            clientId,
            codeVerifier,
            REDIRECT_HOST,
            REDIRECT_SCHEME,
            "Basic " + Base64.getEncoder().encodeToString("$clientId:".toByteArray())
        )

    companion object {
        /** The redirect the authorisation request named: com.cysanix.football.brentford://oauth2/redirect. */
        const val REDIRECT_SCHEME = "com.cysanix.football.brentford"
        const val REDIRECT_HOST = "oauth2/redirect"
    }
}
