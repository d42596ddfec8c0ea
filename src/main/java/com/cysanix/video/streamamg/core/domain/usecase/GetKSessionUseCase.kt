/*
 * Fetches a session string for an asset and turns the outcome into a KSessionResult. The work runs
 * on the IO dispatcher. It first asks StreamCore for the user's auth token, then calls the data
 * source, catching anything it throws. A non-empty session is success. A KSessionException picks
 * the auth or entitlement failure by its code, and all else becomes Unknown.
 */
package com.cysanix.video.streamamg.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.core.StreamCore
import com.cysanix.video.streamamg.core.domain.models.KSessionErrorCode
import com.cysanix.video.streamamg.core.domain.models.KSessionException
import com.cysanix.video.streamamg.core.domain.VideoGatewayDataSource
import kotlinx.coroutines.withContext
import result.KSessionResult

class GetKSessionUseCase(
    private val dispatchers: CoroutineDispatchers,
    private val videoGatewayDataSource: VideoGatewayDataSource,
) {
    /**
     * The value of the when block is what withContext returns as the result.
     */
    suspend operator fun invoke(assetId: String): KSessionResult = withContext(dispatchers.io()) {
        val userAuthToken = StreamCore.handleAuthTokenRequest()
        // A null token is passed as an empty string, so the request is still made.
        val result = runCatching { videoGatewayDataSource.getKSession(assetId, userAuthToken.orEmpty()) }
        val kSession = result.getOrNull()
        val exception = result.exceptionOrNull()

        // An empty session on success is reported as an unknown failure
        when {
            result.isSuccess && !kSession.isNullOrEmpty() -> KSessionResult.Success(kSession)
            // A KSessionException carrying UNKNOWN matches neither code branch and reaches Unknown
            // with that exception kept.
            exception is KSessionException && exception.errorCode == KSessionErrorCode.AUTH_REQUIRED -> KSessionResult.Failure.AuthRequired(
                exception
            )

            exception is KSessionException && exception.errorCode == KSessionErrorCode.ENTITLEMENT_REQUIRED -> KSessionResult.Failure.EntitlementRequired(
                exception
            )

            else -> KSessionResult.Failure.Unknown(exception ?: IllegalStateException())
        }
    }
}
