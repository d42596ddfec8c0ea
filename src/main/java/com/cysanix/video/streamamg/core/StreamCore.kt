/*
 * Sets up the video stack once and keeps it as process-wide state. Call initialize before reading
 * any other member, because the notNull delegates throw IllegalStateException until they are
 * assigned. It stores the caller's settings, builds a Retrofit service against the staging or
 * production gateway URL, and wraps that service in a VideoGatewayRepository. It then initialises
 * the StreamAMG SDK for the matching environment. Later, handleAuthTokenRequest calls the stored
 * token callback on the io dispatcher.
 */
package com.cysanix.video.streamamg.core

import android.content.Context
import token.BearerTokenFormatter
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.core.data.VideoGatewayRepository
import com.cysanix.video.streamamg.core.data.VideoGatewayService
import com.cysanix.video.streamamg.core.domain.VideoGatewayDataSource
import com.streamamg.streamapi_core.StreamAMGSDK
import com.streamamg.streamapi_core.constants.StreamAPIEnvironment
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import kotlin.properties.Delegates
import kotlinx.coroutines.withContext
import com.cysanix.network.core.NetworkClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object StreamCore {
    /**
     * The caller supplies this token source, and only handleAuthTokenRequest invokes it.
     */
    private var authTokenHandler: suspend () -> String? by Delegates.notNull()
    private var clientId: String by Delegates.notNull()
    var partnerId: Int by Delegates.notNull()
        private set
    var dispatchers: CoroutineDispatchers by Delegates.notNull()
        private set

    var videoGatewayDataSource: VideoGatewayDataSource by Delegates.notNull()
        private set

    /**
     * Calling this again reassigns every stored field and builds a new data source.
     */
    fun initialize(
        context: Context,
        clientId: String,
        partnerId: Int,
        isStaging: Boolean,
        dispatchers: CoroutineDispatchers,
        authTokenHandler: suspend () -> String?,
        videoGatewayBaseUrl: String = if (isStaging) STAGING_GATEWAY_URL else PRODUCTION_GATEWAY_URL,
    ) {
        this.clientId = clientId
        this.partnerId = partnerId
        this.authTokenHandler = authTokenHandler
        this.dispatchers = dispatchers

        // No extra interceptors are added, so the shared client is used as is
        val interceptors = emptyList<Interceptor>()
        // If interceptors were added, newBuilder would create a separate client and leave the
        // shared one unchanged.
        val okHttpClient: OkHttpClient = if (interceptors.isNotEmpty()) {
            val builder = NetworkClient.okHttpClient.newBuilder()
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            builder.build()
        } else {
            NetworkClient.okHttpClient
        }
        // Retrofit requires baseUrl to end in a slash, and both default URLs do.
        val videoGatewayApiService = Retrofit.Builder()
            .baseUrl(videoGatewayBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(NetworkClient.converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(VideoGatewayService::class.java)
        this.videoGatewayDataSource = VideoGatewayRepository(
            dispatchers = dispatchers,
            service = videoGatewayApiService,
            clientId = clientId
        )

        // isStaging selects both the SDK environment and, unless the URL is overridden, the
        // gateway URL, so the two stay matched.
        StreamAMGSDK.getInstance().initialise(
            context = context,
            environment = if (isStaging) StreamAPIEnvironment.STAGING else StreamAPIEnvironment.PRODUCTION
        )
    }

    /**
     * Returns the formatted token, or null if the callback returns null or throws.
     */
    suspend fun handleAuthTokenRequest() = withContext(dispatchers.io) {
        kotlin.runCatching { authTokenHandler()?.let { BearerTokenFormatter.format(it) } }
            .getOrNull()
    }

    private const val PRODUCTION_GATEWAY_URL =
        "https://feeds.example/provider/stream-video-gateway/"
    private const val STAGING_GATEWAY_URL =
        "https://feeds.example/provider/stream-video-gateway-stage/"
}
