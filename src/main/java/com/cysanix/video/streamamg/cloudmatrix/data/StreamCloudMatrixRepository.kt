/*
 * Loads one page of videos from a CloudMatrix feed. The feed URL is built from the base URL, user
 * id, auth key and page size, and the page index is set on the request. A new client then sends it
 * on the IO dispatcher. callStreamApi turns the client's callback into a suspending result. It
 * fails with StreamErrorException on an error or a missing response, and otherwise maps the items,
 * dropping those the mapper returns null for.
 */
package com.cysanix.video.streamamg.cloudmatrix.data

import clients.CloudMatrixClient
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.cloudmatrix.data.models.ApiCloudMatrixVideo
import com.cysanix.video.streamamg.cloudmatrix.domain.StreamErrorException
import com.streamamg.streamamg_sdk_cloudmatrix.models.CloudMatrixRequest

import mappers.CloudMatrixVideoMapper

import cloudmatrix.CloudMatrixDataSource

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.withContext

internal class StreamCloudMatrixRepository(
    private val dispatchers: CoroutineDispatchers,
    private val userId: String,
    private val authKey: String,
    private val baseUrl: String
) : CloudMatrixDataSource {

    override suspend fun loadVideosByFeed(feed: String, page: Int, pageSize: Int): List<ApiCloudMatrixVideo> {
        return withContext(dispatchers.io()) {
            val url = "$baseUrl/v1/$userId/$authKey/en/FEED/$feed?pageSize=$pageSize"
            val request = CloudMatrixRequest.FeedBuilder()
                .url(url)
                .build()
                .apply {
                    // The page number goes on the request object, while the page size goes in the
                    // URL query.
                    currentPage = page
                }

            val client = createClient()

            callStreamApi(client, request)
        }
    }

    private suspend fun callStreamApi(
        client: CloudMatrixClient,
        request: CloudMatrixRequest
    ): List<ApiCloudMatrixVideo> {
        return suspendCoroutine { cont ->
            client.callApi(request) { response, error ->
                if (error != null || response == null) {
                    // error?.code is null when only the response is missing.
                    cont.resumeWithException(StreamErrorException(error?.code))
                } else {
                    // Fall back to the first section's items when the response has none at top level
                    val itemData = response.itemData
                        ?: response.sections?.firstOrNull()?.itemData
                    // A response with neither top-level items nor a first section yields an empty
                    // list, not an error.
                    val items = itemData?.mapNotNull { CloudMatrixVideoMapper.map(it) } ?: emptyList()
                    cont.resume(items)
                }
            }
        }
    }

    private fun createClient(): CloudMatrixClient {
        return CloudMatrixClient(userId, authKey, baseUrl)
    }
}
