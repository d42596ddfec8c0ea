/*
 * Declares Retrofit suspend endpoints that read, update, create and remove tags for a client's
 * user device, with the client and device ids put into the URL path.
 */
package com.cysanix.notification.tags.core.data

import com.cysanix.notification.tags.core.data.models.ApiDeleteTagsRequest
import com.cysanix.notification.tags.core.data.models.ApiTag
import com.cysanix.notification.tags.core.data.models.ApiTagsResponse
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface TagsService {

    @GET("v1/{clientId}/user-devices/{deviceId}/tags")
    suspend fun getTags(
        @Path("clientId") clientId: String,
        @Path("deviceId") deviceId: String
    ): ApiTagsResponse<List<ApiTag>>

    /**
     * Retrofit leaves out the Authorization header when authToken is null.
     */
    @PATCH("v1/{clientId}/user-devices/{deviceId}")
    suspend fun updateDevice(
        @Path("clientId") clientId: String,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") authToken: String?,
        @Body request: ApiUpsertDeviceRequest
    )

    /**
     * Tag removal is a POST that carries a body.
     */
    @POST("v1/{clientId}/user-devices/{deviceId}/tags/remove")
    suspend fun deleteTags(
        @Path("clientId") clientId: String,
        @Path("deviceId") deviceId: String,
        @Body request: ApiDeleteTagsRequest
    )

    /**
     * Returning Response keeps a non-2xx status for the caller to inspect, while the other calls
     * throw HttpException on it.
     */
    @POST("v1/{clientId}/user-devices")
    suspend fun createDevice(
        @Path("clientId") clientId: String,
        @Body request: ApiUpsertDeviceRequest
    ): Response<Unit>
}
