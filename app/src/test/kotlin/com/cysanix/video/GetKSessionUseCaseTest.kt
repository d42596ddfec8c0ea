/*
 * Runs GetKSessionUseCase against the video gateway of a StandInServer, using access tokens taken
 * from the same server's token endpoint. StreamCore is initialised on the first use of the use
 * case. It is given a lambda that reads the token field at each call, so a test can change the
 * token between calls. One test signs in an entitled account and expects a non-empty session. The
 * other walks through the refusals: no token, an account without entitlement, and an unknown
 * entry, each with its own failure kind.
 */
package com.cysanix.video

import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.core.StreamCore
import com.cysanix.video.streamamg.core.domain.usecase.GetKSessionUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.KSessionResult
import stubs.FanScoreAuth
import stubs.StandInServer
import stubs.Video

@RunWith(RobolectricTestRunner::class)
class GetKSessionUseCaseTest {
    private val server = StandInServer.start(0)
    /**
     * Null until signIn sets it; the lambda handed to StreamCore reads it at each call.
     */
    private var token: String? = null
    /**
     * lazy builds this on first use, initialising StreamCore with this server's gateway URL before
     * taking its videoGatewayDataSource.
     */
    private val useCase by lazy {
        StreamCore.initialize(
            ApplicationProvider.getApplicationContext(), "brentford", 3001361, false, CoroutineDispatchers(),
            { token }, server.baseUrl() + Video.GATEWAY_PATH
        )
        GetKSessionUseCase(CoroutineDispatchers(), StreamCore.videoGatewayDataSource)
    }

    @After fun stop() = server.stop()

    /** A FanScore access token of the stand-in's user. */
    private fun signIn(email: String, password: String): String {
        // A password-grant form, posted below to the server's oauth/token path.
        val form = FormBody.Builder().add("grant_type", "password").add("client_id", "brentford")
            .add("deviceId", "test-device").add("username", email).add("password", password).build()
        val request = Request.Builder().url(server.baseUrl() + FanScoreAuth.AUTH_PATH + "oauth/token").post(form).build()
        val body = OkHttpClient().newCall(request).execute().body!!.string()
        // Takes the access_token value out of the JSON by regex; if sign-in fails and the token is
        // missing, find returns null and the !! throws.
        return Regex("\"access_token\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    @Test fun subscriberGetsTheSessionOfAnEntry() = runBlocking {
        token = signIn("sam.walker@example.com", "Bees2024pass")
        val result = useCase("0_full_m24")
        assertTrue(result is KSessionResult.Success && result.kSession.isNotEmpty())
    }

    @Test fun eachRefusalHasItsFailureKind() = runBlocking {
        // With no token the gateway refuses with AuthRequired. The second account is signed in but
        // is refused the entry the first account plays. An unknown entry maps to Unknown.
        assertTrue(useCase("0_q8n3x1rd") is KSessionResult.Failure.AuthRequired)
        token = signIn("priya.shah@example.com", "Griffin77park")
        assertTrue(useCase("0_full_m24") is KSessionResult.Failure.EntitlementRequired)
        assertTrue(useCase("0_no_such_entry") is KSessionResult.Failure.Unknown)
    }
}
