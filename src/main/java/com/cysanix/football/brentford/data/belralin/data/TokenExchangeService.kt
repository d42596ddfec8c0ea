/*
 * Declares a Retrofit endpoint that posts a token, device id and client id to v1/token, relative
 * to the Retrofit base URL, and yields an ApiToken wrapped in NetworkResponse.
 */
package com.cysanix.football.brentford.data.belralin.data

import com.cysanix.football.brentford.data.belralin.data.api.ApiToken
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenExchangeService {

  /**
   * Retrofit requires FormUrlEncoded for Field parameters, so each field goes into a form-encoded
   * request body.
   */
  @FormUrlEncoded
  @POST("v1/token")
  suspend fun getBelralinTokenFromStadionToken(
    @Field("token") token: String,
    @Field("deviceId") deviceId: String,
    @Field("clientId") clientId: String
  ): NetworkResponse<ApiToken>
}
