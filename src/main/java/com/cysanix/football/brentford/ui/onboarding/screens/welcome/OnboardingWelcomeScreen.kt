/*
 * Renders the onboarding welcome step with the shared generic onboarding layout, taking the image
 * URL, heading, description and button label from string resources and wiring its callbacks to a
 * Hilt-provided view model.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.ui.onboarding.screens.OnboardingGenericScreenContent
import resources.StringResources

@Composable
fun OnboardingWelcomeScreen(
    viewModel: OnboardingWelcomeScreenViewModel = hiltViewModel()
) = OnboardingGenericScreenContent(
    modifier = Modifier.fillMaxWidth(),
    imageUrl = stringResource(StringResources.onboardingImage),
    title = stringResource(R.string.onboarding_welcome_screen_heading),
    onContinueClicked = viewModel::onContinue,
    onSkipClicked = viewModel::onContinue,
    buttonText = stringResource(R.string.onboarding_button_text_allow_notifications),
    description = stringResource(R.string.onboarding_welcome_screen_description)
)
