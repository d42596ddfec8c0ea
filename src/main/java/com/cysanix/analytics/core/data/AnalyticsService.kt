/*
 * Declares the Retrofit call that posts one ApiEvents batch for a client.
 */
package com.cysanix.analytics.core.data

import com.cysanix.analytics.core.data.models.ApiEvents
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AnalyticsService {

    /**
     * authToken becomes the Authorization header value as given, and clientId fills the path
     * segment.
     */
    @POST("/v1/{clientId}/events")
    suspend fun sendEvent(
        @Header("Authorization") authToken: String,
        @Path("clientId") clientId: String,
        @Body payload: ApiEvents
    )
}
