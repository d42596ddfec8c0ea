/*
 * Embeds the standings library's fragment in the main screen. Tab choices pass both ways between
 * MainViewModel and the standings through two keyed activity-level channels. Tapping the team
 * named by opta_team_id opens its fixtures, and from there a match centre. While resumed, the
 * fragment shows MainActivity's landscape button.
 */
package com.cysanix.football.brentford.ui.tables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysanix.football.brentford.ui.common.BaseFragment
import com.cysanix.football.brentford.ui.main.MainActivity
import com.cysanix.football.brentford.ui.main.MainViewModel
import com.cysanix.football.brentford.util.Navigator
import com.cysanix.opta.footballstandings.ICStandings
import com.cysanix.opta.footballstandings.ui.observeStandingsSelectedTab
import com.cysanix.opta.footballstandings.ui.sendStandingsSelectedTab
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.FixturesCompact
import navigation.MatchCentre
import navigation.ViewState
import resources.ArrayResources
import resources.IdResources
import resources.LayoutResources
import resources.StringResources

@AndroidEntryPoint(BaseFragment::class)
class TablesFragment : Hilt_TablesFragment() {

    @Inject
    lateinit var navigator: Navigator

    private val mainViewModel by activityViewModels<MainViewModel>()

    private val screenTrackingHelper: ScreenTrackingHelper =
        ScreenTrackingHelper(lifecycle, TrackingEvent.Screen.Data("Tables"))

    /**
     * Every read builds a new LiveData instance holding only the title.
     */
    override val navControlsData: LiveData<ViewState> get() {
        return MutableLiveData<ViewState>(
            ViewState(
                title = getString(StringResources.tables_title)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragment_tables, container, false)
    }

    override fun onPause() {
        // Requires the host to be MainActivity, or the cast throws. Hiding on pause and showing on
        // resume keeps the button tied to this screen being in front.
        super.onPause()
        (requireActivity() as MainActivity).setTablesLandscapeButtonVisible(false)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).setTablesLandscapeButtonVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt on every view creation from string resources and the competition id array.
        val fragment = ICStandings.getStandings(
            standingsCompetitionIds,
            getString(StringResources.opta_team_id),
            getString(StringResources.opta_competition_id),
            { teamId, competitionId ->
                if (teamId == getString(StringResources.opta_team_id)) {
                    navigator.sendNavigationEvent(
                        FixturesCompact(
                            teamId,
                            competitionId,
                            { match ->
                                navigator.sendNavigationEvent(
                                    MatchCentre(match.feedMatchId.toString())
                                )
                            },
                            false
                        )
                    )
                }
            },
            selectedTabSendKey = STANDINGS_FRAGMENT_TO_TABLE_KEY,
            selectedTabReceiveKey = STANDINGS_TABLE_TO_FRAGMENT_KEY
        )

        // Uses replace rather than add, so a recreated view swaps the standings fragment in the
        // container instead of stacking another.
        childFragmentManager
            .beginTransaction()
            .replace(IdResources.standings_container, fragment)
            .commit()

        // Pushes MainViewModel's tab to the standings. The observer below carries the standings'
        // choice back on the other key, so each direction has its own channel.
        mainViewModel.selectedTab.observe(viewLifecycleOwner) {
            activity?.sendStandingsSelectedTab(STANDINGS_TABLE_TO_FRAGMENT_KEY, it)
        }
        activity?.observeStandingsSelectedTab(
            viewLifecycleOwner,
            STANDINGS_FRAGMENT_TO_TABLE_KEY
        ) {
            mainViewModel.selectTab(it)
        }
    }

    /**
     * A getter, so each read copies the resource array into a new ArrayList.
     */
    private val standingsCompetitionIds: ArrayList<String>
        get() = arrayListOf(
            *resources.getStringArray(ArrayResources.standings_competition_ids)
        )

    companion object {
        // Named by direction: FRAGMENT_TO_TABLE carries tab picks out of the standings, and
        // TABLE_TO_FRAGMENT carries them in.
        private const val STANDINGS_FRAGMENT_TO_TABLE_KEY = "STANDINGS_FRAGMENT_TO_TABLE_KEY"
        private const val STANDINGS_TABLE_TO_FRAGMENT_KEY = "STANDINGS_TABLE_TO_FRAGMENT_KEY"
    }
}
