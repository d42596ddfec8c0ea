/*
 * Runs an OAuth2 sign-in or sign-out in a Custom Tab and returns the outcome as an activity result
 * code. On the first onResume, the action extra decides whether to open an authorisation URL or
 * ask the view model for a logout URL, which arrives later as an event. The state field tells a
 * redirect intent apart from a plain return from the tab. A one-time random value must come back
 * with the redirect before the code is passed on.
 */
package com.cysanix.football.brentford.ui.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.belralin.icutils.utils.DeviceIdentifier
import com.belralin.icutils.utils.openInCustomTab
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resources.ColorResources

@AndroidEntryPoint(BaseSsoActivity::class)
class RedirectSsoSessionActivity : Hilt_RedirectSsoSessionActivity() {

    private val viewModel by viewModels<RedirectLoginSessionViewModel>()

    /**
     * Starts Idle so the first onResume launches the flow. onPause sets Paused and handleIntent
     * sets Handling, and onResume reads it.
     */
    private var state: SessionState = SessionState.Idle

    /**
     * Expected back as the redirect's state parameter. It is cleared on first use, so a second
     * redirect is rejected.
     */
    private var pendingAuthState: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    /**
     * Android calls onNewIntent before onResume, so a redirect marks Handling first and onResume
     * then does nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        state = SessionState.Paused
    }

    override fun onResume() {
        super.onResume()
        val action = intent?.getSerializableExtra(EXTRA_ACTION) as SsoAction
        if (state == SessionState.Idle) {
            when (action) {
                SsoAction.LOGIN -> startLogin()
                SsoAction.LOGOUT -> logout()
            }
        } else if (state == SessionState.Paused) {
            // Returned here without a redirect while logging in
            if (action == SsoAction.LOGIN) {
                setResult(RESULT_LOGIN_ABORTED)
            }
            finish()
        }
    }

    private fun handleDeepLink(scheme: String?, host: String?, data: Uri?) {
        if (scheme == DEEPLINK_SCHEME || host == DEEPLINK_HOST) {
            // Deep link triggered, end the web OAuth2 flow
            val expectedState = pendingAuthState
            pendingAuthState = null
            val returnedState = data?.getQueryParameter("state")
            // A missing expected value, a mismatch, or a redirect without a state parameter all
            // end with RESULT_LOGIN_ABORTED before any code is used.
            if (expectedState == null || returnedState != expectedState) {
                setResult(RESULT_LOGIN_ABORTED)
                finish()
                return
            }
            val code = data.getQueryParameter("code")
            // The view model gets the code and an identifier derived from filesDir, and it picks
            // the callback to run: the first finishes with RESULT_CANCELED, the second with
            // RESULT_FIRST_USER.
            viewModel.handleLoginRedirect(
                code,
                DeviceIdentifier.obtain(filesDir),
                {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                },
                {
                    setResult(Activity.RESULT_FIRST_USER)
                    finish()
                }
            )
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Set before branching, so the following onResume never aborts or restarts the flow, even
        // if no branch finishes.
        state = SessionState.Handling
        val data = intent?.data
        val scheme = data?.scheme
        val host = data?.host
        // Only the path is matched here. Any other path, or none, is treated as a possible OAuth2
        // redirect.
        when (data?.path) {
            "/logout" -> {
                viewModel.logout()
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            "/profileupdated" -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            else -> handleDeepLink(scheme, host, data)
        }
    }

    private fun observeEvents() {
        // Collects only while the activity is at least started, and stops when lifecycleScope is
        // cancelled.
        viewModel
            .events
            .flowWithLifecycle(lifecycle)
            .onEach(::handleEvents)
            .launchIn(lifecycleScope)
    }

    private fun logout() {
        // Returns at once. The URL comes back through handleEvents as OpenLogoutUrl, or
        // LogoutError finishes the activity.
        viewModel.loadLogoutUrl()
    }

    private fun startLogin() {
        // Stored before the tab opens so handleDeepLink can compare it with the redirect.
        val authState = generateState()
        pendingAuthState = authState
        val authUrl = viewModel.buildAuthorisationUrl(generateState(), authState)
        openInCustomTab(
            this,
            authUrl,
            ContextCompat.getColor(this, ColorResources.custom_tab_toolbar),
            ContextCompat.getColor(this, ColorResources.custom_tab_toolbar)
        )
    }

    private fun generateState(): String {
        val secureRandom = SecureRandom()
        val randomBytes = ByteArray(size = 32)
        secureRandom.nextBytes(randomBytes)
        // 32 random bytes become 43 URL-safe Base64 characters with no padding or newline, so the
        // value fits in a query parameter unescaped.
        return Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    companion object {
        private const val EXTRA_ACTION = "action"
        private const val DEEPLINK_SCHEME = "com.cysanix.football.brentford"
        private const val DEEPLINK_HOST = "oauth2"
        /**
         * Custom result codes placed above RESULT_FIRST_USER (1), which the second redirect
         * callback returns.
         */
        private const val RESULT_LOGIN_ABORTED = 2
        internal const val RESULT_LOGOUT_ERROR = 3

        enum class SsoAction {
            LOGIN,
            LOGOUT,
        }

        /**
         * The extra is required, because onResume casts it to SsoAction with no fallback.
         */
        fun createIntent(context: Context, action: SsoAction): Intent {
            return Intent(context, RedirectSsoSessionActivity::class.java).apply {
                putExtra(EXTRA_ACTION, action)
            }
        }
    }

    private fun handleEvents(event: RedirectLoginSessionViewModel.NavigationEvent) {
        when (event) {
            is RedirectLoginSessionViewModel.NavigationEvent.OpenLogoutUrl -> {
                // The activity stays open until a redirect intent arrives or onResume in Paused
                // finishes it.
                openInCustomTab(
                    this,
                    event.url,
                    ContextCompat.getColor(this, ColorResources.custom_tab_toolbar),
                    ContextCompat.getColor(this, ColorResources.custom_tab_toolbar)
                )
            }
            RedirectLoginSessionViewModel.NavigationEvent.LogoutError -> {
                setResult(RESULT_LOGOUT_ERROR)
                finish()
            }
        }
    }
}
