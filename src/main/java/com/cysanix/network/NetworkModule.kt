package com.cysanix.network

import com.cysanix.network.core.NetworkClient
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** Builds a Retrofit service on the shared client and JSON converter, with the module's own interceptors. */
object NetworkModule {
    fun <T> provideService(service: Class<T>, baseUrl: String, interceptors: List<Interceptor> = emptyList()): T {
        val client = NetworkClient.okHttpClient.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(NetworkClient.converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }
}
