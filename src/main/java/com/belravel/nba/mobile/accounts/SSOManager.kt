/*
 * Routes sign-in, registration and account-linking requests to the right screen or SDK, based on a
 * workflow type name. Each entry point turns the name into a WorkflowType with valueOf and fetches
 * the matching Workflow config from BelravelAccountManager. It then hands that config to a
 * launcher, which builds an Intent with string-keyed extras and starts the target activity. Login
 * screens start with request code 12 and native registration with 10, so the host activity's
 * result handling gets the outcome. Most launchers do nothing when the activity is null, but the
 * Facebook and Google paths require a non-null activity.
 */
package com.belravel.nba.mobile.accounts

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.activity.ComponentActivity
import com.example.googlecredentialmanager.GoogleCredentialManager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.belravel.common.android.model.WorkflowType
import com.belravel.common.android.model.WorkflowType.*
import com.belravel.common.android.thirdparty.AuthenticationType
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.RxBus
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.integrations.ticketmaster.activity.TicketmasterTicketsLauncherActivity
import com.belravel.nba.mobile.accounts.BelravelAccountManager.AccountRequestListener
import com.belravel.nba.mobile.accounts.data.AccountCredentials
import com.belravel.nba.mobile.accounts.data.SSOConfigData
import com.belravel.nba.mobile.accounts.data.SSOConfigData.Workflow
import com.belravel.nba.mobile.accounts.data.YCThirdPartyWebAuthData
import com.belravel.nba.mobile.accounts.register.YCRegisterAccountActivity
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSOLogin
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import java.io.Serializable

/**
 * featureUrl is read only by the registration path, and callbackManager only by the Facebook path,
 * which requires it to be non-null.
 */
class SSOManager(private val activity: Activity?, private val featureUrl: String?, private val callbackManager: CallbackManager?) {

    /**
     * Read once at construction, so config changes made later are not seen by this instance; only
     * launchSSOWorkflow checks it.
     */
    private val configData: SSOConfigData? = BelravelAccountManager.getSSOConfig()

    /**
     * Starts the login flow for the given workflow type
     * @param type The WorkflowType as string
     */
    @Deprecated("Use new Json method")
    fun launchThirdPartySSOWorkflow(type: String, sdkStringVar1: String?, sdkStringVar2: String?, sdkStringVar3: String?, sdkBoolVar1: Boolean?) {
        // Returning here keeps an empty name away from valueOf; any other name not in WorkflowType
        // makes valueOf throw IllegalArgumentException.
        if (type.isEmpty()) {
            return
        }

        val workflow = BelravelAccountManager.getWorkflow(WorkflowType.valueOf(type))
        when(WorkflowType.valueOf(type)) {
            WorkflowType.FACEBOOK -> launchFBFlow(workflow)
            // The argument types String?, String?, Boolean? select the three-parameter
            // startTMArcticsLogin overload, not the (Workflow?, String?) one.
            WorkflowType.TICKETMASTER_PRESENCE -> startTMArcticsLogin(sdkStringVar1, sdkStringVar2, sdkBoolVar1)
            WorkflowType.GIGYA -> startGigyaLogin(sdkStringVar1, null, null)
            else -> { /* Pass */ }
        }
    }

    /**
     * Entry point for a web auth payload. Here GOOGLE goes to the Credential Manager sign-in,
     * whereas launchSSOWorkflow sends GOOGLE to the OAuth activity.
     */
    fun launchThirdPartySSOWorkflow(data: YCThirdPartyWebAuthData) {
        if (data.method.isNullOrEmpty()) {
            return
        }

        val workflow = BelravelAccountManager.getWorkflow(WorkflowType.valueOf(data.method))
        when(WorkflowType.valueOf(data.method)) {
            WorkflowType.FACEBOOK -> launchFBFlow(workflow)
            WorkflowType.GOOGLE -> launchGoogleSSO()
            // The OAuth settings come entirely from the payload fields, not from the workflow
            // config.
            WorkflowType.OAUTH -> launchOAuthWorkflow(data)
            else -> { /* Pass */ }
        }
    }

    fun startGigyaLogin(screenSet: String?, flow: String?, feature: String?) {
    }

