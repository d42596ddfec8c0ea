/*
 * Runs the token exchange through TokenExchangeService on an injected coroutine context and hands
 * its NetworkResponse back to the caller unchanged.
 */
package com.cysanix.football.brentford.data.belralin.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.football.brentford.data.belralin.data.api.ApiToken
import com.cysanix.network2.core.models.NetworkResponse
import kotlinx.coroutines.withContext

class TokenExchangeRepository(
  private val service: TokenExchangeService,
  private val dispatchers: CoroutineDispatchers
) {
  suspend fun getBelralinTokenFromStadionToken(
    token: String,
    deviceId: String,
    clientId: String
  ): NetworkResponse<ApiToken> {
    // Switching to dispatchers.io keeps the network work off the caller's dispatcher, such as the
    // main thread, while the caller suspends until the response returns.
    return withContext(dispatchers.io) {
      service.getBelralinTokenFromStadionToken(token, deviceId, clientId)
    }
  }
}
