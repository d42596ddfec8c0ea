/*
 * Loads the age-range options when the view model is created and holds them in a StateFlow as a
 * Resource that goes from loading to success or error. The screen marks one option as selected.
 * The selected ids are then posted back, and the result arrives once as Saved or ErrorEvent on a
 * separate SharedFlow. Both calls get their token on IO and publish on main.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.ageverification

import agerange.AgeRangeMapper
import agerange.AgeRangeOption
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.ICAuth
import com.cysanix.football.brentford.data.clientpreferences.ClientPreferencesRepository
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class AgeRangeOptionsViewModel @Inject constructor(
    private val clientPreferencesRepository: ClientPreferencesRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    @Named("fsClientId") private val fsClientId: String
) : ViewModel() {
    private val mutableState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped, not kept for a later
     * collector.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents.asSharedFlow()

    data class ViewState(val ageRangeOptions: Resource<List<AgeRangeOption>>? = null) {
        // This is recomputed on every copy. It is empty when nothing is loaded or nothing is
        // selected. For example, options 1, 2 and 3 with only 2 selected give [2].
        val selectedIds: List<Int> = ageRangeOptions?.data?.filter { it.selected }?.map { it.id }.orEmpty()
    }

    sealed class UiEvent {
        object Saved: UiEvent()
        class ErrorEvent(val error: String): UiEvent()
    }

    init {
        getAgeRangeOptions()
    }

    private fun getAgeRangeOptions() {
        // The flow gives a single value. onStart publishes loading first. Then the mapped options
        // arrive as success, or any exception from the token, the request or the mapping becomes
        // an error with null data.
        flow {
            emit(Resource.success(withContext(coroutineDispatchers.io()) {

                val token = (ICAuth.getProviderOrThrow() as FanscoreAuthProvider).getAuthOrAnonToken()
                val ageRangeEntity = clientPreferencesRepository.getAgeRangePreferences(token, fsClientId)
                AgeRangeMapper.map(ageRangeEntity.data.options)
            }))
        }
            .onStart { emit(Resource.loading(null)) }
            .catch { throwable -> emit(Resource.error(null, throwable)) }
            .onEach { resource ->
                withContext(coroutineDispatchers.main()) {
                    mutableState.update {
                        it.copy(ageRangeOptions = resource)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only the option whose id matches is marked selected and every other one is cleared. For ids
     * 1, 2 and 3 and a selection with id 2, only the second comes back selected.
     */
    private fun getAgeRangeOptionsWithSelection(
        ageRangeOptions: List<AgeRangeOption>,
        selectedOption: AgeRangeOption
    ) = ageRangeOptions.map { option -> option.copy(selected = option.id == selectedOption.id) }

    fun selectOption(selectedOption: AgeRangeOption) {
        mutableState.update { currentState ->
            val ageRangeOptions = getAgeRangeOptionsWithSelection(
                currentState.ageRangeOptions?.data.orEmpty(),
                selectedOption
            )
            currentState.copy(
                ageRangeOptions = Resource.success(ageRangeOptions)
            )
        }
    }

    fun postAgeGroupPreferences(selectedIds: List<Int>, errorText: String) {
        viewModelScope.launch(coroutineDispatchers.io()) {

            try {
                // A failed cast, token lookup or post all land in the catch below.
                val token = (ICAuth.getProviderOrThrow() as FanscoreAuthProvider).getAuthOrAnonToken()
                clientPreferencesRepository.postClientPreferences(
                    token,
                    fsClientId,
                    selectedIds
                )
                withContext(coroutineDispatchers.main()) {
                    mutableEvents.emit(UiEvent.Saved)
                }
            } catch (throwable: Throwable) {
                // The screen receives the caller's errorText, not the exception message.
                Logger.error(throwable)
                withContext(coroutineDispatchers.main()) {
                    mutableEvents.emit(UiEvent.ErrorEvent(errorText))
                }
            }
        }
    }
}
