/*
 * Holds two composable lambdas as singleton values. One fills a button row with the localized next
 * label, an 8 dp gap and a 24 dp arrow. The other shows the generic onboarding screen content with
 * fixed sample text.
 */
package com.cysanix.football.brentford.ui.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.AppIcons
import resources.StringResources
import theme.AppTheme

/**
 * Being an object, each lambda here is created once when the object initializes and is then shared
 * by every caller.
 */
internal object OnboardingGenericScreensComposableSingletons {
  /**
   * The label wraps its own width instead of taking a weight, so the spacer and arrow follow right
   * after the text rather than sitting at the row's end as in AppButtonLayout.
   */
  val `lambda-1`: @Composable (RowScope.() -> Unit) = {
          Text(
            text = stringResource(StringResources.nextButton),
            modifier = Modifier.wrapContentWidth(),
            color = AppTheme.colors.onPrimary,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.button)
      Spacer(Modifier.size(8.dp))
      Image(
        painter = painterResource(id = AppIcons.arrow),
        contentDescription = null,
        modifier = Modifier.size(24.dp))
  }

  /**
   * Uses fixed placeholder text and no-op onContinueClicked and onSkipClicked callbacks. Only the image URL comes
   * from a string resource.
   */
  val `lambda-2`: @Composable (() -> Unit) = {
          OnboardingGenericScreenContent(
            imageUrl = stringResource(StringResources.onboardingImage),
            title = "Preview Title",
            description = "Preview description",
            buttonText = "Preview button text",
            onContinueClicked = { },
            modifier = Modifier.fillMaxWidth(),
            onSkipClicked = {})
  }
}
