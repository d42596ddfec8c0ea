/*
 * Drives TicketingAuthActivity under Robolectric against a StandInServer on its default port. Each
 * test types an email and password into the form and presses sign in. The success test waits for
 * ICAuth's token store to hold the auth token, reads the user id from it, and checks that the
 * screen closed with RESULT_OK. The failure test waits for the error view and checks that the
 * screen stays open. ICAuth's provider is logged out before and after every test, so a session
 * left by one test cannot change the other's outcome.
 */
package com.cysanix.ticketing

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.R
import com.cysanix.auth2.core.tokens.TokenType
import com.cysanix.football.brentford.awaitMain
import com.cysanix.football.brentford.waitFor
import com.cysanix.fs2.auth.FanscoreAuthProvider.Companion.FANSCORE_AUTH_TOKEN
import com.cysanix.ticketing.ui.auth.TicketingAuthActivity
import jwt.JwtDecoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

// The Application's default auth provider signs in on the stand-in server's default port.
@RunWith(RobolectricTestRunner::class)
class TicketingAuthActivityTest {
    /**
     * Started as each test instance is built, and JUnit builds one instance per test method, so
     * every test gets a fresh server, which stop() shuts down.
     */
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    // A fan signed in by an earlier test is signed out first.
    @Before @After fun signOut() = runBlocking { ICAuth.getProvider().logout() }

    @After fun stop() = server.stop()

    /**
     * setup() takes the activity through create, start and resume before the fields are filled and
     * the button tapped; the activity is returned so a test can wait on its later state.
     */
    private fun signIn(email: String, password: String) = Robolectric.buildActivity(TicketingAuthActivity::class.java).setup().get().apply {
        findViewById<EditText>(R.id.auth_email)!!.setText(email)
        findViewById<EditText>(R.id.auth_password)!!.setText(password)
        findViewById<View>(R.id.auth_sign_in)!!.performClick()
    }

    private fun TicketingAuthActivity.title() = findViewById<TextView>(R.id.ic_ticketing_toolbar_title)!!.text.toString()

    @Test fun signsInOnTheStandIn() {
        val screen = signIn("sam.walker@example.com", "Bees2024pass")

        // The store is watched rather than the provider, which would refresh (and drop) a token still missing.
        val token = awaitMain { runBlocking { ICAuth.tokenStore.getToken(FANSCORE_AUTH_TOKEN, TokenType.AUTH_TOKEN) } }
        // Any Bearer prefix is stripped before the JWT's user id is read.
        assertEquals("1001", JwtDecoder.getUserId(token.removePrefix("Bearer ")))
        assertTrue(runBlocking { ICAuth.getProvider().isLoggedIn() })
        // After a successful sign-in the toolbar title differs from the form's title, which the
        // failure test checks as Sign in.
        assertEquals("Log in to your tickets", screen.title())
        // Polled rather than asserted at once, because the activity may finish after the token is
        // stored.
        waitFor("the sign-in closed") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test fun aWrongPasswordKeepsTheScreenWithItsError() {
        val screen = signIn("sam.walker@example.com", "not-the-password")

        val error = screen.findViewById<TextView>(R.id.auth_error)!!
        // The error is shown after the server answers, so its visibility is polled before the text
        // is compared.
        waitFor("the error shown") { error.visibility == View.VISIBLE }
        assertEquals("Bad credentials", error.text.toString())
        assertEquals("Sign in", screen.title())
        assertFalse(screen.isFinishing)
    }
}
