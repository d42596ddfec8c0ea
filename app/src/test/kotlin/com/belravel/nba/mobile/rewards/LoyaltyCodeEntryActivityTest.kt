package com.belravel.nba.mobile.rewards

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.belravel.nba.mobileapp.R
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.waitFor
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.BelravelSso
import stubs.Jwt
import stubs.StandInServer

// The SSO API's base URL is an R string pointing at the stand-in's default port.
@RunWith(RobolectricTestRunner::class)
class LoyaltyCodeEntryActivityTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @Before
    fun setUp() {
        // Android starts the manifest's providers with the process; Robolectric only on first use.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.cysanix.football.brentford.com.squareup.picasso")
        // The program's SSO sign-in keeps the user's ID token from the SSO login stand-in.
        val claims = JsonObject().apply { addProperty("email", "jo.marsh@example.com") }
        runBlocking { ICAuth.tokenStore.storeTokens("stadionToken", Jwt.sign(claims, "sso-stand-in-secret"), null) }
    }

    @After
    fun tearDown() {
        // The token is cleared so that the signed-in state does not carry over into later tests in
        // the same process.
        runBlocking { ICAuth.tokenStore.clearToken("stadionToken") }
        server.stop()
    }

    /** Opens the screen, types the code and submits it. */
    private fun submit(code: String): LoyaltyCodeEntryActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoyaltyCodeEntryActivity::class.java)
        val screen = Robolectric.buildActivity(LoyaltyCodeEntryActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.loyalty_code_entry_value)!!.setText(code)
        // The click returns before the request completes, so callers wait for its effects.
        screen.findViewById<android.view.View>(R.id.loyalty_code_entry_submit_btn)!!.performClick()
        return screen
    }

    @Test
    fun anAcceptedCodeIsTypedUpperCaseAndRewardsTheUser() {
        val screen = submit("goal2025")
        // The field shows the code upper-cased, and the recorded action below carries the same
        // upper-case form.
        assertEquals("GOAL2025", screen.findViewById<EditText>(R.id.loyalty_code_entry_value)!!.text.toString())
        waitFor("the code's action") { server.store().records(BelravelSso.LOYALTY_ACTION).isNotEmpty() }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // single fails if the submit was recorded more than once.
        val action = server.store().records(BelravelSso.LOYALTY_ACTION).single().asJsonObject
        assertEquals(listOf("jo.marsh@example.com", "GOAL2025", "matchday-programme", "season-ticket-holders"),
            listOf("email", "code", "campaign", "group").map { action[it].asString })
    }

    @Test
    fun aRefusedCodeShowsTheServersMessageThenCancels() {
        val screen = submit("nope")
        // The refusal arrives asynchronously, so the test polls until a dialog exists.
        waitFor("the message") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Check the code and try again.", shadowOf(dialog).message.toString())
        // The positive button both dismisses the dialog and cancels the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(server.store().records(BelravelSso.LOYALTY_ACTION).isEmpty())
    }
}
