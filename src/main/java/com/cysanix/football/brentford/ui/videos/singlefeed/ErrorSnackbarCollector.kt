/*
 * Turns each feed view-model event into a snackbar showing the localized message for that error
 * kind. If no snackbar host state is given, events are still consumed but nothing is shown.
 */
package com.cysanix.football.brentford.ui.videos.singlefeed

import android.content.Context
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector
import resources.StringResources

internal class ErrorSnackbarCollector(
    private val snackbarHostState: SnackbarHostState?,
    private val context: Context
) : FlowCollector<VideosListFeedViewModel.UiEvent> {
    /**
     * showSnackbar suspends until the snackbar is dismissed, so events from the collecting flow
     * are shown one at a time.
     */
    override suspend fun emit(value: VideosListFeedViewModel.UiEvent) {
        when (value) {
            VideosListFeedViewModel.UiEvent.UpcomingLiveVideoError -> {
                snackbarHostState?.showSnackbar(context.getString(StringResources.upcomingLiveVideoError))
            }
            VideosListFeedViewModel.UiEvent.GenericError -> {
                snackbarHostState?.showSnackbar(context.getString(StringResources.genericError))
            }
        }
    }
}
