/*
 * Hosts a sign-in fragment under a toolbar whose visibility and title come from resources. The
 * flow comes from an intent extra and defaults to SIGN_IN_SHORT; it is read lazily, only when no
 * restored fragment is found and a new one is built. Back presses go to the fragment first, and
 * the activity handles them only when the fragment declines. As AuthNavigation, the activity gets
 * callbacks that switch the toolbar title between the sign-in and login strings, while the
 * remaining callbacks do nothing.
 */
package com.cysanix.ticketing.ui.auth

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import bj.BoolResources
import bj.IdResources
import bj.LayoutResources
import bj.StringResources
import qh.AuthFragment
import qh.AuthFragment.AuthFlow
import qh.AuthNavigation

class TicketingAuthActivity : AppCompatActivity(), AuthNavigation {

    companion object {
        const val INTENT_AUTH_FLOW = "AuthFlow"
    }

    private val authFlow: AuthFlow by lazy {
        if (intent.hasExtra(INTENT_AUTH_FLOW)) {
            intent.getSerializableExtra(INTENT_AUTH_FLOW) as AuthFlow
        } else {
            AuthFlow.SIGN_IN_SHORT
        }
    }

    private lateinit var authFragment: AuthFragment

    override fun onBackPressed() {
        // When goBack returns true the fragment has consumed the press; only false lets the
        // default behaviour run, which usually finishes the activity.
        if (authFragment.goBack().not()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_auth)
        setSupportActionBar(findViewById<Toolbar>(IdResources.ic_ticketing_toolbar))

        val toolbarLayout = findViewById<View>(IdResources.toolbar_layout)
        // A per-configuration bool decides this; GONE, unlike INVISIBLE, also gives up the
        // layout's space.
        if (resources.getBoolean(BoolResources.activity_login_shows_toolbar_title)) {
            toolbarLayout.visibility = View.VISIBLE
        } else {
            toolbarLayout.visibility = View.GONE
        }

        findViewById<TextView>(IdResources.ic_ticketing_toolbar_title).text =
            getString(StringResources.sign_in_toolbar_title)

        // After recreation the restored fragment in auth_content is reused; otherwise replace()
        // puts a new one there.
        authFragment = supportFragmentManager.findFragmentById(IdResources.auth_content) as? AuthFragment
            ?: AuthFragment.newInstance(authFlow).also {
                supportFragmentManager
                    .beginTransaction()
                    .replace(IdResources.auth_content, it)
                    .commit()
            }
    }

    /**
     * Resets the title to the sign-in string, undoing the login title set by onViewLogin; the
     * error text is not shown here.
     */
    override fun onSignInError(error: String) {
        findViewById<TextView>(IdResources.ic_ticketing_toolbar_title).text =
            getString(StringResources.sign_in_toolbar_title)
    }

    override fun onSetUserDetails(email: String) {
    }

    /**
     * Always returns false.
     */
    override fun goBack(): Boolean {
        return false
    }

    override fun onViewLogin() {
        findViewById<TextView>(IdResources.ic_ticketing_toolbar_title).text =
            getString(StringResources.login_toolbar_title)
    }

    override fun onViewRegister() {

    }

    override fun onViewForgotPassword() {

    }

    override fun onFinished() {
    }
}
