/*
 * Loads the favourite-player options once when the view model is created, exposes them as a
 * ViewState through a StateFlow, and posts chosen ids back to the client preferences repository.
 * The loader wraps the fetch in a Resource flow and writes each emission into the shared
 * mutableState on the main dispatcher. selectOption edits that same state locally. The save
 * reports its outcome as a one-shot event.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.data.clientpreferences.ClientPreferencesRepository
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.debounceLoadingResource
import com.cysanix.network2.core.resource.toResource
import fg.CoroutineContexts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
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
import logging.ErrorLogger
import playeroptions.FavouritePlayerOption
import playeroptions.FavouritePlayerOptionMapper

@HiltViewModel
class FavouritePlayerOptionsViewModel @Inject constructor(
    private val clientPreferencesRepository: ClientPreferencesRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    @Named("fsClientId") private val fsClientId: String
) : ViewModel() {

    /**
     * Gets an auth or anonymous token from the registered provider, then maps the options in the
     * repository response; the cast throws if the provider is not a FanscoreAuthProvider.
     */
    private suspend fun fetchFavouritePlayerOptions(): List<FavouritePlayerOption> =
        withContext(coroutineDispatchers.io + CoroutineContexts.errorHandler()) {
            val authProvider = ICAuth.getProviderOrThrow() as FanscoreAuthProvider
            val token = authProvider.getAuthOrAnonToken()
            FavouritePlayerOptionMapper.map(clientPreferencesRepository.getFavouritePlayerPreferences(token, fsClientId).data.options)
        }

    /**
     * One-shot outcomes of a save; SaveFailed carries whatever text the caller passed in.
     */
    sealed class PreferencesEvent {
        object Saved : PreferencesEvent()
        class SaveFailed(val error: String) : PreferencesEvent()
    }

    /**
     * With no resource or no data, selectedIds is empty; options with ids 3 (selected) and 5 (not
     * selected) give [3].
     */
    data class ViewState(
        val favouritePlayerOptions: Resource<List<FavouritePlayerOption>>? = null
    ) {
        // Ids of the options currently marked as selected
        val selectedIds: List<Int> = favouritePlayerOptions?.data?.filter { it.isSelected }?.map { it.id }.orEmpty()
    }

    private val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<PreferencesEvent>()
    val events: SharedFlow<PreferencesEvent> = mutableEvents.asSharedFlow()

    init {
        getFavouritePlayerOptions()
    }

    /**
     * Any exception in the block, such as a missing provider or a failed post, is logged and
     * becomes SaveFailed(errorText); Saved is emitted only after the post returns.
     */
    fun postFavouritePlayerPreferences(selectedIds: List<Int>, errorText: String) {
        viewModelScope.launch(coroutineDispatchers.io + CoroutineContexts.errorHandler()) {
            runCatching {
                val authProvider = ICAuth.getProviderOrThrow() as FanscoreAuthProvider
                val token = authProvider.getAuthOrAnonToken()
                clientPreferencesRepository.postClientPreferences(token, fsClientId, selectedIds)
                withContext(coroutineDispatchers.main) { mutableEvents.emit(PreferencesEvent.Saved) }
            }.onFailure {
                ErrorLogger.log(it)
                withContext(coroutineDispatchers.main) { mutableEvents.emit(PreferencesEvent.SaveFailed(errorText)) }
            }
        }
    }

    /**
     * Each Resource emission replaces favouritePlayerOptions, and collection lasts as long as
     * viewModelScope.
     */
    private fun getFavouritePlayerOptions() {
        toResource {
            fetchFavouritePlayerOptions()
        }.debounceLoadingResource().onEach {
            withContext(coroutineDispatchers.main) {
                mutableState.update { currentState ->
                    currentState.copy(favouritePlayerOptions = it)
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Always stores a success Resource, even if the previous one was loading or failed, so
     * selecting with no data yields an empty success list.
     */
    fun selectOption(selectedOption: FavouritePlayerOption) {
        mutableState.update { currentState ->
            val options = currentState.favouritePlayerOptions?.data.orEmpty()
            val newData = options.markSelected(selectedOption)
            currentState.copy(favouritePlayerOptions = Resource.success(newData))
        }
    }

    /**
     * Options with ids 3 (selected) and 5, after selecting 5, become 3 unselected and 5 selected.
     */
    private fun List<FavouritePlayerOption>.markSelected(selectedOption: FavouritePlayerOption) =
        map { option -> option.copy(isSelected = option.id == selectedOption.id) }
}
