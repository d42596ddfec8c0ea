package com.belravel.nba.mobile.accounts.register

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.belravel.nba.mobile.accounts.data.SSOConfigData
import com.belravel.nba.mobileapp.R
import com.cysanix.football.brentford.waitFor
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.BelravelSso
import stubs.StandInServer

// The SSO API's base URL is an R string pointing at the stand-in's default port.
@RunWith(RobolectricTestRunner::class)
class WolvesRegistrationActivityTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    /** The sign-up workflow as the SSO config (JSON) gives it. */
    private val workflow = Gson().fromJson(
        """{"type": "BELRAVEL_REGISTER", "steps": {"register": {"title": "Join the club", "description": "One account for everything.",
            "buttons": {"create": {"label": "Create account"}}, "extraData": {"createButtonTextColor": "#FF0D476E", "show_skip_NavBar": false}}}}""",
        SSOConfigData.Workflow::class.java,
    )

    @After
    fun tearDown() = server.stop()

    private fun open(): WolvesRegistrationActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WolvesRegistrationActivity::class.java)
            .putExtra(WolvesRegistrationActivity.EXTRA_WORKFLOW_CONFIG, workflow)
        // setup runs create, start and resume, so the layout's views exist before findViewById is
        // called.
        return Robolectric.buildActivity(WolvesRegistrationActivity::class.java, intent).setup().get()
    }

    /** Fills the form (the confirmation as given) and taps the workflow's create button. */
    private fun WolvesRegistrationActivity.create(email: String, password: String, confirmation: String = password) {
        findViewById<EditText>(R.id.wolves_register_first_name)!!.setText("Alex")
        findViewById<EditText>(R.id.wolves_register_last_name)!!.setText("Reed")
        findViewById<EditText>(R.id.wolves_register_email)!!.setText(email)
        findViewById<EditText>(R.id.wolves_register_password)!!.setText(password)
        findViewById<EditText>(R.id.wolves_register_confirm_password)!!.setText(confirmation)
        // The create button is taken as the first child of the button frame, where the workflow's
        // button is placed.
        findViewById<ViewGroup>(R.id.wolves_register_button_frame)!!.getChildAt(0).performClick()
        // idle runs only the main-thread work posted by the click. The network result arrives
        // later, which is why the test waits with waitFor.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives null when the field shows no error.
     */
    private fun WolvesRegistrationActivity.error(field: Int) = findViewById<EditText>(field)!!.error?.toString()

    @Test
    fun validFieldsRegisterTheAccountWithTheStandIn() {
        val screen = open()
        assertEquals("Join the club", screen.findViewById<TextView>(R.id.wolves_register_title)!!.text.toString())
        assertEquals("Create account", screen.findViewById<TextView>(R.id.wolves_sso_button_text)!!.text.toString())
        screen.create("alex.reed@example.com", "Secret12")
        // Finishing the activity marks the end of a successful registration, so the toast and the
        // stored profile are checked only after it.
        waitFor("the registration to end") { screen.isFinishing }
        assertEquals("Success!", ShadowToast.getTextOfLatestToast())
        assertEquals(mapOf("first_name" to "Alex", "last_name" to "Reed", "email" to "alex.reed@example.com", "yinzid" to "yc-1003"),
            BelravelSso.profiles(server.store())["alex.reed@example.com"])
    }

    @Test
    fun invalidFieldsShowTheirOwnMessageWithoutARequest() {
        val screen = open()
        // An email with nothing after the @ has to fail validation on the client.
        screen.create("alex.reed@", "Secret12")
        assertEquals(screen.getString(R.string.sso_validateEmail), screen.error(R.id.wolves_register_email))
        // A second submit on the same screen with a confirmation that differs from the password.
        screen.create("alex.reed@example.com", "Secret12", "Secret13")
        assertEquals(screen.getString(R.string.sso_validateConfirmPassword), screen.error(R.id.wolves_register_confirm_password))
        assertFalse(screen.isFinishing)
        assertTrue(server.store().requests().none { it.contains("register") })
    }
}
