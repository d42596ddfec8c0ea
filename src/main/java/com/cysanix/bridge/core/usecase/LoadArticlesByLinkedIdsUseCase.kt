/*
 * Fetches a page of CMS articles for linked IDs on the IO dispatcher. It tries to get an auth
 * token first, then passes the paging, filter and ID arguments to the data source.
 */
package com.cysanix.bridge.core.usecase

import datasource.BridgeDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import kotlinx.coroutines.withContext

class LoadArticlesByLinkedIdsUseCase(
    private val bridgeDataSource: BridgeDataSource,
    private val dispatchers: CoroutineDispatchers,
) {
    suspend fun loadArticles(
        sourceId: String,
        param: LinkedIdsParam,
        offset: Int = 0,
        limit: Int = 50,
        filter: String? = null,
        includeChildren: Boolean = false,
        ids: List<String>? = null,
    ) = withContext(dispatchers.io()) {
        // Any exception from the token request becomes a null token, so the load still runs.
        val token = runCatching { ICBridge.handleAuthTokenRequest() }.getOrNull()
        // The ids list is sent as one comma-joined string: [a, b] becomes "a,b", and a null list
        // stays null.
        bridgeDataSource.getCmsArticles(
            sourceId,
            token,
            param,
            null,
            null,
            ids?.joinToString(","),
            null,
            filter,
            includeChildren,
            offset,
            limit,
            null,
        )
    }
}