    /**
     * Launches the proper login flow according to the workflow type
     * @param type The WorkflowType as string
     */
    fun launchSSOWorkflow(type: String?, ycUrl: String?) {
        // Nothing launches unless a type is given and the SSO config has at least one workflow.
        if (type.isNullOrEmpty() || configData == null || configData.workflows.isNullOrEmpty()) {
            return
        }

        val workflow = BelravelAccountManager.getWorkflow(WorkflowType.valueOf(type))

        // For example, "FF_REGISTER" opens YCRegisterAccountActivity with request code 10, and
        // "TICKETMASTER_PRESENCE" uses the two-argument overload that reads the workflow's login
        // step.
        when(WorkflowType.valueOf(type)) {
            BELRAVEL_LOGIN -> launchYCLogin(workflow)
            BELRAVEL_REGISTER -> launchYCRegistration(workflow, null)
            FACEBOOK -> launchFBFlow(workflow)
            TICKETMASTER -> launchThirdPartyLoginFlow(workflow)
            TICKETMASTER_PRESENCE -> startTMArcticsLogin(workflow, ycUrl)
            ONESPORT -> launchThirdPartyLoginFlow(workflow)
            CLEENG -> launchThirdPartyLoginFlow(workflow)
            FF_LOGIN -> launchThirdPartyLoginFlow(workflow)
            FF_REGISTER -> launchThirdPartyRegFlow(workflow)
            VERITIX -> launchThirdPartyLoginFlow(workflow)
            VERITIX2 -> launchThirdPartyLoginFlow(workflow)
            INVISION -> launchThirdPartyLoginFlow(workflow)
            // This case uses only ycUrl; the fetched workflow is not passed on.
            YC_URL -> launchYCUrlWorkflow(ycUrl)
            PING_LOGIN -> launchOAuthWorkflow(workflow, ycUrl, AuthenticationType.PING)
            ENACTOR_LOGIN -> launchOAuthWorkflow(workflow, ycUrl, AuthenticationType.ENACTOR)
            GOOGLE -> launchOAuthWorkflow(workflow, ycUrl, AuthenticationType.GOOGLE)
            else -> { /* Pass */ }
        }
    }

    /**
     * Does nothing when there is no activity or the URL is null or empty; otherwise the resolver
     * turns the URL into an Intent that is started directly.
     */
    fun launchYCUrlWorkflow(ycUrl: String?) {
        activity?.let {
            if (ycUrl.isNullOrEmpty()) {
                return
            }

            val intent = YCUrlResolver.get().resolveUrl(ycUrl, it)
            it.startActivity(intent)
        }
    }

    fun launchThirdPartyLoginFlow(workflow: Workflow?) {
        activity?.let {
            val intent = Intent(it, YCLoginActivity::class.java)
            intent.putExtra("LoginActivity workflow config", workflow)
            // Carries whether a user is already signed in, under the key the login screen reads
            // for account linking.
            intent.putExtra("Login Activity is link account", BelravelAccountManager.isUserAuthenticated())
            // Request code 12 is shared with launchYCLogin, so results from both paths arrive
            // under the same code.
            it.startActivityForResult(intent, 12)
        }
    }

    fun launchThirdPartyRegFlow(workflow: Workflow?) {
        activity?.let {
            val intent = Intent(it, YCRegisterAccountActivity::class.java)
            intent.putExtra("belravel registration workflow", workflow)
            // Request code 10 matches the native branch of launchYCRegistration.
            it.startActivityForResult(intent, 10)
        }
    }

    /**
     * Launches the Facebook login flow
     */
    fun launchFBFlow(workflow: Workflow?) {
        // Logging out first clears any cached Facebook session, so the read-permission login below
        // starts fresh.
        LoginManager.getInstance().logOut()

        // Requires the activity to be a non-null ComponentActivity; otherwise this cast throws.
        val activity: ComponentActivity = this.activity as ComponentActivity

        val authAccountConfig = BelravelAccountManager.getAuthAccountConfig(AuthenticationType.FACEBOOK)

        // Uses the configured permissions when there are any; with an empty list it falls back to
        // email and public_profile.
        if (authAccountConfig.permissions.size > 0) {
            for (permission in authAccountConfig.permissions) {
                DLog.v("SSO|Facebook", "Facebook LoginButton Permission: $permission")
            }

            LoginManager.getInstance().logInWithReadPermissions(activity, callbackManager!!, authAccountConfig.permissions)
        } else {
            LoginManager.getInstance().logInWithReadPermissions(activity, callbackManager!!, listOf("email", "public_profile"))
        }
    }

