/*
 * Declares the Retrofit interface for the auth backend, with every call a suspend function
 * returning a raw Response that the caller must check for status and body. Account actions under
 * users/me take the caller's bearer token in the Authorization header. A public-user lookup and a
 * password-reset request sit beside them. Four token calls all post form fields to oauth/token and
 * differ only in the fields they send. Nothing here stores tokens, so callers must pass the
 * current token and handle the returned TokenResponse themselves.
 */
package com.cysanix.fs2.auth

import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Field
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    @POST("users/me/resendVerification")
    suspend fun resendVerification(@Header("Authorization") bearerToken: String): Response<Unit>

    @Headers("Content-Type: application/json")
    @POST("users/me/changePassword")
    suspend fun changePassword(
        @Header("Authorization") bearerToken: String,
        @Body changePasswordRequestBody: ChangePasswordRequestBody,
    ): Response<Unit>

    @Headers("Content-Type: application/json")
    @POST("users/me/changeEmail")
    suspend fun changeEmail(
        @Header("Authorization") bearerToken: String,
        @Body changeEmailRequestBody: ChangeEmailRequestBody,
    ): Response<Unit>

    /**
     * The ids share one path segment, so the caller joins them into a single string first; the
     * result wraps a list of public users in NetworkResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("users/public/{ids}")
    suspend fun getPublicUsers(
        @Header("Authorization") bearerToken: String,
        @Path("ids") users: String,
        @Query("clientId") clientId: String
    ): Response<NetworkResponse<List<PublicUserNetworkModel>>>

    /**
     * Unlike the users/me calls, this sends no Authorization header, so it can be called before
     * login.
     */
    @POST("users/forgotPassword")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequestBody, @Query("clientId") clientId: String): Response<Unit>

    /**
     * All four token calls hit the same oauth/token endpoint, and the grantType value picks the
     * flow; this one trades a refresh token for a new TokenResponse.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("deviceId") deviceId: String,
    ): Response<TokenResponse>

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun login(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String,
    ): Response<TokenResponse>

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getAnonymousToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("deviceId") deviceId: String,
        @Field("language") language: String,
    ): Response<TokenResponse>

    /**
     * anonToken defaults to null and Retrofit drops null form fields, so the anonymous field is
     * sent only when a token is passed in.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun register(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String,
        @Field("anonymous") anonToken: String? = null,
        @Field("language") language: String,
    ): Response<TokenResponse>
}
