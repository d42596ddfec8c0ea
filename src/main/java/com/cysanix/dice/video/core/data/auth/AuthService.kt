/*
 * Retrofit endpoints for login, guest check-in, token refresh, logout and the reset-password
 * email, each posting one request model as the body. Nothing runs until the returned Single or
 * Completable is subscribed, or the Call is executed or enqueued.
 */
package com.cysanix.dice.video.core.data.auth

import com.cysanix.dice.video.core.data.auth.models.ApiGuestLoginRequest
import com.cysanix.dice.video.core.data.auth.models.ApiLoginRequest
import com.cysanix.dice.video.core.data.auth.models.ApiLoginResponse
import com.cysanix.dice.video.core.data.auth.models.ApiLogoutRequest
import com.cysanix.dice.video.core.data.auth.models.ApiRefreshTokenRequest
import com.cysanix.dice.video.core.data.auth.models.ApiRefreshTokenResponse
import com.cysanix.dice.video.core.data.auth.models.ApiSendResetPasswordEmailRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.POST

internal interface AuthService {

    @POST("v2/login")
    fun login(@Body request: ApiLoginRequest): Single<ApiLoginResponse>

    /**
     * Guest check-in sends only partition data, with no credentials, yet it returns the same token
     * pair as login.
     */
    @POST("v2/login/guest/checkin")
    fun guestLogin(@Body request: ApiGuestLoginRequest): Single<ApiLoginResponse>

    /**
     * Unlike its siblings, this returns a plain Retrofit Call, so a caller can run it
     * synchronously with execute() rather than through RxJava.
     */
    @POST("v2/token/refresh")
    fun refreshToken(@Body request: ApiRefreshTokenRequest): Call<ApiRefreshTokenResponse>

    @POST("v2/user/token/delete")
    fun logout(@Body request: ApiLogoutRequest): Completable

    @POST("v2/reset-password/create")
    fun sendResetPasswordEmail(@Body request: ApiSendResetPasswordEmailRequest): Completable
}
