/*
 * Declares Retrofit GET calls to one session path that differ only in which header carries the
 * token. Each returns the raw Response so callers can read its error body.
 */
package com.cysanix.video.streamamg.core.data

import com.cysanix.video.streamamg.core.data.models.ApiKSessionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface VideoGatewayService {

    @GET("v1/{clientId}/session/{entryId}")
    suspend fun getKSession(
        @Path("clientId", encoded = true) clientId: String,
        @Path("entryId", encoded = true) entryId: String,
        @Header("Authorization") bearerToken: String,
    ): Response<ApiKSessionResponse>

    @GET("v1/{clientId}/session/{entryId}")
    suspend fun getKSessionWithThirdPartyToken(
        @Path("clientId", encoded = true) clientId: String,
        @Path("entryId", encoded = true) entryId: String,
        @Header("Authorization-Third-Party") bearerToken: String
    ): Response<ApiKSessionResponse>
}
