/*
 * Fetches a session string for an entry from the video gateway on the IO dispatcher. It returns
 * the body's session when one is present. Otherwise it decodes the error body and maps its code to
 * a KSessionErrorCode, which it throws inside a KSessionException.
 */
package com.cysanix.video.streamamg.core.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.utils.json.defaultParser
import com.cysanix.video.streamamg.core.data.models.ApiKSessionErrorResponse
import com.cysanix.video.streamamg.core.domain.models.KSessionErrorCode
import com.cysanix.video.streamamg.core.domain.models.KSessionException
import com.cysanix.video.streamamg.core.domain.VideoGatewayDataSource
import kotlinx.coroutines.withContext
import retrofit2.Response
import com.cysanix.video.streamamg.core.data.models.ApiKSessionResponse

class VideoGatewayRepository(
    private val dispatchers: CoroutineDispatchers,
    private val service: VideoGatewayService,
    private val clientId: String
) : VideoGatewayDataSource {
    override suspend fun getKSession(entryId: String, bearerToken: String): String = withContext(dispatchers.io) {
        return@withContext parseApiResponse {
            service.getKSession(clientId, entryId, bearerToken)
        }
    }

    private suspend fun parseApiResponse(function: suspend () -> Response<ApiKSessionResponse>): String {
        // A call that throws, such as on a network failure, becomes null here and ends as UNKNOWN
        // below.
        val result = runCatching { function.invoke() }.getOrNull()

        // A 2xx response without a session has no error body, so it also ends as UNKNOWN.
        result?.body()?.session?.let {
            return it
        }

        val errorResponse = result
            ?.errorBody()
            ?.string()
            ?.let { errorBody -> defaultParser.decodeFromString<ApiKSessionErrorResponse>(errorBody) }
        // Any other code, or no parsed error at all, maps to UNKNOWN.
        val errorCode = when(errorResponse?.error?.code) {
            "authentication_required" -> KSessionErrorCode.AUTH_REQUIRED
            "incorrect_entitlement" -> KSessionErrorCode.ENTITLEMENT_REQUIRED
            else -> KSessionErrorCode.UNKNOWN
        }

        throw KSessionException(errorCode)
    }
}
