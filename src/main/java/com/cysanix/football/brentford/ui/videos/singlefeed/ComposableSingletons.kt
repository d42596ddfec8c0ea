/*
 * Holds two composable lambdas as properties of a singleton object, so each is built once and the
 * same instance is reused wherever it is passed. One draws the pull-to-refresh indicator in the
 * app theme's primary and surface colours. The other fills a lazy list item with the shared
 * empty-state layout.
 */
package com.cysanix.football.brentford.ui.videos.singlefeed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.cysanix.football.brentford.layouts.EmptyErrorStateLayout
import resources.ImageResources
import resources.StringResources
import theme.AppTheme

@Suppress("TestFunctionName")
object ComposableSingletons {

    /**
     * The state and trigger distance are passed straight through, so the caller's swipe-refresh
     * setup decides how far the user must pull before a refresh fires.
     */
    val swipeRefreshIndicatorContent: @Composable (SwipeRefreshState, Dp) -> Unit =
        { state, trigger ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = trigger,
                backgroundColor = AppTheme.colors.primary,
                contentColor = AppTheme.colors.surface
            )
        }

    /**
     * The LazyItemScope receiver means this can only be used as an item inside a lazy list; the
     * title is uppercased after lookup, so the string resource itself can stay in normal case.
     */
    val emptyStateContent: @Composable LazyItemScope.() -> Unit =
        {
            EmptyErrorStateLayout(
                Modifier.fillMaxWidth(),
                ImageResources.emptyStateIcon,
                stringResource(StringResources.emptyStateTitle).uppercase(),
                stringResource(StringResources.emptyStateSubtitle)
            )
        }

}
