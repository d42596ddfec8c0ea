/*
 * Loads one article by its id and exposes it to the UI as a Resource held in the state flow. Each
 * loadArticle call builds a flow that first emits loading, then success or error. Each value
 * passes through debounceLoadingResource before it is copied into ViewState. Collection runs in
 * viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.cysanix.football.brentford.ui.bridge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.usecase.LoadBridgeArticleByIdUseCase
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.debounceLoadingResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@HiltViewModel
class BridgeArticleViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val loadBridgeArticleByIdUseCase: LoadBridgeArticleByIdUseCase
) : ViewModel() {
    /**
     * The article stays null until the first loadArticle call emits its loading value.
     */
    private val mutableState = MutableStateFlow(ViewState())
    val state = mutableState.asStateFlow()

    data class ViewState(
        val article: Resource<Article>? = null
    )

    fun loadArticle(articleId: String, clientId: String) {
        // Any exception thrown by the use case reaches the catch below and becomes an error
        // resource with no data, so the flow still completes normally.
        flow {
            // Only the use-case call moves to the io dispatcher; the emit below runs back in the
            // collector's context, because a flow builder may not emit from inside a different
            // context.
            val article = withContext(dispatchers.io()) {
                loadBridgeArticleByIdUseCase.loadArticle(sourceId = clientId, articleId = articleId)
            }

            emit(Resource.success(article))
        }.onStart { emit(Resource.loading(null)) }
            .catch { emit(Resource.error(null, it)) }
            .debounceLoadingResource()
            .onEach { resource ->
                mutableState.update { it.copy(article = resource) }
            }
            .launchIn(viewModelScope)
    }
}
