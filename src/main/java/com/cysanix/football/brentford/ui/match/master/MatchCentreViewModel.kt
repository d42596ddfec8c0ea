/*
 * Loads one match and its commentary into LiveData for the match centre screen, then keeps both
 * fresh by polling while the match is a fixture or live. loadMatch starts two one-off fetches, and
 * the match fetch picks a polling rate from the match status. Polling fetches the match, then the
 * commentary, on each tick. A fixture that turns live restarts loading, so the old loop is
 * disposed and a faster one replaces it.
 */
package com.cysanix.football.brentford.ui.match.master

import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.BaseViewModel
import com.cysanix.football.brentford.data.match.MatchRepository
import com.cysanix.opta.football.core.models.CommentaryEntry
import com.cysanix.opta.football.core.models.Match
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@HiltViewModel
class MatchCentreViewModel @Inject constructor(private val matchRepository: MatchRepository,
                           @Named("io") private val ioScheduler: Scheduler,
                           @Named("ui") private val uiScheduler: Scheduler) : BaseViewModel() {

    /**
     * Set directly on the UI scheduler by the one-off load, but through postValue from the polling
     * chain's threads.
     */
    val match = MutableLiveData<Match>()
    val commentary = MutableLiveData<List<CommentaryEntry>>()

    /**
     * Holds only the current polling loop, so getMatch can cancel it before starting another.
     */
    private var pollingDisposable: Disposable? = null

    private fun getMatch(matchId: String) {
        // Keeps a single polling loop per match: on a fixture-to-live switch, the 30-second loop
        // is stopped here before the 10-second one starts.
        pollingDisposable?.dispose()

        matchRepository.getMatch(matchId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSuccess {
                    match.value = it
                    // Polling waits for this first result because its rate depends on the returned
                    // status.
                    initMatchPollingIfApplicable(matchId, pollFrequency(it.status))
                }
                .subscribeBy(onError = { Timber.e(it) })
                .addTo(disposables)
    }

    private fun getMatchCommentary(matchId: String) {
        matchRepository.getCommentary(matchId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSuccess {
                    commentary.value = it.commentaryEntries
                }
                .subscribeBy(onError = { Timber.e(it) })
                .addTo(disposables)
    }

    // Polling interval in seconds for the given match status, or null when no polling is needed
    private fun pollFrequency(status: String): Long? {
        // For example, "live" gives ticks 10 seconds apart, while any status other than "fixture"
        // or "live" gives null and no polling.
        return when (status) {
            "fixture" -> 30L
            "live" -> 10L
            else -> null
        }
    }

    private fun initMatchPollingIfApplicable(matchId: String, frequency: Long?) {
        if (frequency != null) {
            // The first tick comes one full interval later, since getMatch has already supplied
            // fresh data.
            pollingDisposable = Observable.interval(frequency, frequency, TimeUnit.SECONDS)
                    .flatMapSingle { matchRepository.getMatch(matchId)
                            .doOnSuccess {
                                // Read before postValue, which changes the value only later on the
                                // main thread.
                                val previousStatus = match.value?.status
                                match.postValue(it)

                                // A fixture that has just gone live is reloaded so polling switches to the live rate
                                if (previousStatus == "fixture" && it.status == "live") {
                                    getMatch(matchId)
                                }
                            }
                    }
                    .flatMapSingle {
                        // Runs after each match fetch, so commentary refreshes at the same rate.
                        matchRepository.getCommentary(matchId)
                                .doOnSuccess { commentary.postValue(it.commentaryEntries) }
                    }
                    .ignoreElements()
                    .doOnError { Timber.e(it) }
                    .retry()
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribeBy(onError = { Timber.e(it) })
                    .addTo(disposables)
        }
    }

    /**
     * Entry point for the screen; calling it again disposes the previous polling loop before
     * starting a new one.
     */
    fun loadMatch(matchId: String) {
        getMatch(matchId)
        getMatchCommentary(matchId)
    }
}
