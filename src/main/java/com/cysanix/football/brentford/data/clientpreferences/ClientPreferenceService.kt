/*
 * Retrofit endpoints for reading and saving client preferences, where each call sends the
 * Authorization header and the clientId query value exactly as the caller passes them.
 */
package com.cysanix.football.brentford.data.clientpreferences

import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ClientPreferenceService {

    /**
     * Has no return type, so no response body reaches the caller, and the chosen ids travel in the
     * request body.
     */
    @POST("v1/clientpreferences")
    suspend fun postClientPreferences(
        @Header("Authorization") bearerToken: String,
        @Query("clientId") clientId: String,
        @Body body: ApiClientPreferencesRequestBody
    )

    /**
     * The result is wrapped in NetworkResponse instead of being returned as the bare decoded body.
     */
    @GET("v1/clientpreferences/ageRange")
    suspend fun getAgeRangePreferences(
        @Header("Authorization") bearerToken: String,
        @Query("clientId") clientId: String
    ): NetworkResponse<ApiAgeRangeResponse>

    /**
     * Wrapped in NetworkResponse in the same way as the age-range call.
     */
    @GET("v1/clientpreferences/favouritePlayer")
    suspend fun getFavouritePlayerPreferences(
        @Header("Authorization") bearerToken: String,
        @Query("clientId") clientId: String
    ): NetworkResponse<ApiFavouritePlayerResponse>
}
