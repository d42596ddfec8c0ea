/*
 * Draws a centred column for empty or error states: an optional 120.dp icon, then a title and a
 * description in the theme's title and body styles.
 */
package com.cysanix.football.brentford.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import theme.AppTheme

/**
 * The caller's modifier applies only to the outer column; icon is a drawable resource id, or null
 * for none.
 */
@Composable
fun EmptyErrorStateLayout(modifier: Modifier = Modifier,
                          icon: Int?,
                          title: String,
                          description: String) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null icon drops both the image and its 32.dp spacer, so the title starts at the top of
        // the column.
        if (icon != null) {
            Image(painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
        Text(text = title, style = AppTheme.typography.title, color = AppTheme.colors.titleText, textAlign = TextAlign.Center)
        // Fixed 8.dp gap between title and description; centred text alignment keeps wrapped lines
        // centred too.
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = description, style = AppTheme.typography.body, color = AppTheme.colors.bodyText, textAlign = TextAlign.Center)
    }
}
