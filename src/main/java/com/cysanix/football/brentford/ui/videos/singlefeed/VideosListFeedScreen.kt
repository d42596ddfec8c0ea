/*
 * Shows one video feed, chosen by feedId, as a pull-to-refresh list driven by
 * VideosListFeedViewModel. The screen reads the model's view state with lifecycle awareness and
 * sends its one-off events to snackbars through ErrorSnackbarCollector. Refresh, paging and card
 * clicks go back to the model, and refresh and paging pass the feed id along. The content
 * composable renders either one placeholder item or a list of video cards, depending on the
 * Resource state of the videos.
 */
package com.cysanix.football.brentford.ui.videos.singlefeed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.belralin.icutils.utils.LocalSnackbarHostState
import com.belralin.icutils.utils.applyOnLoadMoreRequested
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.cysanix.football.brentford.entities.VideoItem
import com.cysanix.football.brentford.layouts.VideoCardLayout
import com.cysanix.football.brentford.ui.videos.singlefeed.VideosListFeedViewModel.ViewState
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.isError
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.network2.core.resource.isSuccessEmpty

@Composable
fun VideosListFeedScreen(
    model: VideosListFeedViewModel = viewModel(),
    feedId: String,
) {
    val viewState by model.viewState.rememberStateFlowWithLifecycle()
    val snackbarHostState = LocalSnackbarHostState.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Keyed on the model, so collection restarts only when another model instance is supplied.
    // flowWithLifecycle runs the collection only while the lifecycle is at least STARTED.
    LaunchedEffect(model) {
        model.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect(ErrorSnackbarCollector(snackbarHostState, context))
    }
    // Swiping is disabled while the videos resource is loading, so a pull cannot start a refresh
    // on top of a load. The indicator follows viewState.refreshing rather than the loading state.
    SwipeRefresh(
        indicator = ComposableSingletons.swipeRefreshIndicatorContent,
        state = rememberSwipeRefreshState(viewState.refreshing),
        modifier = Modifier.fillMaxSize(),
        onRefresh = { model.refresh(feedId) },
        swipeEnabled = !viewState.videos.isLoading(),
        content = {
            VideosListFeedScreenContent(
                modifier = Modifier.fillMaxSize(),
                viewState = viewState,
                onVideoClick = { model.playVideo(it) },
                onLoadMore = { model.loadMore(feedId) },
            )
        }
    )
}

@Composable
fun VideosListFeedScreenContent(
    modifier: Modifier = Modifier,
    viewState: ViewState,
    onVideoClick: (VideoItem) -> Unit,
    onLoadMore: () -> Unit,
) {
    val videos = viewState.videos
    // Errors and successful empty results share one placeholder. An error hides the list even when
    // the resource still carries earlier data.
    val showEmptyState = (videos.isError() || videos.isSuccessEmpty())
    // Wires onLoadMore into the list state with a threshold of 5. The screen maps this callback to
    // model.loadMore for the same feed.
    val listState = rememberLazyListState().applyOnLoadMoreRequested(
        threshold = 5,
        onLoadMore = onLoadMore
    )
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = if (showEmptyState) Arrangement.Center else Arrangement.spacedBy(16.dp),
        content = { buildItems(showEmptyState, viewState.videos, onVideoClick) }
    )
}

/**
 * viewState here is only the videos resource, not the whole ViewState. A null resource or null
 * data renders zero cards.
 */
private fun LazyListScope.buildItems(
    showEmptyState: Boolean,
    viewState: Resource<List<VideoItem>>?,
    onVideoClick: (VideoItem) -> Unit
) {
    if (showEmptyState) {
        item(key = "EMPTY_ERROR", content = ComposableSingletons.emptyStateContent)
        // Returning early keeps the placeholder as the column's only child. Because no key is
        // passed to items, the cards that follow are identified by their position.
        return
    }
    (viewState?.data ?: emptyList()).let { videos ->
        items(videos.size) { index ->
            val video = videos[index]
            VideoCardLayout(
                videoItem = video,
                width = 24.dp,
                onClick = { onVideoClick(video) }
            )
        }
    }
}
