/*
 * Runs the SSO redirect activity through login and logout, playing the browser's part. The Custom
 * Tab URL the activity opens is fetched directly from the server, and the redirect the server
 * answers with is fed back to the activity as a VIEW intent. Login must end with a Bearer auth
 * token stored and the provider logged in. Logout must clear the stored tokens and record one
 * logout on the server. ICAuth is set up again before each test with a new provider.
 */
package com.cysanix.football.brentford.ui.sso

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.auth2.core.tokens.TokenType
import com.cysanix.football.brentford.ui.sso.RedirectSsoSessionActivity.Companion.SsoAction
import com.cysanix.football.brentford.waitFor
import com.cysanix.fs2.auth.FanscoreAuthProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.SsoLogin
import stubs.StandInServer

// The SSO, token exchange and FanScore URLs are R strings pointing at the stand-in's default port.
@RunWith(RobolectricTestRunner::class)
class RedirectSsoSessionActivityTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)
    /**
     * Redirects are not followed, so the 302 and its Location header, which holds the app redirect
     * URI, can be read.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        ICAuth.init(context, CoroutineDispatchers())
        ICAuth.setDefaultProvider(FanscoreAuthProvider.create(context, "brentford"))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the stored auth token under the provider's token key; it gives null once logout has
     * cleared it.
     */
    private fun fanScoreToken() = runBlocking { ICAuth.tokenStore.getToken(FanscoreAuthProvider.FANSCORE_AUTH_TOKEN, TokenType.AUTH_TOKEN) }


    /** Opens the Custom Tab's URL on the stand-in and returns the app redirect it answers with. */
    private fun followCustomTab(controller: ActivityController<RedirectSsoSessionActivity>): Uri {
        var opened: Intent? = null
        // The first activity the session starts is taken as the Custom Tab. The controller is then
        // paused, as the activity would be while the browser is in front.
        waitFor("the Custom Tab") { shadowOf(controller.get()).nextStartedActivity?.also { opened = it } != null }
        controller.pause()
        http.newCall(Request.Builder().url(opened!!.data.toString()).build()).execute().use {
            assertEquals(302, it.code)
            return Uri.parse(it.header("Location"))
        }
    }

    /**
     * Builds the activity with the intent for the given action and takes it to resumed.
     * followCustomTab then waits for the tab it opens.
     */
    private fun session(action: SsoAction): ActivityController<RedirectSsoSessionActivity> =
        Robolectric.buildActivity(RedirectSsoSessionActivity::class.java, RedirectSsoSessionActivity.createIntent(context, action))
            .create().start().resume()

    private fun login() {
        val controller = session(SsoAction.LOGIN)
        val redirect = followCustomTab(controller)
        // Delivering the redirect as a new intent and resuming mimics the return from the browser.
        // The activity then exchanges the code and finishes with the canceled result code that the
        // assertion below expects.
        controller.newIntent(Intent(Intent.ACTION_VIEW, redirect)).resume()
        waitFor("the login to finish") { controller.get().isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).resultCode)
    }

    @Test
    fun loginExchangesTheCodeAndStoresTheFanScoreToken() {
        login()
        assertTrue(fanScoreToken()!!.startsWith("Bearer "))
        assertTrue(runBlocking { ICAuth.getProvider().isLoggedInFlow().first() })
        assertTrue(server.store().requests().any { it.startsWith("POST /token-exchange/v1/token") })
    }

    @Test
    fun logoutOpensTheEndSessionUrlAndClearsTheTokens() {
        login()
        val controller = session(SsoAction.LOGOUT)
        val redirect = followCustomTab(controller)
        assertEquals("/logout", redirect.path)
        controller.newIntent(Intent(Intent.ACTION_VIEW, redirect)).resume()
        waitFor("the tokens to be cleared") {
            // Both the auth token and the token stored under stadionToken must be gone before the
            // wait ends.
            fanScoreToken() == null && runBlocking { ICAuth.tokenStore.getToken("stadionToken", TokenType.AUTH_TOKEN) } == null
        }
        assertTrue(controller.get().isFinishing)
        assertEquals(1, server.store().records(SsoLogin.LOGOUT).size)
    }
}
