/*
 * Shows football standings as a scrollable row of tabs, one StandingFragment page per competition
 * id. newInstance packs ids and flags into the argument bundle, onCreate reads them back, and the
 * tabs getter turns them into id, name and page triples. setupPager opens on the team's
 * competition tab and, when the optional keys are given, sends tab changes on one key and follows
 * selections arriving on the other.
 */
package com.cysanix.opta.footballstandings.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.cysanix.opta.football.core.Competition
import com.cysanix.tracker.core.models.Screen
import zg.PagerSetup

class StandingsFragment : PagerFragment() {

    companion object {

        private const val ARG_COMPETITIONS = "arg_competitions"
        private const val ARG_OPTA_ID = "arg_opta_id"
        private const val ARG_SHOW_MOVEMENT = "arg_show_movement"
        private const val ARG_TEAM_COMPETITION = "arg_competition_id"
        private const val ARG_TAB_SELECT_RESULT_SEND_KEY = "ARG_TAB_SELECT_RESULT_SEND_KEY"
        private const val ARG_TAB_SELECT_RESULT_RECEIVE_KEY =
            "ARG_TAB_SELECT_RESULT_RECEIVE_KEY"

        const val TAB_SELECT_KEY = "TAB_SELECT_KEY"

        fun newInstance(
            competitions: ArrayList<String>,
            optaId: String,
            teamCompetition: String,
            onTeamClicked: ((String, String) -> Unit)?,
            showMovement: Boolean,
            selectedTabSendKey: String? = null,
            selectedTabReceiveKey: String? = null,
        ): StandingsFragment {
            val fragment = StandingsFragment()
            fragment.apply {
                // The callback is kept in a field rather than the bundle, so only this instance
                // carries it.
                this.onTeamClicked = onTeamClicked
                arguments = Bundle().apply {
                    putStringArrayList(ARG_COMPETITIONS, competitions)
                    putString(ARG_OPTA_ID, optaId)
                    putString(ARG_TEAM_COMPETITION, teamCompetition)
                    putBoolean(ARG_SHOW_MOVEMENT, showMovement)
                    // A null key turns off sending or observing tab selections.
                    putString(ARG_TAB_SELECT_RESULT_SEND_KEY, selectedTabSendKey)
                    putString(ARG_TAB_SELECT_RESULT_RECEIVE_KEY, selectedTabReceiveKey)
                }
            }

            return fragment
        }

    }

    var onTeamClicked: ((String, String) -> Unit)? = null

    lateinit var competitions: ArrayList<String>
    lateinit var optaId: String
    lateinit var teamCompetition: String
    var showMovement: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // requireNotNull throws IllegalArgumentException for a missing argument; a missing
            // showMovement reads as false, not the field's default of true.
            competitions = requireNotNull(it.getStringArrayList(ARG_COMPETITIONS))
            optaId = requireNotNull(it.getString(ARG_OPTA_ID))
            teamCompetition = requireNotNull(it.getString(ARG_TEAM_COMPETITION))
            showMovement = it.getBoolean(ARG_SHOW_MOVEMENT)
        }
    }

    override fun trackScreen() {
        // Standings doesnt have a track screen
    }

    override val screenName: String
        get() = "Standings"

    override fun tabMode(): Int = TabLayout.MODE_SCROLLABLE

    /**
     * Rebuilt on every read, creating new pages each time. An id without a full name makes
     * requireNotNull throw. Only the page whose id string equals teamCompetition gets true for its
     * team flag: ids ["8","10"] with teamCompetition "10" flag only the second page.
     */
    override val tabs: Array<Triple<String, String, Fragment>> get() {
        val competitions = this.competitions.map {
            Competition.fromId(it.toIntOrNull())
        }
        return competitions.map {
            Triple(
                it?.id.toString(),
                requireNotNull(it?.fullName),
                StandingFragment.newInstance(
                    it?.id.toString(),
                    optaId,
                    false,
                    it?.id.toString() == teamCompetition,
                    onTeamClicked,
                    showMovement
                )
            )
        }.toTypedArray()
    }

    internal override fun setupPager() {
        super.setupPager()

        // indexOf gives -1 when teamCompetition is absent and getTabAt returns null for it, so
        // ["8","10"] with "3" opens tab 0; requireNotNull throws only when there are no tabs.
        val tab = requireNotNull(
            binding.tabLayout.getTabAt(competitions.indexOf(teamCompetition))
                ?: binding.tabLayout.getTabAt(0)
        )

        tab.select()
        changeTabColor(tab)

        binding.tabLayout.addOnTabSelectedListener(this)

        // One tracked screen per tab: (competition id, competition name)
        val screens = tabs.map { Screen("League Tables", it.first, it.second) }
        PagerSetup.setup(binding.viewPager, screens, activity, tab.position)

        // Runs after the initial select, so a selection waiting on the receive key overrides the
        // team's competition tab.
        observeSelectedTab()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)

        arguments?.getString(ARG_TAB_SELECT_RESULT_SEND_KEY)?.let { sendKey ->
            // If the arg keys exist we want to communicate the current tab selection only
            activity?.sendStandingsSelectedTab(sendKey, binding.tabLayout.selectedTabPosition)
        }
    }

    private fun observeSelectedTab() {
        // Bound to viewLifecycleOwner, so the view must exist and the listener ends with it; an
        // index with no tab is ignored.
        arguments?.getString(ARG_TAB_SELECT_RESULT_RECEIVE_KEY)?.let { receiveKey ->
            // If the arg keys exist we want to observe & update the tab selection
            activity?.observeStandingsSelectedTab(viewLifecycleOwner, receiveKey) { selectedTab ->
                binding.tabLayout.getTabAt(selectedTab)?.select()
            }
        }
    }
}
