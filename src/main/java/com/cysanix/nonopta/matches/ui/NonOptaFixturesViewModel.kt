/*
 * Keeps the fixtures screen state in LiveData and fills it with the client's matches from the
 * repository, sorted by date. Building the view model seeds an empty FixturesState and starts a
 * polling stream at once. Both the poll and onRefresh fetch on ioScheduler and write results on
 * uiScheduler. Each result copies the current state with SUCCESS or ERROR. Their subscriptions are
 * added to the base class's disposables, so a poll and a refresh can both be live and whichever
 * finishes last sets the state.
 */
package com.cysanix.nonopta.matches.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchItem
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import com.belralin.icutils.utils.BaseViewModel
import ng.MatchesRepository
import og.FixturesState

class NonOptaFixturesViewModel(private val clientId: String,
                               private val repository: MatchesRepository,
                               private val ioScheduler: Scheduler,
                               private val uiScheduler: Scheduler) : BaseViewModel() {

    private val _viewState = MutableLiveData<FixturesState>()
    val viewState: LiveData<FixturesState> = _viewState

    private val currentState: FixturesState
        get() {
            // The non-null assertion relies on init setting a value before any handler reads
            // currentState.
            return _viewState.value!!
        }

    init {
        // This must run before startPolling, whose handlers copy currentState.
        _viewState.value = FixturesState()
        startPolling()
    }

    private fun fetchMatches(): Single<List<NonOptaMatchItem>> {
        // Sorts ascending by date, and matches with equal dates keep the repository's order.
        return repository.getMatches(clientId)
                .map { items -> items.sortedBy { it.date } }
    }

    // Loads matches immediately, then again every 30 seconds
    private fun startPolling() {
        Observable.interval(30L, TimeUnit.SECONDS, ioScheduler)
                .startWith(0L)
                .switchMapSingle {
                    // If a tick comes while a fetch is still pending, switchMapSingle drops that
                    // fetch and the new one takes over.
                    fetchMatches()
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnNext { matches ->
                    _viewState.value = currentState.copy(matches, ViewStatus.SUCCESS)
                }
                .doOnError {
                    // An error shows the error state; polling starts again 30 seconds later.
                    Timber.e(it)
                    // Only the status changes, so the last loaded match list stays in the state
                    // next to ERROR.
                    _viewState.value = currentState.copy(status = ViewStatus.ERROR)
                }
                .retryWhen { errors -> errors.delay(30L, TimeUnit.SECONDS, ioScheduler) }
                .subscribeBy(onError = { Timber.e(it) })
                .addTo(disposables)
    }


    fun onRefresh() {
        // Runs a single fetch outside the polling stream, so it neither resets the 30-second timer
        // nor is cancelled by a tick.
        fetchMatches()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSuccess { matches ->
                    _viewState.value = currentState.copy(matches, ViewStatus.SUCCESS)
                }
                .doOnError {
                    // Unlike the poll, a failed refresh is not retried, and the next successful
                    // poll tick puts SUCCESS back.
                    _viewState.value = currentState.copy(status = ViewStatus.ERROR)
                }
                .subscribeBy(onError = { Timber.e(it) })
                .addTo(disposables)
    }
}
