/*
 * Holds process-wide login UI state and builds the login screens. init stores the Application and
 * sets up a Google API client and Facebook managers only for providers that AuthSettings lists.
 * Those fields stay null otherwise, and stay null until init runs. getLoginUi picks a dialog or a
 * bottom sheet. Both builders fall back to AuthSettings for config and to defaultLoginListener for
 * callbacks.
 */
package com.cysanix.auth.ui

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import bottomsheet.LoginBottomSheet
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.cysanix.auth.R
import config.ICAuthUiConfig
import core.AuthSettings
import dialog.LoginDialog
import social.SocialProvider
import welcomeback.WelcomeBackSheet

object ICAuthUi {

    /**
     * Assigned only in init, so reading it earlier throws because it is lateinit; it is held
     * statically, so it is typed as the Application rather than an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var app: Application
    var defaultLoginListener: ICAuthLoginListener? = null
    var googleApiClient: GoogleApiClient? = null
    var facebookLoginManager: LoginManager? = null
    var facebookCallbackManager: CallbackManager? = null
    /**
     * Read on each getLoginUi call that omits loginOption, so a change affects only later calls.
     */
    var defaultLoginOption: LoginOption = LoginOption.DIALOG

    fun init(
        app: Application,
        enableFacebookAnalytics: Boolean = false
    ) {
        // Must be assigned before initGoogleApiClient runs, because that method reads app for the
        // client ID string and as the builder context.
        this.app = app

        if (AuthSettings.providers.contains(SocialProvider.GOOGLE)) {
            initGoogleApiClient()
        }

        if (AuthSettings.providers.contains(SocialProvider.FACEBOOK)) {
            initFacebook(enableFacebookAnalytics)
        }
    }

    /**
     * Default arguments are evaluated per call, so the current defaultLoginOption and
     * defaultLoginListener apply; because the when is used as an expression, it must cover every
     * LoginOption value.
     */
    fun getLoginUi(
        activity: FragmentActivity,
        loginOption: LoginOption = defaultLoginOption,
        listener: ICAuthLoginListener? = defaultLoginListener
    ) = when (loginOption) {
        LoginOption.DIALOG -> {
            getDialog(activity, listener = listener)
        }
        LoginOption.BOTTOM_SHEET -> {
            getBottomSheet(listener = listener)
        }
    }

    fun getDialog(
        activity: FragmentActivity,
        provider: ICAuthUiConfig = AuthSettings.config,
        socialProviders: List<SocialProvider> = AuthSettings.providers,
        listener: ICAuthLoginListener? = defaultLoginListener
    ) = LoginDialog.getInstance(
        activity,
        provider,
        socialProviders,
        listener
    )

    /**
     * getInstance receives only the config, and the listener is attached afterwards through
     * setLoginListener.
     */
    fun getBottomSheet(
        provider: ICAuthUiConfig = AuthSettings.config,
        listener: ICAuthLoginListener? = defaultLoginListener
    ) = LoginBottomSheet.getInstance(provider).apply {
        setLoginListener(listener)
    }

    fun getWelcomeBackSheet() = WelcomeBackSheet()

    private fun initGoogleApiClient() {
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(this.app.getString(R.string.default_web_client_ident))
                .requestProfile()
                .build()

        // Built and then connected at once; suspensions are ignored in onConnectionSuspended.
        googleApiClient = GoogleApiClient.Builder(this.app)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                    val apiClient = googleApiClient
                    apiClient?.let {
                        if (it.isConnected) {
                            it.connect()
                        }
                    }
                }

                override fun onConnectionSuspended(cause: Int) {
                    // Do nothing
                }
            })
            .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
            .build()
        googleApiClient?.connect()
    }

    private fun initFacebook(enableAnalytics: Boolean) {
        facebookLoginManager = LoginManager.getInstance()
        facebookCallbackManager = CallbackManager.Factory.create()
        // Automatic logging of Facebook app events follows the init flag, which is off by default.
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(enableAnalytics)
    }
}
