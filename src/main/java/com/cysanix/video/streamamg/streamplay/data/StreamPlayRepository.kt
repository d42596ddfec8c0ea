/*
 * Loads live fixtures for one sport by building a search request for the partner and calling the
 * callback-based StreamApi through a suspending bridge. It then maps the fixtures and checks each
 * media item's live status over HTTP before returning the list. All the work runs on the IO
 * dispatcher. The live checks run one after another, so the load takes as long as all those
 * requests in turn.
 */
package com.cysanix.video.streamamg.streamplay.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.core.StreamCore
import com.cysanix.video.streamamg.streamplay.data.models.ApiStreamPlayLiveContent
import com.cysanix.video.streamamg.streamplay.data.models.ApiStreamPlayLiveStream
import com.cysanix.video.streamamg.streamplay.domain.StreamErrorException
import com.cysanix.video.streamamg.streamplay.domain.models.StreamPlaySport
import com.streamamg.streamapi_streamplay.models.StreamPlayRequest
import com.streamamg.streamapi_streamplay.network.StreamPlayIsLiveAPI
import streamapi.StreamApi
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import mapper.FixtureMapper
import datasource.StreamPlayDataSource
import retrofit2.await

class StreamPlayRepository(
    private val dispatchers: CoroutineDispatchers,
    private val isLiveService: StreamPlayIsLiveAPI,
) : StreamPlayDataSource {

    override suspend fun loadAllLiveStreams(sport: StreamPlaySport) =
        withContext(dispatchers.io()) {
            val request =
                StreamPlayRequest.SearchBuilder()
                    .partner(StreamCore.partnerId.toString())
                    .sport(sport.toSdkSport())
                    .build()
            val api = createStreamApi()
            val loadedStreams = callStreamApi(api, request)

            addLiveData(loadedStreams)
        }

    private suspend fun addLiveData(
        liveStreams: List<ApiStreamPlayLiveStream>
    ): List<ApiStreamPlayLiveStream> {

        val processedStreams = ArrayList<ApiStreamPlayLiveStream>()

        // Fixtures and their media keep their original order. A failed isLive request throws out
        // of this loop and fails the whole load.
        liveStreams.forEach { fixture ->

            val processedMedia = ArrayList<ApiStreamPlayLiveContent>()
            fixture.media.forEach { media ->
                media.isLiveUrl?.let { url ->

                    val isLiveResponse = isLiveService.getIsLive(url).await()

                    val isLiveUpdate: ApiStreamPlayLiveContent =
                        media.copy(isLive = isLiveResponse.isLive)

                    processedMedia.add(isLiveUpdate)
                }
                    ?: run {
                        // Media with no isLive URL are marked not live instead of keeping whatever
                        // flag the mapper gave them.
                        processedMedia.add(media.copy(isLive = false))
                    }
            }
            val processedFixture = fixture.copy(media = processedMedia)

            processedStreams.add(processedFixture)
        }

        return processedStreams
    }

    /** A new StreamApi is created for each call. */
    private fun createStreamApi() = StreamApi()

    private suspend fun callStreamApi(api: StreamApi, request: StreamPlayRequest) =
        suspendCoroutine<List<ApiStreamPlayLiveStream>> { continuation ->
            api.search(request) { response, error ->
                when {
                    // A null response counts as an error even when no error object is given; in
                    // that case the exception carries a null code.
                    error != null || response == null -> {
                        continuation.resumeWithException(StreamErrorException(error?.code))
                    }
                    else -> {
                        continuation.resume(response.fixtures.map { FixtureMapper.map(it) })
                    }
                }
            }
        }
}
