/*
 * Drives the home screen by loading the current match, a page of CMS news and two content blocks
 * in parallel, then publishing them as one HomeViewState through LiveData. The load is wrapped in
 * Resource values: a loading emission comes first, then success, and any exception thrown by the
 * load becomes an error resource. checkUserFavouritePlayer runs separately, reading
 * favourite-player preferences and signalling the UI through a shared flow of one-off events. The
 * open and click methods only pass a destination to the Navigator.
 */
package com.cysanix.football.brentford.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation.BridgeArticle
import navigation.BuyTickets
import navigation.Fixtures
import navigation.MatchCentre
import navigation.News
import navigation.Settings
import navigation.Tables
import app.PrefsManager
import datasource.BridgeDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.LoadPcbsByCategoriesUseCase
import com.cysanix.football.brentford.data.clientpreferences.ClientPreferencesRepository
import com.cysanix.football.brentford.entities.NewsArticle
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.debounceLoadingResource
import com.cysanix.network2.core.resource.map
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.main.data.CurrentMatchRepository
import fg.CoroutineContexts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import logging.ErrorLogger
import news.NewsArticleMapper
import pcb.PcbCategories

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val navigator: Navigator,
    private val currentMatchRepository: CurrentMatchRepository,
    private val bridgeDataSource: BridgeDataSource,
    private val loadPcbsByCategoriesUseCase: LoadPcbsByCategoriesUseCase,
    private val clientPrefRepo: ClientPreferencesRepository,
    @Named("teamId") private val teamId: String,
    @Named("bridgeClientId") private val bridgeClientId: String,
    @Named("fsClientId") private val fsClientId: String,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val prefsManager: PrefsManager
) : ViewModel() {

    /**
     * Starts with match in a loading state, empty news and null blocks, so the screen shows a
     * loading state before initialLoad delivers anything.
     */
    data class HomeViewState(
        val match: Resource<Match?>? = Resource.loading(null),
        val news: List<NewsArticle> = emptyList(),
        val pcb1: ContentBlock? = null,
        val pcb2: ContentBlock? = null
    )

    sealed class UiEvent {
        object FavouriteSaved : UiEvent()
    }

    /**
     * Seeded with a default state, which lets currentViewState call requireNotNull without a null
     * check at each use.
     */
    private val mutableViewStateLiveData = MutableLiveData(HomeViewState())
    val viewStateLiveData: LiveData<HomeViewState>
        get() = mutableViewStateLiveData

    /**
     * With no replay and no buffer, emit suspends until subscribed collectors take the event, and
     * an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events = _events.asSharedFlow()

    private val currentViewState: HomeViewState
        get() = requireNotNull(viewStateLiveData.value)

    private suspend fun loadCurrentFixture() = currentMatchRepository.getCurrentMatch(teamId = teamId)
        .await()

    /**
     * The cast throws if the registered provider is not a FanscoreAuthProvider, and that
     * exception, like any failure from getCmsArticles, propagates into initialLoad's catch.
     */
    private suspend fun loadNews() =
        (ICAuth.getProviderOrThrow() as FanscoreAuthProvider).getAuthOrAnonToken()
            .let { authToken ->
                bridgeDataSource.getCmsArticles(
                    bridgeClientId,
                    authToken,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    0,
                    10,
                    null
                )
            }.let { wrapper ->
                NewsArticleMapper.map(wrapper)
            }

    /**
     * Unlike the fixture and news loads, a failure here is swallowed into an empty map, so both
     * blocks become null while the rest of the screen still loads.
     */
    private suspend fun loadPcbs(categoryIds: List<String>) = loadPcbsByCategoriesUseCase
        .runCatching { loadPcbsByCategories(bridgeClientId, categoryIds) }
        .getOrDefault(emptyMap())

    /**
     * Groups the three parallel results so they travel as one success value through the Resource
     * flow.
     */
    private data class DataPayload(
        val match: Match,
        val news: List<NewsArticle>,
        val pcb1: ContentBlock?,
        val pcb2: ContentBlock?
    )

    /**
     * Skips the network call entirely once the saved flag is set in preferences.
     */
    fun checkUserFavouritePlayer() {
        if (prefsManager.isFavouritePlayerSaved()) return

        viewModelScope.launch(coroutineDispatchers.io()) {
            runCatching {
                val token =
                    (ICAuth.getProviderOrThrow() as FanscoreAuthProvider).getToken()
                val response = clientPrefRepo.getFavouritePlayerPreferences(token, fsClientId)
                // any returns false on an empty options list, so no options counts the same as no
                // selection.
                val hasSelectedPlayer = response.data.options.any { it.selected }
                if (!hasSelectedPlayer) {
                    // Only in the no-selection case are the flag write and the event emission done
                    // on the main dispatcher; every failure in the block is logged and otherwise
                    // ignored.
                    withContext(coroutineDispatchers.main()) {
                        prefsManager.setFavouritePlayerSaved(true)
                        _events.emit(UiEvent.FavouriteSaved)
                    }
                }
            }.onFailure { throwable ->
                ErrorLogger.log(throwable)
            }
        }
    }

    /**
     * Each call starts a new collection in viewModelScope, so calling it twice runs two loads that
     * both write the view state.
     */
    fun initialLoad() {
        flow {
            emit(Resource.success(withContext(coroutineDispatchers.io()) {
                // Fixture, news and PCBs load in parallel
                val match = async { loadCurrentFixture() }
                val news = async { loadNews() }
                val pcbs =
                    async { loadPcbs(listOf(PcbCategories.pcb1CategoryId, PcbCategories.pcb2CategoryId)) }
                // Awaiting pcbs twice returns the same finished map, and a category missing from
                // it yields null for that block.
                DataPayload(
                    match = match.await(),
                    news = news.await(),
                    pcb1 = pcbs.await()[PcbCategories.pcb1CategoryId],
                    pcb2 = pcbs.await()[PcbCategories.pcb2CategoryId]
                )
            }))
        }
            .onStart { emit(Resource.loading(null)) }
            .catch { throwable ->
                emit(Resource.error(null, throwable))
            }
            .debounceLoadingResource()
            .flowOn(coroutineDispatchers.io() + CoroutineContexts.errorHandler())
            .onEach {
                // LiveData.value must be set on the main thread. On an error resource, data is
                // null, so news becomes empty and both blocks null while match carries the error.
                withContext(coroutineDispatchers.main()) {
                    mutableViewStateLiveData.value = currentViewState.copy(
                        match = it.map { payload -> payload?.match },
                        news = it.data?.news ?: emptyList(),
                        pcb1 = it.data?.pcb1,
                        pcb2 = it.data?.pcb2
                    )
                }
            }.launchIn(viewModelScope)
    }

    fun openFixtures() {
        navigator.sendNavigationEvent(Fixtures)
    }

    fun openTable() {
        navigator.sendNavigationEvent(Tables)
    }

    fun openMatch(match: Match) {
        // The numeric feed id is turned into a string for the match-centre destination.
        navigator.sendNavigationEvent(MatchCentre(match.feedMatchId.toString()))
    }

    fun openNewsArticle(id: String) {
        navigator.sendNavigationEvent(BridgeArticle(id))
    }

    fun openSettings() {
        navigator.sendNavigationEvent(Settings)
    }

    fun onTicketClicked() = navigator.sendNavigationEvent(BuyTickets)

    fun onAllNewsClicked() = navigator.sendNavigationEvent(News)

    private companion object
}
