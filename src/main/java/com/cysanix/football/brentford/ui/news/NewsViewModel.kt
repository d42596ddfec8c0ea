/*
 * Holds the state of a news screen and fills it from two sources: paged articles and two content
 * blocks picked by category. initialLoad fetches the first article page and both blocks in
 * parallel on the IO dispatcher, then wraps the result as a loading, success or error resource.
 * loadMoreNews fetches one further page and merges it into the list already shown. Every update
 * replaces _viewState with a copy of the current state on the main dispatcher, so fields a call
 * does not set are kept. openNewsItem turns a tapped item into a navigation event.
 */
package com.cysanix.football.brentford.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation.BridgeArticle
import datasource.BridgeDataSource
import pcb.PcbCategories
import fg.CoroutineContexts
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.LoadPcbsByCategoriesUseCase
import com.cysanix.football.brentford.entities.NewsItem
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.debounceLoadingResource
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.network2.core.resource.map
import mapper.ArticleMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val navigator: Navigator,
    private val bridgeDataSource: BridgeDataSource,
    private val loadPcbsByCategoriesUseCase: LoadPcbsByCategoriesUseCase,
    @Named("bridgeClientId") private val bridgeClientId: String,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val _viewState = MutableLiveData(NewsViewState())

    val viewState : LiveData<NewsViewState> get() = _viewState

    // Throws if the LiveData holds null, which cannot happen while every assignment passes a copy
    // of a non-null state.
    private fun currentViewState(): NewsViewState = requireNotNull(_viewState.value)

    /**
     * Load news for CMS
     */
    private suspend fun loadNews(page: Int = 0): List<NewsItem> {
        val authProvider = ICAuth.getProviderOrThrow()
        // The current auth provider must be a FanscoreAuthProvider, or this cast throws and the
        // caller's catch turns the failure into an error resource.
        val token: String = (authProvider as FanscoreAuthProvider).getAuthOrAnonToken()

        // Each page holds up to 50 articles, and page defaults to 0 for the first load.
        val articles = bridgeDataSource.getCmsArticles(
            clientId = bridgeClientId,
            authToken = token,
            linkedIds = null,
            tags = null,
            categoryId = null,
            articleId = null,
            excludedTags = null,
            language = null,
            singlePage = false,
            page = page,
            size = 50,
            sort = null
        )

        return articles.map(ArticleMapper::toNewsItem)
    }

    /**
     * Load PCBs for [PCB1, PCB2]
     */
    private suspend fun loadPcbs(categoryIds: List<String>): Map<String, ContentBlock> {
        // Any failure here yields an empty map, so a broken block load leaves pcb1 and pcb2 null
        // instead of failing the whole screen.
        return runCatching {
            loadPcbsByCategoriesUseCase.loadPcbsByCategories(
                siteId = bridgeClientId,
                categoryIds = categoryIds
            )
        }.getOrDefault(emptyMap())
    }

    fun initialLoad() {
        flow {
            val payload = withContext(dispatchers.io + CoroutineContexts.errorHandler()) {
                // Both loads run concurrently. A failure in loadNews propagates out of withContext
                // to the catch below, while block failures are already absorbed by loadPcbs.
                val pcbs = async { loadPcbs(listOf(PcbCategories.pcb1CategoryId, PcbCategories.pcb2CategoryId)) }
                val news = async { loadNews() }
                DataPayload(
                    news.await(),
                    pcbs.await()[PcbCategories.pcb1CategoryId],
                    pcbs.await()[PcbCategories.pcb2CategoryId]
                )
            }
            emit(Resource.success(payload))
        }
            .onStart { emit(Resource.loading()) }
            .catch { emit(Resource.error(error = it)) }
            .debounceLoadingResource()
            .onEach {
                withContext(dispatchers.main) {
                    // A full reload clears the load-more indicator and takes news, pcb1 and pcb2
                    // from the same resource.
                    _viewState.value = currentViewState().copy(
                        news = it.map { l -> l?.news },
                        pcb1 = it.data?.pcb1,
                        pcb2 = it.data?.pcb2,
                        showLoadingMoreIndicator = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun loadMoreNews(page: Int) {
        // flowOn moves this producer, onStart and catch onto the IO dispatcher, while onEach runs
        // in viewModelScope's context.
        flow {
            emit(Resource.success(loadNews(page)))
        }
            .onStart { emit(Resource.loading()) }
            .catch { emit(Resource.error(error = it)) }
            .flowOn(dispatchers.io + CoroutineContexts.errorHandler())
            .onEach {
                // Combine data with existing data, and remove duplicates
                val mergedData = ((currentViewState().news?.data ?: emptyList()) + (it.data ?: emptyList()))
                    .distinctBy { item -> item.id }

                // Update the view state as we load each page individually
                withContext(dispatchers.main) {
                    // On loading or error the page adds nothing, so the shown list stays the same.
                    // For example, current ids [1,2,3] plus page ids [3,4] give [1,2,3,4], and
                    // distinctBy keeps the item already shown for id 3.
                    _viewState.value = currentViewState().copy(
                        news = it.map { mergedData },
                        showLoadingMoreIndicator = it.isLoading()
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun openNewsItem(item: NewsItem) {
        navigator.sendNavigationEvent(BridgeArticle(item.id))
    }

    // news stays null until the first emission of initialLoad or loadMoreNews.
    data class NewsViewState(
        val news: Resource<List<NewsItem>>? = null,
        val pcb1: ContentBlock? = null,
        val pcb2: ContentBlock? = null,
        val showLoadingMoreIndicator: Boolean = false,
    )

    private data class DataPayload(
        val news: List<NewsItem>,
        val pcb1: ContentBlock?,
        val pcb2: ContentBlock?,
    )

    private companion object
}
