/*
 * Renders a rectangular, lightly elevated themed button whose content is a start-aligned label
 * followed by a fixed 24 dp arrow icon. Callers pass the label and click handler, plus an optional
 * modifier and enabled flag that default to Modifier and true.
 */
package com.cysanix.football.brentford.ui.onboarding.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.AppIcons
import theme.AppTheme

@Composable
fun AppButtonLayout(text: String, modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean = true) {
    val colors = AppTheme.colors

    // `enabled` only dims the background; the button itself stays clickable.
    Button(onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 1.dp),
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colors.primary.copy(alpha = if (enabled) 1f else 0.38f)
        )
    ) {
        // Weight 1f gives the label all row width left after the icon, so the arrow is pushed to
        // the trailing edge however short the text is.
        Text(
            text = text,
            Modifier.weight(1f),
            color = AppTheme.colors.onPrimary,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.button
        )
        // The null content description keeps this decorative arrow out of accessibility
        // announcements.
        Image(
            painter = painterResource(AppIcons.arrow),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
