/*
 * Exchanges an authorization code for an ApiToken through SSOService, switching to the injected io
 * dispatcher so callers may suspend from any context.
 */
package com.cysanix.football.brentford.data.sso.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.football.brentford.data.sso.data.api.ApiToken
import kotlinx.coroutines.withContext

class SSORepository(
    private val service: SSOService,
    private val dispatchers: CoroutineDispatchers
) {
    suspend fun getToken(
        code: String,
        deviceId: String,
        clientId: String,
        codeVerifier: String,
        redirectHost: String,
        redirectScheme: String,
        authHeader: String
    ): ApiToken = withContext(dispatchers.io) {
        service.token(
            authHeader,
            clientId = clientId,
            redirectUri = "$redirectScheme://$redirectHost",
            deviceId = deviceId,
            code = code,
            codeVerifier = codeVerifier
        )
    }

}
