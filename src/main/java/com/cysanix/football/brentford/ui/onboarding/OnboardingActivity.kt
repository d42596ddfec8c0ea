/*
 * Runs the onboarding flow in Compose with a fixed dark theme. When the flow finishes, it marks
 * onboarding complete through the view model and opens MainActivity. It passes on any DeepLink
 * that the launching intent carried. createIntent writes that link under the same extra key that
 * onOnboardingFinished reads back.
 */
package com.cysanix.football.brentford.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Surface
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import com.cysanix.football.brentford.theme.BrentfordTheme
import com.cysanix.football.brentford.ui.main.MainActivity
import navigation.OnboardingSteps
import deeplink.DeepLink
import theme.AppTheme

/**
 * The annotation argument names the real superclass; Hilt_OnboardingActivity is the generated
 * class in between that performs the injection.
 */
@AndroidEntryPoint(OnboardingBaseActivity::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Scoped to this activity, so the instance survives configuration changes and is the one
     * handed to the nav host.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Passed to the nav host as onComplete. finish() runs after startActivity, which takes
     * onboarding off the back stack so Back from MainActivity does not return here.
     */
    private fun onOnboardingFinished() {
        // Null when the activity was started without this extra; MainActivity then receives null.
        val deepLink: DeepLink? = intent?.getParcelableExtra("DEEP_LINK_KEY")

        viewModel.completeOnboarding()

        startActivity(MainActivity.createIntent(this, deepLink))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws edge to edge; the screens pad themselves by the system bar insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // Fixed to true, so the system dark-mode setting is never consulted.
            val darkTheme = true

            BrentfordTheme(darkTheme) {
                    Surface(
                        color = AppTheme.colors.background
                    ) {
                        OnboardingNavHost(
                            viewModel,
                            startStep = OnboardingSteps.Default,
                            onComplete = ::onOnboardingFinished
                        )
                    }
            }
        }
    }

    companion object {
        fun createIntent(context: Context, deepLink: DeepLink?): Intent {
            val intent = Intent(context, OnboardingActivity::class.java)
            // A null deepLink is still stored, and reading it back yields null.
            intent.putExtra("DEEP_LINK_KEY", deepLink)
            return intent
        }
    }
}
