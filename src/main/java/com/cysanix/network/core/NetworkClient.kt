/*
 * The shared starting point for every service builder.
 */
package com.cysanix.network.core

import com.cysanix.utils.json.defaultParser
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter

/**
 * The one HTTP client and JSON converter the modules share; each module adds its own
 * interceptors on a newBuilder() copy.
 */
object NetworkClient {
    /**
     * Built on first access. Kotlin's default lazy is synchronised, so concurrent first calls
     * still get one client, and newBuilder copies share its pools.
     */
    val okHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    val converterFactory: Converter.Factory by lazy {
        defaultParser.asConverterFactory("application/json".toMediaType())
    }
}
