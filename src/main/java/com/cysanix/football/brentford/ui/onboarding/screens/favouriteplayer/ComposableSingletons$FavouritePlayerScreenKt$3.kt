/*
 * Renders a lazy list item with the favourite player subtitle text in body typography and
 * secondary text colour.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.StringResources
import theme.AppTheme

internal object `ComposableSingletons$FavouritePlayerScreenKt$3` {

    /**
     * LazyItemScope is the receiver only so the lambda fits a lazy list item slot; the body never
     * uses the scope. The padding is 16 dp on start, end and bottom but 0 on top.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        )
        val text = stringResource(StringResources.favouriteSubtitle)
        val withStyle = AppTheme.typography.body
        val colorScheme = AppTheme.colors
        Text(
            text = text,
            modifier = modifier,
            color = colorScheme.secondaryText,
            style = withStyle
        )
    }
}
