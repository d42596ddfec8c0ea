/*
 * Shows the sign-in dialog for configurable providers and checks its texts. It taps a provider
 * button, checks the sign-in activity that starts, and feeds back canceled results to see which
 * cancel reasons reach the listener. AuthSettings.providers is global, so dialog sets it before
 * each dialog is built and reset restores it after each test.
 */
package com.cysanix.auth.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cancel.CancelReason
import com.cysanix.football.brentford.texts
import com.facebook.internal.FacebookInitProvider
import core.AuthSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import social.SocialProvider

@RunWith(RobolectricTestRunner::class)
class ICAuthUiTest {
    /**
     * Collects tokens and cancel reasons in the order the listener hears them.
     */
    private val heard = mutableListOf<Any?>()
    private val listener = object : ICAuthLoginListener {
        override fun onLoginSuccess(token: String) { heard += token }
        override fun onLoginCancelled(reason: CancelReason?) { heard += reason }
    }

    @After fun reset() {
        AuthSettings.providers = listOf(SocialProvider.GOOGLE, SocialProvider.FACEBOOK)
    }

    private fun dialog(vararg providers: SocialProvider): Pair<FragmentActivity, android.view.View> {
        // The list has to be set before the dialog is built, because the dialog shows only these
        // providers in this order.
        AuthSettings.providers = providers.toList()
        // Android starts the Facebook SDK through its provider in the manifest; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        // init runs after the SDK provider is created.
        ICAuthUi.init(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ICAuthUi.getDialog(activity, listener = listener).apply { show() }
        // Returns the dialog's decor view so the caller can read its texts and buttons.
        return activity to dialog.window!!.decorView
    }

    @Test fun theLoginDialogListsTheConfiguredProviders() {
        // The "Sign in" heading comes first, then one button for each configured provider in list
        // order.
        assertEquals(listOf("Sign in", "Continue with Facebook"), texts(dialog(SocialProvider.FACEBOOK).second))
        assertEquals(listOf("Sign in", "Continue with Google", "Continue with Facebook"), texts(dialog(SocialProvider.GOOGLE, SocialProvider.FACEBOOK).second))
    }

    @Test fun aProviderButtonStartsItsSignInAndACancelOrFailureReachesTheListener() {
        val (activity, first) = dialog(SocialProvider.GOOGLE, SocialProvider.FACEBOOK)
        // Picks the touchable view whose only text is the label, and clicks it.
        first.touchables.first { texts(it) == listOf("Continue with Facebook") }.performClick()
        val facebook = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", facebook.intent.component!!.className)
        // Sends the canceled result back to the activity, where the Facebook sign-in handles it.
        shadowOf(activity).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)

        // A second dialog is opened for the Google sign-in.
        val second = ICAuthUi.getDialog(activity, listener = listener).apply { show() }.window!!.decorView
        second.touchables.first { texts(it) == listOf("Continue with Google") }.performClick()
        val google = shadowOf(activity).nextStartedActivityForResult
        assertTrue(google.intent.component!!.className.startsWith("com.google.android.gms.auth.api.signin"))
        shadowOf(activity).receiveResult(google.intent, Activity.RESULT_CANCELED, null)

        // A canceled Facebook result is reported as USER_CANCELLED, while a canceled Google result
        // with no data is reported as SIGN_IN_FAILED.
        assertEquals(listOf(CancelReason.USER_CANCELLED, CancelReason.SIGN_IN_FAILED), heard)
    }
}
