/*
 * Adds the Opta API key, app id and realm headers from ICOptaFootballLegacy to every request that
 * passes through the OkHttp chain.
 */
package com.cysanix.opta.football.core

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

@Suppress("SpellCheckingInspection")
object OptaAuthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        ICOptaFootballLegacy.apply {
            // All three values must be set, or the request proceeds unchanged. The !! calls are
            // needed because mutable properties cannot be smart-cast. addHeader appends, so any
            // existing header with the same name is kept.
            if (apiKey != null && appId != null && realm != null) {
                requestBuilder
                        .addHeader("X-API-KEY", apiKey!!)
                        .addHeader("X-APP-ID", appId!!)
                        .addHeader("X-REALM", realm!!)
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
