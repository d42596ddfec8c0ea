/*
 * Loads a single CMS article by ID on the IO dispatcher and attaches an auth token when one can be
 * obtained.
 */
package com.cysanix.bridge.core.usecase

import datasource.BridgeDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import kotlinx.coroutines.withContext

class LoadBridgeArticleByIdUseCase(
    private val bridgeDataSource: BridgeDataSource,
    private val dispatchers: CoroutineDispatchers,
) {
    suspend fun loadArticle(
        sourceId: String,
        articleId: String,
        variant: String? = null,
        preview: Boolean = false,
        cacheEnabled: Boolean = true,
    ) = withContext(dispatchers.io()) {
        // If the token request throws, the token is null and the load still runs.
        val token = runCatching { ICBridge.handleAuthTokenRequest() }.getOrNull()
        // A null variant is sent as an empty string.
        bridgeDataSource.getCmsArticle(
            sourceId,
            articleId,
            token,
            variant.orEmpty(),
            preview,
            cacheEnabled,
        )
    }
}
