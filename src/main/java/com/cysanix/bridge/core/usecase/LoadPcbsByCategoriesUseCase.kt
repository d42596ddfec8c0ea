/*
 * Builds a map from category ID to ContentBlock on the IO dispatcher. One campaigns request covers
 * all categories, each category is paired with its own campaign, and the blocks for the paired
 * campaigns are fetched in parallel. Categories with no campaign, or whose fetch failed, are left
 * out of the result.
 */
package com.cysanix.bridge.core.usecase

import datasource.BridgeDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class LoadPcbsByCategoriesUseCase(
    private val bridgeDataSource: BridgeDataSource,
    private val dispatchers: CoroutineDispatchers,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun loadPcbsByCategories(
        siteId: String,
        categoryIds: List<String>,
        variant: String? = null,
    ): Map<String, ContentBlock> =
        withContext(dispatchers.io()) {
            // If the token request throws, the token is null; the same token is reused for every
            // fetch below.
            val token = runCatching { ICBridge.handleAuthTokenRequest() }.getOrNull()
            val campaigns =
                bridgeDataSource.getPCBCampaigns(
                    siteId,
                    null,
                    categoryIds.joinToString(","),
                    null,
                    null,
                    token,
                    variant.orEmpty(),
                )
            // With no campaigns no category can match, so matching and fetching are skipped.
            if (campaigns.isEmpty()) return@withContext emptyMap()

            // Match campaigns to category IDs in order — each category consumes the
            // first unclaimed campaign whose metadata includes that category ID
            val remaining = campaigns.toMutableList()
            // For categories [a, b] and campaigns C1 (a, b) and C2 (b), a takes C1 and b gets C2,
            // because C1 is already claimed; a category with nothing left to match maps to null.
            val pairs =
                categoryIds.associateWith { categoryId ->
                    val match =
                        remaining.firstOrNull { campaign ->
                            campaign.campaignMetadata.categories.any { it.id == categoryId }
                        }
                    match?.also { remaining.remove(it) }
                }

            // Fetch all matched PCBs concurrently
            val deferredCalls =
                pairs
                    .mapNotNull { (categoryId, campaign) ->
                        campaign?.let { categoryId to it }
                    }.associate { (categoryId, campaign) ->
                        categoryId to
                            async {
                                // A failed fetch gives null for that category and does not fail
                                // the whole load.
                                runCatching {
                                    bridgeDataSource.getPCB(
                                        siteId,
                                        campaign.campaignMetadata.id,
                                        token,
                                        variant.orEmpty(),
                                    )
                                }.getOrNull()
                            }
                    }

            // getCompleted throws unless the deferred has finished, so all fetches must be awaited
            // first.
            deferredCalls.values.awaitAll()
            deferredCalls
                .mapNotNull { (categoryId, deferred) ->
                    deferred.getCompleted()?.let { categoryId to it }
                }.toMap()
        }
}
