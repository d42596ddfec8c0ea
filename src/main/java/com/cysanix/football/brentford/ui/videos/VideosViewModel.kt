/*
 * Builds the videos screen state by pairing a live-streams carousel, reloaded on each pollingFlow
 * emission, with feed carousels loaded once per FeedConfigs entry. The pair is wrapped in a
 * Resource and published as ViewState through a StateFlow. Nothing loads until initialLoad is
 * called, and each call cancels the previous collection; refresh reuses that path. Click handlers
 * turn items into navigation events, or into a one-off UiEvent on a SharedFlow.
 */
package com.cysanix.football.brentford.ui.videos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cloudmatrix.CloudMatrixDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.flowOf
import com.belralin.icutils.utils.pollingFlow
import com.cysanix.football.brentford.entities.VideoItem
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.debounceLoadingResource
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.network2.core.resource.map
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType
import feeds.FeedConfigs
import fg.CoroutineContexts
import mappers.VideoCarouselMapper
import models.StreamPlayItem
import com.cysanix.football.brentford.entities.VideoCarouselItem
import navigation.CarouselAll
import navigation.Player
import datasource.StreamPlayDataSource
import com.cysanix.video.streamamg.streamplay.domain.models.StreamPlaySport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import videos.CloudMatrixVideo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.Job

@HiltViewModel
class VideosViewModel @Inject constructor(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val navigator: Navigator,
    private val streamPlayDataSource: StreamPlayDataSource,
    private val cloudMatrixDataSource: CloudMatrixDataSource
) : ViewModel() {
    companion object {}

    data class ViewState(
        val liveStreamsCarousel: VideoCarouselItem? = null,
        val carousels: Resource<List<VideoCarouselItem.Carousel>?>? = null,
        val refreshing: Boolean = false
    )

    sealed class UiEvent {

        object UpcomingLiveVideoError : UiEvent()
    }

    /**
     * Tracks the collection started by the latest initialLoad so the next call can cancel it
     * first; null before the first call.
     */
    private var initialLoadJob: Job? = null
    private val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState.asStateFlow()
    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = eventChannel.asSharedFlow()

    private fun getLiveStreamFlow(): Flow<VideoCarouselItem> {
        val liveStreams = pollingFlow(30, 0)

        // Each pollingFlow emission triggers a fresh load of all football live streams, so the
        // carousel is rebuilt on every tick.
        return liveStreams.map {
            val streams = streamPlayDataSource.loadAllLiveStreams(StreamPlaySport.FOOTBALL)
            VideoCarouselMapper.toLiveStreamItem(streams)
        }
    }

    /**
     * Feeds load one after another in FeedConfigs order, and a feed that returns null or maps to
     * no items is skipped. For example, with three configs where the second is empty, the result
     * is two carousels, keeping the first and third in order.
     */
    private suspend fun loadCarousels(): List<VideoCarouselItem.Carousel> {
        val carousels = mutableListOf<VideoCarouselItem.Carousel?>()
        FeedConfigs.configs().forEach { config ->
            val feed = loadVideos(config.feedId)
            carousels.add(
                feed?.let { items ->
                    val carouselItems = VideoCarouselMapper.toCarouselItems(items)
                    if (carouselItems.isNotEmpty()) {
                        VideoCarouselItem.Carousel(config.title, carouselItems, config.feedId)
                    } else {
                        null
                    }
                }
            )
        }

        return carousels.filterNotNull()
    }

    /**
     * A null result is treated by loadCarousels as a missing feed, not as an error.
     */
    private suspend fun loadVideos(feedId: String): List<CloudMatrixVideo>? {
        return cloudMatrixDataSource.loadVideosByFeed(feedId, 0, 5)
    }

    /**
     * Live streams have no view-all target; only feed carousels navigate, passing their feedId and
     * title.
     */
    fun onViewAllClicked(item: VideoCarouselItem) {
        when (item) {
            is VideoCarouselItem.LiveStreams -> {
                // no-op
            }
            is VideoCarouselItem.Carousel -> {
                navigator.sendNavigationEvent(CarouselAll(item.feedId, item.title))
            }
        }
    }

    fun playVideo(video: VideoItem) {
        // Unplayable videos raise an UpcomingLiveVideoError event instead of opening the player.
        if (!video.isPlayable) {
            // The emit is launched in a coroutine because it can suspend, and playVideo is not a
            // suspend function.
            viewModelScope.launch(coroutineDispatchers.main) {
                eventChannel.emit(UiEvent.UpcomingLiveVideoError)
            }
            return
        }

        val item = StreamPlayItem(
            id = video.videoId,
            mediaType = StreamMediaType.VIDEO,
            isLive = video.isLive,
            imageUrl = video.thumbnailUrl,
            title = video.contentDescription,
            itemId = video.id
        )
        navigator.sendNavigationEvent(Player(item))
    }

    fun refresh() {
        initialLoad(refreshing = true)
    }

    fun initialLoad(refreshing: Boolean = false) {
        initialLoadJob?.cancel()

        // combine emits only after both flows have emitted once. The carousels flow emits a single
        // time, so each later live-stream poll is paired with that same carousel list. The flowOn
        // call runs the loading on the default dispatcher.
        val feedFlow: Flow<Pair<VideoCarouselItem?, List<VideoCarouselItem.Carousel>?>> = combine(
            getLiveStreamFlow(),
            flowOf<List<VideoCarouselItem.Carousel>?> { loadCarousels() },
        ) { liveStreams, carousels -> liveStreams to carousels }
            .flowOn(coroutineDispatchers.default)

        // The state is captured before collection starts, so the loading and error resources keep
        // showing the content that was visible when the call was made.
        val currentState = mutableState.value
        val currentData = currentState.liveStreamsCarousel to currentState.carousels?.data
        // Once catch emits an error, the flow completes and polling stops until initialLoad runs
        // again. A refresh passes a debounce of 0 instead of 250.
        initialLoadJob = feedFlow
            .map { Resource.success(it) }
            .onStart { emit(Resource.loading(currentData)) }
            .catch { emit(Resource.error(data = currentData, error = it)) }
            .debounceLoadingResource(if (refreshing) 0L else 250L)
            .onEach { resource ->
                mutableState.update {
                    // The refreshing flag stays true only while a refresh is loading, so it clears
                    // when success or error arrives. On error, resource.data holds the captured
                    // snapshot, so the previous carousels are kept.
                    it.copy(
                        liveStreamsCarousel = resource.data?.first,
                        carousels = resource.map { pair -> pair?.second },
                        refreshing = refreshing && resource.isLoading()
                    )
                }
            }
            .launchIn(viewModelScope + CoroutineContexts.errorHandler())
    }
}
