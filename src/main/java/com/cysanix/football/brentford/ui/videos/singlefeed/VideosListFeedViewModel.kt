/*
 * Loads a paged video feed and publishes it as a ViewState StateFlow for the screen. initialLoad
 * fetches page zero on the IO dispatcher, wraps it as a Resource flow and copies each emission
 * into the state. loadMore appends the next page to the items already shown. Both methods share
 * the page counter and the single loadJob, so a new initial load cancels whatever is running, and
 * loadMore will not start while a job is active or the state is loading. playVideo either emits a
 * one-off UiEvent or sends a player navigation event.
 */
package com.cysanix.football.brentford.ui.videos.singlefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation.Player
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.football.brentford.entities.VideoItem
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.debounceLoadingResource
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.network2.core.resource.toResource
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType
import cloudmatrix.CloudMatrixDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.StreamPlayItem
import mappers.VideoItemMapper

@HiltViewModel
class VideosListFeedViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val navigator: Navigator,
    private val cloudMatrixDataSource: CloudMatrixDataSource
) : ViewModel() {

    data class ViewState(
        val videos: Resource<List<VideoItem>>? = null,
        val reachedEndOfData: Boolean = false,
        val refreshing: Boolean = false
    )

    /**
     * Index of the last page merged into the state. initialLoad resets it to 0, and loadMore
     * advances it only after a fetch returns.
     */
    private var page: Int = 0

    /**
     * This one job is shared by both load paths; it is used for cancelling in initialLoad and for
     * the busy check in loadMore.
     */
    private var loadJob: Job? = null

    private val mutableViewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    private val mutableEvents: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val events: SharedFlow<UiEvent> = mutableEvents.asSharedFlow()

    private suspend fun loadVideos(
        feedId: String,
        page: Int = 0
    ) = VideoItemMapper.toVideoItems(
        cloudMatrixDataSource.loadVideosByFeed(feedId, page, PAGE_SIZE)
    )

    fun initialLoad(
        feedId: String,
        refresh: Boolean = false
    ) {
        // Cancelling first stops an older initial load or page append from writing into the state
        // after this fresh load.
        loadJob?.cancel()

        page = 0

        val videosFlow = toResource {
            withContext(coroutineDispatchers.io) { loadVideos(feedId) }
        }

        // The refresh path skips debounceLoadingResource, so its loading emission reaches the
        // state and sets the refreshing flag.
        loadJob = (if (!refresh) videosFlow.debounceLoadingResource() else videosFlow)
            .onEach { resource ->
                mutableViewState.update {
                    // A short first page means there is nothing more to fetch. For example, 18
                    // items is below 25, so reachedEndOfData is true, while exactly 25 items
                    // leaves it false.
                    it.copy(
                        videos = resource,
                        reachedEndOfData = resource.data.orEmpty().size < PAGE_SIZE,
                        refreshing = refresh && resource.isLoading()
                    )
                }
            }.launchIn(viewModelScope)
    }

    fun refresh(
        feedId: String
    ) {
        initialLoad(feedId, true)
    }

    fun loadMore(
        feedId: String
    ) {
        // This guard prevents two overlapping appends, and appending while the first page is still
        // loading.
        if (viewState.value.videos.isLoading() || loadJob?.isActive == true) return

        loadJob = viewModelScope.launch(coroutineDispatchers.main) {
            // The list shown before the fetch is captured here, so the new page is appended to it
            // and later compared against it.
            val currentItems = mutableViewState
                .value
                .videos
                ?.data
                .orEmpty()

            toResource(currentItems) {
                withContext(coroutineDispatchers.io) {
                    // The page is advanced only after a successful fetch, so the first loadMore
                    // after initialLoad (page 0) requests page 1.
                    val nextPage = page + 1
                    val newItems = loadVideos(feedId, nextPage)
                    page = nextPage
                    (currentItems + newItems).toList()
                }
            }.onEach { resource ->
                mutableViewState.update {
                    // If the next page adds no items, the merged list equals currentItems, so
                    // reachedEndOfData becomes true.
                    it.copy(
                        videos = resource,
                        reachedEndOfData = resource.data == currentItems,
                        refreshing = false
                    )
                }
            }.launchIn(this)
        }
    }

    fun playVideo(video: VideoItem) {
        // Videos that are not playable produce an error event instead of navigation.
        if (!video.isPlayable) {
            viewModelScope.launch(coroutineDispatchers.default) {
                mutableEvents.emit(UiEvent.UpcomingLiveVideoError)
            }
        } else {
            val playItem = StreamPlayItem(
                video.videoId,
                StreamMediaType.VIDEO,
                video.isLive,
                video.thumbnailUrl,
                video.contentDescription,
                video.id
            )

            navigator.sendNavigationEvent(
                Player(playItem)
            )
        }
    }

    sealed class UiEvent {
        object GenericError : UiEvent()
        object UpcomingLiveVideoError : UiEvent()
    }

    private companion object {
        /**
         * This value is both the page size requested from the data source and the threshold for
         * detecting the last page.
         */
        const val PAGE_SIZE = 25
    }
}