    fun linkFBAccount(listener: AccountRequestListener?) {
        // Uses the current Facebook access token. If no Facebook login has happened, the token is
        // null and is passed on as is.
        linkAccount(AccountCredentials(AuthenticationType.FACEBOOK, AccessToken.getCurrentAccessToken()?.token), listener)
    }

    /**
     * Handles BELRAVEL account authentication
     */
    fun launchYCLogin(workflow: Workflow?) {
        activity?.let {
            val intent = Intent(it, YCLoginActivity::class.java)
            intent.putExtra("LoginActivity workflow config", workflow)
            it.startActivityForResult(intent, 12)
        }
    }

    /**
     * Launches the BelraVel registration workflow
     * @param workflow The registration workflow config
     */
    fun launchYCRegistration(workflow: Workflow?, creds: AccountCredentials?) {
        activity?.let {
            // When the workflow names a URL, registration runs through the URL resolver and
            // replaces the top screen; otherwise the native registration activity is used.
            if (!workflow?.flowYcUrl.isNullOrEmpty()) {
                val url: YCUrl

                if (featureUrl.isNullOrEmpty()) {
                    url = YCUrl(workflow?.flowYcUrl)
                } else {
                    // The feature URL is appended as a ycUrl query parameter. For example,
                    // "reg?a=1" with featureUrl "home" becomes "reg?a=1&ycUrl=home".
                    url = YCUrl("${workflow?.flowYcUrl}&ycUrl=${featureUrl}")
                }
                YCUrlResolver.get().resolveUrl(url, it, URLResolver.LaunchType.REPLACE_TOP)
            } else {
                val intent = Intent(it, YCRegisterAccountActivity::class.java)
                intent.putExtra("belravel registration workflow", workflow)
                // Third-party credentials are attached only when given, so a plain registration
                // carries no credentials extra.
                if (creds != null) {
                    intent.putExtra("belravel registration workflow third party credentials", creds)
                }
                it.startActivityForResult(intent, 10)
            }
        }
    }

    /**
     * Links the third party account with the BelraVel account
     */
    fun linkAccount(creds: AccountCredentials?, listener: AccountRequestListener?) {
        BelravelAccountManager.linkAccount(listener, creds)
    }

    /**
     * Authenticate the BelraVel account
     */
    fun authenticateUser(authType: AuthenticationType, listener: AccountRequestListener?) {
        // Authentication is started with null as the third argument, and the analytics event is
        // posted right after the call, whatever the outcome.
        BelravelAccountManager.authenticateUser(authType, listener, null)

        //analytics
        RxBus.getInstance().post(AnalyticsEventSSOLogin(AuthenticationType.BELRAVEL))
    }



    fun startTMArcticsLogin(workflow: Workflow?, url: String?) {
        activity?.let {
            val intent = Intent(it, TicketmasterTicketsLauncherActivity::class.java)

            // Only a workflow whose type prints as TICKETMASTER_PRESENCE proceeds; any other type,
            // or a null workflow, starts nothing.
            if (workflow?.type?.let { it.toString() } == "TICKETMASTER_PRESENCE") {
                val stepConfig = workflow.getStepConfig("login")

                // The activity starts only when the login step has extraData; a missing step or
                // missing extraData means no launch.
                stepConfig?.extraData?.let { extraData ->
                    var showTickets = ""
                    if (extraData.containsKey("showTicketsScreen")) {
                        // String templates copy each value as its toString, so a value that isn't
                        // a string still becomes text.
                        showTickets = "${extraData["showTicketsScreen"]}"
                    }

                    var id = ""
                    if (extraData.containsKey("id")) {
                        id = "${extraData["id"]}"
                    }

                    var brandingColor = ""
                    if (extraData.containsKey("brandingColor")) {
                        brandingColor = "${extraData["brandingColor"]}"
                    }

                    if (showTickets.isNotEmpty()) {
                        intent.putExtra("TM IGNITE show tickets", showTickets)
                    }
                    if (id.isNotEmpty()) {
                        intent.putExtra("TM IGNITE config id", id)
                    }
                    if (brandingColor.isNotEmpty()) {
                        // The color must be in a format Color.parseColor accepts, such as
                        // "#RRGGBB"; anything else throws IllegalArgumentException.
                        intent.putExtra("TM IGNITE branding color", Color.parseColor(brandingColor))
                    }

                    if (!url.isNullOrEmpty()) {
                        // Passed as a YCUrl object, not a raw string, and only when non-empty.
                        intent.putExtra("TM IGNITE feature url", YCUrl(url))
                    }

                    it.startActivity(intent)
                }
            }
        }
    }

