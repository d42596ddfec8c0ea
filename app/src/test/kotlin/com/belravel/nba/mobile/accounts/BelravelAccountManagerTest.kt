package com.belravel.nba.mobile.accounts

import com.belravel.nba.mobile.accounts.api.AccountRequestType
import com.belravel.nba.mobile.accounts.api.CombinedProfilePOSTMethod
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse
import com.belravel.nba.mobile.accounts.data.ProfileData
import com.cysanix.auth2.core.ICAuth
import com.google.gson.JsonObject
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Jwt
import stubs.StandInServer

// The SSO API's base URL is an R string pointing at the stand-in's default port.
@RunWith(RobolectricTestRunner::class)
class BelravelAccountManagerTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After
    fun tearDown() = server.stop()

    /** Runs a profile query through the manager; what reached the listener. */
    private fun queryProfile(): Any {
        // Either callback completes the future: success as a Pair, failure as a Triple, so each
        // test tells the paths apart by its cast.
        val result = CompletableFuture<Any>()
        BelravelAccountManager.runRequest(CombinedProfilePOSTMethod(arrayListOf("yinzid")), object : BelravelAccountManager.AccountRequestListener {
            override fun onSuccess(type: AccountRequestType, extra: Any) {
                result.complete(type to extra)
            }

            override fun onFailure(type: AccountRequestType?, responseCode: Int, response: SSOErrorResponse?) {
                result.complete(Triple(type, responseCode, response))
            }
        })
        // If neither callback fires within 10 s, get throws TimeoutException and the test fails
        // instead of hanging.
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun signedInQueryReachesSuccessWithTheParsedProfile() {
        // The program's SSO sign-in keeps the user's ID token from the SSO login stand-in.
        val claims = JsonObject().apply { addProperty("email", "jo.marsh@example.com") }
        runBlocking { ICAuth.tokenStore.storeTokens("stadionToken", Jwt.sign(claims, "sso-stand-in-secret"), null) }
        // A ClassCastException here means the failure callback ran instead of success.
        val (type, profile) = queryProfile() as Pair<*, *>
        assertEquals(AccountRequestType.GET_COMBINED_PROFILE, type)
        assertEquals(mapOf("yinzid" to "yc-1002", "first_name" to "Jo", "last_name" to "Marsh", "email" to "jo.marsh@example.com"),
            (profile as ProfileData).fields)
    }

    @Test
    fun signedOutQueryReachesFailureWithTheServersMessage() {
        runBlocking { ICAuth.tokenStore.clearToken("stadionToken") }
        val (type, code, error) = queryProfile() as Triple<*, *, *>
        assertEquals(AccountRequestType.GET_COMBINED_PROFILE, type)
        assertEquals(401, code)
        error as SSOErrorResponse
        assertEquals(SSOErrorResponse.APIErrorCode.INVALID_CREDS, error.errorCode)
        assertEquals("Please sign in to continue.", error.errorMessage)
    }
}
