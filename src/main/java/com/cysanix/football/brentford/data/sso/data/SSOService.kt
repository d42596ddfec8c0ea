/*
 * Declares the Retrofit form-encoded POST to the "token" path, relative to the base URL, that
 * trades an authorization code and PKCE code verifier for an ApiToken.
 */
package com.cysanix.football.brentford.data.sso.data

import com.cysanix.football.brentford.data.sso.data.api.ApiToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface SSOService {

    @FormUrlEncoded
    @POST("token")
    suspend fun token(
        @Header("Authorization") authHeader: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = "authorization_code",
        @Field("redirect_uri") redirectUri: String,
        @Field("device_id") deviceId: String,
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String
    ): ApiToken
}
