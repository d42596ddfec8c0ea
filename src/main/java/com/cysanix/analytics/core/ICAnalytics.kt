/*
 * Holds process-wide analytics setup: initialize stores the identifiers, token callback and
 * dispatchers, then builds an OkHttp client with an auth interceptor and a Retrofit service that
 * backs analyticsDataSource. initialize must run before analyticsDataSource or
 * handleAuthTokenRequest is read, since their lateinit fields throw until set.
 * handleAuthTokenRequest runs the stored callback on the io dispatcher and formats any token it
 * returns.
 */
package com.cysanix.analytics.core

import android.annotation.SuppressLint

import auth.AuthInterceptor
import auth.Credentials

import retrofit2.Retrofit

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.data.AnalyticsRepository
import com.cysanix.analytics.core.data.AnalyticsService

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import datasource.AnalyticsDataSource

import kotlinx.coroutines.withContext

import com.cysanix.network.core.NetworkClient

import token.BearerTokenFormatter

object ICAnalytics {

    /**
     * Publicly readable but assigned only inside initialize; calling initialize again replaces it.
     */
    lateinit var analyticsDataSource: AnalyticsDataSource
        private set

    internal lateinit var deviceId: String
    internal lateinit var appVersion: String
    internal lateinit var clientId: String
    private lateinit var authTokenHandler: suspend () -> String?
    private lateinit var coroutineDispatchers: CoroutineDispatchers

    suspend fun handleAuthTokenRequest(): String? {
        return withContext(coroutineDispatchers.io) {
            // A null token stays null; only a non-null token is passed to BearerTokenFormatter.
            authTokenHandler()?.let { BearerTokenFormatter.format(it) }
        }
    }

    /**
     * Sets up the underlying OkHttp client with the auth interceptor and builds the Retrofit
     * service used by the analytics repository.
     */
    @SuppressLint("NewApi")
    fun initialize(
        clientId: String,
        deviceId: String,
        appVersion: String,
        coroutineDispatchers: CoroutineDispatchers,
        useStaging: Boolean,
        baseUrl: String = if (useStaging) "https://ctr-stage.analytics.example" else "https://ctr.analytics.example",
        credentials: Credentials,
        authTokenHandler: suspend () -> String?
    ) {
        this.clientId = clientId
        this.deviceId = deviceId
        this.appVersion = appVersion
        this.authTokenHandler = authTokenHandler
        this.coroutineDispatchers = coroutineDispatchers
        val interceptors = listOf(AuthInterceptor(credentials))
        // newBuilder leaves NetworkClient's shared client unchanged. The auth interceptor is added
        // only to this copy.
        val okHttpBuilder = NetworkClient.okHttpClient.newBuilder()

        for (eachInterceptor in interceptors) {
            okHttpBuilder.addInterceptor(eachInterceptor)
        }
        val okHttpClient = okHttpBuilder.build()

        // baseUrl defaults from useStaging but an explicit value overrides it; responses use
        // NetworkClient's converter, and service methods may return RxJava2 types.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(NetworkClient.converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        // The repository receives the same dispatchers used for token requests.
        analyticsDataSource = AnalyticsRepository(
            retrofit.create(AnalyticsService::class.java),
            coroutineDispatchers
        )
    }
}
