/*
 * Builds Retrofit services. Each call copies NetworkClient's shared client with newBuilder, so the
 * added interceptors reach this service only, then adds the shared JSON converter and the RxJava 2
 * call adapter. Retrofit rejects a baseUrl whose path lacks a trailing slash.
 */
package com.cysanix.network

import com.cysanix.network.core.NetworkClient
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object NetworkModule {
    /** A Retrofit service on the shared client (plus the given interceptors) and JSON converter. */
    fun <T> provideService(service: Class<T>, baseUrl: String, interceptors: List<Interceptor> = emptyList()): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(NetworkClient.okHttpClient.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build())
            .addConverterFactory(NetworkClient.converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
}
