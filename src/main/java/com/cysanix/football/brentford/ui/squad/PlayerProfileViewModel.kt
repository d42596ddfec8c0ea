/*
 * Loads article content linked to a football player and exposes it to the UI as a single view
 * state. A call to initialLoad starts a flow that first emits loading, then success with the
 * blocks from loadArticleContent, or error if the flow throws. The flow body runs on the IO
 * dispatcher, and each emitted Resource is copied into mutableState, which the UI reads through
 * state.
 */
package com.cysanix.football.brentford.ui.squad

import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.BaseViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.bridge.core.usecase.LoadArticlesByLinkedIdsUseCase
import com.cysanix.network2.core.resource.Resource
import com.cysanix.opta.football.core.models.Player
import fg.CoroutineContexts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class PlayerProfileViewModel @Inject constructor(
    private val loadArticlesByLinkedIdUseCase: LoadArticlesByLinkedIdsUseCase,
    private val dispatchers: CoroutineDispatchers,
    @Named("bridgeClientId") private val bridgeClientId: String
) : BaseViewModel() {
    /**
     * contentBlocks stays null until initialLoad launches a flow, then holds the latest loading,
     * success or error Resource.
     */
    data class ViewState(
        val contentBlocks: Resource<List<ContentBlock>>? = null
    )
    
    private val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    
    val state: StateFlow<ViewState> = mutableState.asStateFlow()
    
    fun initialLoad(player: Player) {
        /**
         * A player without an id leaves the state untouched and launches nothing.
         */
        val playerId = player.playerId ?: return
        
        /**
         * Each call starts a new collection in viewModelScope, so repeated calls run side by side
         * and the last emission wins.
         */
        flow {
            emit(Resource.success(loadArticleContent(playerId)))
        }.onStart {
            emit(Resource.loading(null))
        }.catch { t ->
            emit(Resource.error(null, t))
        }.flowOn(dispatchers.io() + CoroutineContexts.errorHandler())
            .onEach { content ->
                mutableState.update { it.copy(contentBlocks = content) }
            }.launchIn(viewModelScope)
    }
    
    // Loads the first article linked to the player and drops its hero block; any failure yields an empty list.
    private suspend fun loadArticleContent(playerId: String): List<ContentBlock> {
        return runCatching {
            // With limit 1, first() takes the only article; an empty result makes first() throw,
            // which runCatching turns into an empty list.
            loadArticlesByLinkedIdUseCase.loadArticles(
                sourceId = bridgeClientId,
                param = buildLinkedIdsParam {
                    withOperator(BridgeLinkedIdsOperator.OR)
                    addSourceSystem("OPTA_FOOTBALL_PLAYER") {
                        addId(playerId)
                    }
                },
                limit = 1,
            ).first().blocks.filterNot { it is ContentBlock.HeroBlock }
        }.getOrElse { emptyList() }
    }
}
