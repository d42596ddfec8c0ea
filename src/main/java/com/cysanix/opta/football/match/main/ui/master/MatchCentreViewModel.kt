/*
 * Loads a match and its commentary once, as the view model is constructed, and exposes them as
 * LiveData, and also publishes a screen-view event for each match-centre tab. Both loads subscribe
 * on ioScheduler, deliver on uiScheduler and are held in one CompositeDisposable that onCleared
 * clears.
 */
package com.cysanix.opta.football.match.main.ui.master

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.opta.football.core.models.CommentaryEntry
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.main.data.MatchRepository
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class MatchCentreViewModel(
    private val matchId: String,
    private val matchRepository: MatchRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val trackingBroadcaster: TrackingBroadcaster
) : ViewModel() {

    val match = MutableLiveData<Match>()
    val commentary = MutableLiveData<List<CommentaryEntry>>()
    private val disposables = CompositeDisposable()

    /**
     * Loading starts in the constructor, so each new instance fetches both the match and the
     * commentary.
     */
    init {
        getMatch(matchId)
        getMatchCommentary(matchId)
    }

    private fun getMatch(matchId: String?) {
        matchId?.let {
            val disposable = matchRepository.getMatch(matchId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        // LiveData value assignment needs the main thread, so uiScheduler must
                        // deliver there.
                        match.value = it
                    }, {
                        // On failure match keeps no value, so its observers receive nothing.
                        Timber.e(it)
                    })
            disposables.add(disposable)
        }
    }

    private fun getMatchCommentary(matchId: String?) {
        matchId?.let {
            val disposable = matchRepository.getCommentary(matchId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { commentaryData ->
                        commentary.value = commentaryData.commentaryEntries
                    }, {
                        // A failure publishes an empty list so commentary observers still get a
                        // value.
                        commentary.value = emptyList()
                        Timber.e(it)
                    }
                )
            disposables.add(disposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both subscriptions, so a load that finishes after the view model is cleared no
        // longer writes to the LiveData.
        disposables.clear()
    }

    /**
     * Commentary and events share the name Match - Overview and differ only in contentDescription,
     * while lineups and stats use their own names without one.
     */
    fun trackCommentary() {
        trackingBroadcaster.publish(
            BroadcastScreenView(
            screen = Screen(
                name = "Match - Overview",
                contentId = matchId,
                contentDescription = "commentary"
            )
        ))
    }

    fun trackEvents() {
        trackingBroadcaster.publish(
            BroadcastScreenView(
            screen = Screen(
                name = "Match - Overview",
                contentId = matchId,
                contentDescription = "events"
            )
        ))
    }

    fun trackLineups() {
        trackingBroadcaster.publish(
            BroadcastScreenView(
            screen = Screen(
                name = "Match - Lineups",
                contentId = matchId
            )
        ))
    }

    fun trackStats() {
        trackingBroadcaster.publish(
            BroadcastScreenView(
                screen = Screen(
                    name = "Match - Stats",
                    contentId = matchId
            )
        ))
    }
}
