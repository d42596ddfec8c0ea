/*
 * Screen that hosts the live scores list from the fixtures module as a child fragment, configured
 * with the team id and competition ids read from resources. A tap on a match becomes a MatchCentre
 * navigation event carrying the match's feed id as text, and the list's back request becomes a
 * Back event; both go through the injected navigator. The toolbar title comes from
 * navControlsData, and screen tracking is tied to the fragment lifecycle.
 */
package com.cysanix.football.brentford.ui.livescores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import navigation.Back
import navigation.MatchCentre
import navigation.ViewState

import com.cysanix.football.brentford.util.Navigator
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.fixtures.ICFixtures
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper

import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import res.ArrayResources
import res.Ids
import res.Layouts
import res.StringResources

@AndroidEntryPoint(BaseFragment::class)
class LiveScoresFragment : Hilt_LiveScoresFragment() {
    /**
     * Injected when the fragment attaches, so it is set before either callback below fires.
     */
    @Inject
    lateinit var navigator: Navigator

    private val screenTrackingHelper: ScreenTrackingHelper =
        ScreenTrackingHelper(lifecycle, TrackingEvent.Screen.Data("LiveScores"))

    /**
     * Builds a new LiveData holding only the title on every read, so callers never share one
     * instance.
     */
    override val navControlsData: LiveData<ViewState> get() {
        return MutableLiveData(
            ViewState(
                title = getString(StringResources.live_scores),
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(Layouts.fragment_live_scores, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses replace on the child manager, so the container holds one fixtures fragment even if
        // onViewCreated runs again for a new view.
        childFragmentManager.beginTransaction()
            .replace(
                Ids.live_scores_container,
                ICFixtures.getLiveScores(
                    resources.getString(StringResources.opta_team_id),
                    resources.getStringArray(ArrayResources.live_scores_competition_ids).toList(),
                    { match: Match ->
                        navigator.sendNavigationEvent(MatchCentre(match.feedMatchId.toString()))
                    },
                    {
                        navigator.sendNavigationEvent(Back)
                    },
                )
            )
            .commit()
    }
}
