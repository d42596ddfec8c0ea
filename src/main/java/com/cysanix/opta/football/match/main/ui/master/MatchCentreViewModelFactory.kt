/*
 * Builds MatchCentreViewModel instances for ViewModelProvider from a match id and the repository,
 * schedulers and tracking broadcaster that view model needs.
 */
package com.cysanix.opta.football.match.main.ui.master

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.opta.football.match.main.data.MatchRepository
import com.cysanix.tracker.core.TrackingBroadcaster
import io.reactivex.Scheduler

class MatchCentreViewModelFactory(
    private val matchId: String,
    private val matchRepository: MatchRepository,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val trackingBroadcaster: TrackingBroadcaster
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast unchecked, so this factory only suits requests
     * for MatchCentreViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MatchCentreViewModel(
            matchId,
            matchRepository,
            ioScheduler,
            uiScheduler,
            trackingBroadcaster
        ) as T
    }
}
