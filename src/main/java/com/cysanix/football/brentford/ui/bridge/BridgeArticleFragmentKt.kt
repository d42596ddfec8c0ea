/*
 * Draws the article screen as a toolbar above a pull-to-refresh area that holds the article body,
 * with both fed from the view model's state. Refreshing is left to the caller's onRefresh, and the
 * spinner only mirrors whether the article resource is loading.
 */
package com.cysanix.football.brentford.ui.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.cysanix.bridge.ui.compose.layouts.BridgeArticleContent
import com.cysanix.bridge.ui.compose.layouts.BridgeArticleToolbar
import com.cysanix.bridge.ui.compose.LocalBridgeThemeScope
import com.cysanix.network2.core.resource.isLoading

@Composable
fun BridgeArticleScreen(
    viewModel: BridgeArticleViewModel,
    onRefresh: () -> Unit,
    showHero: Boolean = true,
) {
    val state by viewModel.state.rememberStateFlowWithLifecycle()
    // The loading flag is passed again on every recomposition, so the indicator shows while a load
    // runs and hides once the resource stops loading.
    val swipeRefreshState = rememberSwipeRefreshState(state.article.isLoading())

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The toolbar gets only the article's data, which may be null before anything has loaded.
        BridgeArticleToolbar(LocalBridgeThemeScope.current, state.article?.data, false)

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The content receives the whole article resource rather than just its data, plus the
            // hero flag from the caller.
            BridgeArticleContent(
                LocalBridgeThemeScope.current,
                state.article,
                showHero,
                Modifier.fillMaxWidth()
            )
        }
    }
}
