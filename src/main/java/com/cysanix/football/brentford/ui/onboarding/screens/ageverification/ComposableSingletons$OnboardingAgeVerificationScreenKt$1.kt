/*
 * Builds the row shown inside the age verification screen's button: a centred label from the
 * shared onboarding button string, an 8 dp gap, then a 24 dp icon. The label takes the theme's
 * button typography and primary text colour, both read from AppTheme inside the lambda. The icon
 * has a null content description, so accessibility services treat it as decorative and only the
 * label is announced.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.ageverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.ImageResources
import resources.StringResources
import theme.AppTheme

/**
 * Being an object, it builds buttonContent once, on first access. The ComposableSingletons holder
 * in this package then wraps it with composableLambdaInstance, so the lambda is shared rather than
 * rebuilt on each use.
 */
internal object `ComposableSingletons$OnboardingAgeVerificationScreenKt$1` {

    // Content of the text button: label followed by an icon
    val buttonContent: @Composable RowScope.() -> Unit = {
        val text = stringResource(StringResources.onboardingButtonText)
        val modifier = Modifier.wrapContentWidth()
        val align = TextAlign.Center
        val standardThemeImpl = AppTheme.typography.button
        val colorScheme = AppTheme.colors
        Text(
            text = text,
            modifier = modifier,
            color = colorScheme.primaryText,
            textAlign = align,
            style = standardThemeImpl
        )
        Spacer(Modifier.size(8.dp))
        Image(
            painter = painterResource(ImageResources.onboardingButtonIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
