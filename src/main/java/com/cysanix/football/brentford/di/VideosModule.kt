/*
 * Supplies the video data sources: a CloudMatrix repository configured from resource strings, a
 * StreamPlay repository backed by its own Retrofit client, and a use case built on StreamCore's
 * video gateway data source. streamPlayDataSource also writes its base URL into the shared
 * StreamAMGSDK instance.
 */
package com.cysanix.football.brentford.di

import android.content.Context
import cloudmatrix.CloudMatrixDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.football.brentford.R
import com.cysanix.video.streamamg.cloudmatrix.data.StreamCloudMatrixRepository
import com.cysanix.video.streamamg.core.StreamCore
import com.cysanix.video.streamamg.core.domain.usecase.GetKSessionUseCase
import com.cysanix.video.streamamg.streamplay.data.StreamPlayRepository
import com.streamamg.streamapi_core.StreamAMGSDK
import com.streamamg.streamapi_streamplay.network.StreamPlayIsLiveAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import datasource.StreamPlayDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The video data sources of the club app's video screens (URLs and keys from resources). */
@Module
@InstallIn(SingletonComponent::class)
object VideosModule {
    /**
     * The user id, auth key and base URL are all read from resources on every injection, since
     * this provider has no scope.
     */
    @Provides
    fun cloudMatrixDataSource(@ApplicationContext context: Context, dispatchers: CoroutineDispatchers): CloudMatrixDataSource =
        StreamCloudMatrixRepository(
            dispatchers, context.getString(R.string.cloudmatrix_user_id), context.getString(R.string.cloudmatrix_auth_key),
            context.getString(R.string.cloudmatrix_base_url)
        )

    @Provides
    fun streamPlayDataSource(@ApplicationContext context: Context, dispatchers: CoroutineDispatchers): StreamPlayDataSource {
        // The same URL feeds both the SDK instance and the Retrofit client below, so the two
        // always agree.
        val url = context.getString(R.string.streamplay_base_url)
        // A side effect on the SDK singleton: it happens each time this provider runs, before the
        // repository is built.
        StreamAMGSDK.getInstance().streamPlayUrl = url
        // Retrofit's baseUrl must end in a slash, or it throws IllegalArgumentException. Gson
        // converts the JSON responses into the API's types.
        val isLive = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        return StreamPlayRepository(dispatchers, isLive.create(StreamPlayIsLiveAPI::class.java))
    }

    /**
     * StreamCore.videoGatewayDataSource is read when the use case is built; each injection makes a
     * new use case.
     */
    @Provides
    fun getKSessionUseCase(dispatchers: CoroutineDispatchers) = GetKSessionUseCase(dispatchers, StreamCore.videoGatewayDataSource)
}
