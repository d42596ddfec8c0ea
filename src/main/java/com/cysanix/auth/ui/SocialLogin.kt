/*
 * SocialLogin serves as the click listener that loginButtons takes. A button click calls onClick,
 * which runs that provider's flow. Each flow ends in succeed or cancel, which report to the
 * optional listener and then always call done. Both flows need ICAuthUi's Google client or
 * Facebook managers set before the click.
 */
package com.cysanix.auth.ui

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import cancel.CancelReason
import com.cysanix.auth.R
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import config.ICAuthUiConfig
import social.SocialProvider

/**
 * Starts the chosen provider's own sign-in from [activity] and hands the outcome to [listener]:
 * the provider's token, or why there is none. [done] closes the login UI after either.
 */
internal class SocialLogin(
    private val activity: FragmentActivity,
    private val config: ICAuthUiConfig,
    private val listener: ICAuthLoginListener?,
    private val done: () -> Unit
) : ICAuthOnSocialLoginListener {

    /**
     * The when is exhaustive over SocialProvider, so a new provider fails to compile until it is
     * handled here.
     */
    override fun onClick(provider: SocialProvider) = when (provider) {
        SocialProvider.GOOGLE -> google()
        SocialProvider.FACEBOOK -> facebook()
    }

    private fun google() {
        // lateinit lets the result callback reach its own launcher so it can unregister it.
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register("ICAuthUi.google", ActivityResultContracts.StartActivityForResult()) {
            // A launcher registered straight on the registry is not tied to any lifecycle, so it
            // is unregistered by hand once its single result arrives.
            launcher.unregister()
            // A result with no data is read from an empty Intent instead.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(it.data ?: Intent())
            val token = result?.signInAccount?.idToken
            // Succeeds only with a success result and a non-null ID token; anything else,
            // including the user backing out, is reported as SIGN_IN_FAILED.
            if (result?.isSuccess == true && token != null) succeed(token) else cancel(CancelReason.SIGN_IN_FAILED)
        }
        // requireNotNull throws IllegalArgumentException when ICAuthUi.googleApiClient is unset.
        launcher.launch(Auth.GoogleSignInApi.getSignInIntent(requireNotNull(ICAuthUi.googleApiClient)))
    }

    private fun facebook() {
        val manager = requireNotNull(ICAuthUi.facebookLoginManager)
        val callbacks = requireNotNull(ICAuthUi.facebookCallbackManager)
        // The callback is registered on every click, before logIn starts the flow.
        manager.registerCallback(callbacks, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = succeed(result.accessToken.token)
            override fun onCancel() = cancel(CancelReason.USER_CANCELLED)
            // Only onCancel maps to USER_CANCELLED; Facebook errors become SIGN_IN_FAILED.
            override fun onError(error: FacebookException) = cancel(CancelReason.SIGN_IN_FAILED)
        })
        manager.logIn(activity, callbacks, config.facebookPermissions)
    }

    private fun succeed(token: String) {
        listener?.onLoginSuccess(token)
        // done runs even when there is no listener.
        done()
    }

    private fun cancel(reason: CancelReason) {
        listener?.onLoginCancelled(reason)
        done()
    }
}

/** The login UI's content: its title and one button a provider, in the order given. */
internal fun loginButtons(context: Context, providers: List<SocialProvider>, onSocial: ICAuthOnSocialLoginListener) =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // 16 dp in pixels: a density of 2.0 gives 32.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { setText(R.string.auth_ui_login_title) })
        providers.forEach { provider ->
            addView(Button(context).apply {
                // Any provider other than Google gets the Facebook label.
                setText(if (provider == SocialProvider.GOOGLE) R.string.auth_ui_google else R.string.auth_ui_facebook)
                setOnClickListener { onSocial.onClick(provider) }
            })
        }
    }
