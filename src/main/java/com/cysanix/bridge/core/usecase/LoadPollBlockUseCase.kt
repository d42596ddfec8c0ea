/*
 * Loads a poll block by id on the IO dispatcher: it first asks ICBridge for an auth token, then
 * hands the id and that token, possibly null, to the data source.
 */
package com.cysanix.bridge.core.usecase

import datasource.BridgeDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import kotlinx.coroutines.withContext

class LoadPollBlockUseCase(
    private val bridgeDataSource: BridgeDataSource,
    private val dispatchers: CoroutineDispatchers,
) {

    suspend fun loadPollBlock(
        pollId: String,
    ) = withContext(dispatchers.io) {

        // A failed token lookup still loads the poll, just without a token
        val authToken = runCatching {
            ICBridge.handleAuthTokenRequest()
        }.getOrNull()

        bridgeDataSource.getPollBlock(pollId, authToken)
    }
}
