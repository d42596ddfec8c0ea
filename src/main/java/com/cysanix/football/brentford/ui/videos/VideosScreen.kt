/*
 * Renders the videos screen as a pull-to-refresh list of video carousels and shows a snackbar for
 * one-off errors. VideosScreen gets its ViewModel from Hilt, reads its state with lifecycle
 * awareness, and collects its event stream to surface upcoming-live errors. It wraps the stateless
 * VideosScreenContent in SwipeRefresh, which calls refresh on the ViewModel. VideosScreenContent
 * chooses between a centred empty state and the live-stream section followed by the regular
 * carousels. Clicks on videos and on view-all links are passed back to the ViewModel through
 * callbacks.
 */
package com.cysanix.football.brentford.ui.videos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.flowWithLifecycle

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.belralin.icutils.utils.LocalSnackbarHostState
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.cysanix.football.brentford.entities.VideoCarouselItem
import com.cysanix.football.brentford.entities.VideoItem
import com.cysanix.football.brentford.layouts.VideoCardLayout
import com.cysanix.football.brentford.layouts.VideoCarouselLayout
import com.cysanix.network2.core.resource.isError
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.network2.core.resource.isSuccessEmpty

import resources.StringResources

import theme.AppTheme

@Composable
fun VideosScreen(
    model: VideosViewModel = hiltViewModel()
) {
    // The property delegate means each new state the ViewModel emits recomposes the screen and the
    // refresh and swipe settings below.
    val viewState by model.state.rememberStateFlowWithLifecycle()

    val snackbarHostState = LocalSnackbarHostState.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Keyed on the model, so collection restarts only if a different ViewModel instance is passed
    // in; flowWithLifecycle stops collecting while the lifecycle is below its active state and
    // resumes afterwards.
    LaunchedEffect(model) {
        model.events.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
            when (event) {
                is VideosViewModel.UiEvent.UpcomingLiveVideoError -> {
                    // The snackbar host is nullable here, so with no host provided the error event
                    // is consumed without showing anything.
                    snackbarHostState?.let {
                        it.showSnackbar(context.getString(StringResources.upcoming_live_video_error))
                    }
                }
            }
        }
    }

    // Swiping is disabled while the carousels resource is loading, so a pull cannot start a second
    // load over the first one.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = viewState.refreshing),
        onRefresh = model::refresh,
        modifier = Modifier.fillMaxSize(),
        swipeEnabled = !viewState.carousels.isLoading(),
        indicator = { state, trigger ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = trigger,
                backgroundColor = AppTheme.colors.surface,
                contentColor = AppTheme.colors.onSurfacePrimary,
            )
        }
    ) {
        VideosScreenContent(
            modifier = Modifier.fillMaxSize(),
            viewState = viewState,
            onVideoClick = model::playVideo,
            onViewAllClicked = model::onViewAllClicked,
        )
    }
}

@Composable
fun VideosScreenContent(
    modifier: Modifier,
    viewState: VideosViewModel.ViewState,
    onVideoClick: (item: VideoItem) -> Unit,
    onViewAllClicked: (item: VideoCarouselItem) -> Unit,
) {
    // Both a failed request and a successful one with no carousels count as an error. The empty
    // state appears only if there is also no live carousel, so if carousels fail while one live
    // stream exists, the live card still shows.
    val carouselsError = viewState.carousels.isError() || viewState.carousels.isSuccessEmpty()
    val showEmptyState =
        viewState.liveStreamsCarousel == null
                && carouselsError

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = if (showEmptyState) {
            // The empty state is the only item, so centring places it in the middle of the screen
            // rather than at the top.
            Arrangement.Center
        } else {
            Arrangement.spacedBy(24.dp)
        }
    ) {
        if (showEmptyState) {
            // A fixed key keeps this item's identity stable across recompositions.
            item(key = "EMPTY_ERROR") {
                EmptyState()
            }
        } else {
            // The whole live section is one lazy item, so its heading, spacers and card scroll as
            // a unit and take one 24.dp gap from the arrangement.
            viewState.liveStreamsCarousel?.let { liveCarousel ->
                item {
                    Spacer(Modifier.height(16.dp))
                    // A single live stream gets a titled card, several get a carousel
                    if (liveCarousel.items.size == 1) {
                        Text(
                            modifier = Modifier.padding(start = 16.dp),
                            text = stringResource(StringResources.live_now).uppercase(),
                            style = AppTheme.typography.displayMedium,
                            color = AppTheme.colors.onSurfaceFixed,
                        )
                        Spacer(Modifier.height(16.dp))
                        // Since the list holds exactly one item here, first() is that live stream,
                        // and the click passes the same item on.
                        VideoCardLayout(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            videoItem = liveCarousel.items.first(),
                            onClick = {
                                onVideoClick(liveCarousel.items.first())
                            },
                            width = 32.dp,
                            showLiveIndicator = true,
                        )
                    } else {
                        // Live carousels show the live indicator on their cards, unlike the regular
                        // carousels below.
                        VideoCarouselLayout(
                            videoCarouselItem = liveCarousel,
                            onClick = onVideoClick,
                            modifier = Modifier.fillMaxWidth(),
                            onViewAllClicked = onViewAllClicked,
                            showLiveIndicator = true,
                        )
                    }
                }
            }

            // When the carousels resource or its data is null, no rows are emitted; the rows have
            // no keys, so they are identified by position.
            items(viewState.carousels?.data ?: emptyList()) { carousel ->
                VideoCarouselLayout(
                    videoCarouselItem = carousel,
                    onClick = onVideoClick,
                    modifier = Modifier.fillMaxWidth(),
                    onViewAllClicked = onViewAllClicked,
                )
            }
        }
    }
}