    @Deprecated("Use new Json method")
    fun startTMArcticsLogin(androidHostKey: String?, displayName: String?, isAutoLogin: Boolean?) {
        // Opens the Ticketmaster screen in SSO-gate login mode with tickets hidden; the parameters
        // are not written into the Intent.
        activity?.let {
            val intent = Intent(it, TicketmasterTicketsLauncherActivity::class.java)
            intent.putExtra("TM IGNITE show tickets", false)
            intent.putExtra("TM IGNITE login from SSO Gate", true)
            it.startActivity(intent)
        }
    }

    /**
     * Same SSO-gate launch as above, but it also passes the config id and a screen title.
     */
    fun startTMArcticsLogin(id: String?, title: String?) {
        activity?.let {
            val intent = Intent(it, TicketmasterTicketsLauncherActivity::class.java)
            intent.putExtra("TM IGNITE show tickets", false)
            intent.putExtra("TM IGNITE login from SSO Gate", true)
            intent.putExtra("TM IGNITE config id", id)
            intent.putExtra("YinzMenuActivity title param", title)
            it.startActivity(intent)
        }
    }

    /**
     * Config-driven OAuth: the launching activity gets the workflow, the account type chosen by
     * the caller and the feature URL.
     */
    private fun launchOAuthWorkflow(workflow: Workflow?, ycUrl: String?, authType: AuthenticationType) {
        activity?.let {
            val intent = Intent(it, OAuthLaunchingActivity::class.java)
            intent.putExtra("OAuth Login workflow config", workflow)
            intent.putExtra("OAuth Account Type", authType)
            intent.putExtra("OAuth SSO Feature url", ycUrl)
            it.startActivity(intent)
        }
    }

    /**
     * Web-driven OAuth: every field comes from the payload. Account type NONE and the web SSO flag
     * tell the launching activity that no stored workflow applies.
     */
    private fun launchOAuthWorkflow(data: YCThirdPartyWebAuthData) {
        activity?.let {
            val intent = Intent(it, OAuthLaunchingActivity::class.java)
            intent.putExtra("OAuth Url", data.authUrl)
            intent.putExtra("OAuth Client Id", data.clientId)
            intent.putExtra("OAuth Scope", data.scope)
            intent.putExtra("OAuth Response Type", data.responseType)
            intent.putExtra("OAuth Redirect URI", data.redirectUri)
            intent.putExtra("OAuth Audience", data.audience)
            intent.putExtra("OAuth State", data.state)
            intent.putExtra("OAuth Tenant ID", data.tenantId)
            intent.putExtra("OAuth Account Type", AuthenticationType.NONE)
            intent.putExtra("OAuth Is Web SSO", true)
            if (!data.headers.isNullOrEmpty()) {
                // The cast selects putExtra's Serializable overload. The headers object must be
                // Serializable at runtime, or the cast throws.
                intent.putExtra("OAuth Headers", data.headers as Serializable)
            }

            it.startActivity(intent)
        }
    }

    private fun launchGoogleSSO() {
        // With the authorized-account filter off, any Google account on the device can be offered,
        // not only ones that signed in before. The nonce comes from the account manager's
        // code-challenge UUID, and a null activity throws at the !!.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(activity!!.getString(R.string.google_client_id))
            .setNonce(BelravelAccountManager.getUUIDForOAuthCodeChallenge()).build()
        // The sign-in request and its result are handled by GoogleCredentialManager; this method
        // returns right after starting it.
        GoogleCredentialManager(googleIdOption, activity).login()
    }
}
