/*
 * Shows a match centre screen: a header bound to the match from the view model, above a pager with
 * events, commentary, lineups and stats tabs. The match id comes from the arguments bundle that
 * newInstance fills. onViewCreated builds the pager first, then starts observing the match, then
 * asks the view model to load it. Each tab position is reported as a screen tracking event that
 * carries the match id.
 */
package com.cysanix.football.brentford.ui.match.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysanix.football.brentford.ui.common.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.tabs.TabLayout
import com.belralin.icutils.utils.observe
import com.cysanix.football.brentford.databinding.FragmentMatchCentreBinding
import com.cysanix.football.brentford.ui.match.detail.MatchCommentaryFragment
import com.cysanix.football.brentford.ui.match.detail.MatchEventsFragment
import com.cysanix.football.brentford.ui.match.detail.MatchLineupsFragment
import com.cysanix.football.brentford.ui.match.detail.MatchStatsFragment
import com.cysanix.tracker2.models.TrackingEvent
import resources.StringResources
import navigation.ViewState
import com.cysanix.tracker2.views.ViewPagerTrackingHelper
import com.belralin.icutils.utils.ui.viewBinding

@AndroidEntryPoint(BaseFragment::class)
class MatchCentreFragment: Hilt_MatchCentreFragment() {
    private val viewModel by viewModels<MatchCentreViewModel>()
    /**
     * Read first in onViewCreated. requireNotNull throws IllegalArgumentException if the fragment
     * was created without newInstance, so the bundle has no ARG_MATCH_ID.
     */
    private val matchId: String by lazy {
        requireNotNull(arguments?.getString("ARG_MATCH_ID"))
    }

    private var binding by viewBinding(FragmentMatchCentreBinding::bind)

    companion object {
        fun newInstance(matchId: String): MatchCentreFragment {
            return MatchCentreFragment().apply {
                val args = Bundle()
                args.putString("ARG_MATCH_ID", matchId)
                arguments = args
            }
        }
    }

    /**
     * Each read builds a new LiveData that holds only the localized title.
     */
    override val navControlsData: LiveData<ViewState> get() {
        return MutableLiveData(ViewState(
                title = getString(StringResources.matchCentreTitle)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return FragmentMatchCentreBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        observeMatch()
        // The load request comes after the observer is registered, so the header is already
        // listening when the match arrives.
        viewModel.loadMatch(matchId)
    }
    private fun observeMatch() {
        viewModel.match.observe(viewLifecycleOwner) {
            binding.matchCentreHeader.match = it
        }
    }

    /**
     * Created along with the fragment and given the fragment's own lifecycle, not the view
     * lifecycle.
     */
    private val trackingHelper = ViewPagerTrackingHelper(lifecycle)
    private fun setupPager() {
        val tabs = listOf(
                Tab.Events2,
                Tab.Commentary,
                Tab.Lineups,
                Tab.Stats
        )

        // With four tabs the limit is 3, so every other page stays alive and switching tabs never
        // rebuilds a page.
        binding.matchCentrePager.offscreenPageLimit = tabs.size - 1
        binding.matchCentrePager.adapter =  TabsAdapter(childFragmentManager, tabs)
        // Tab titles come from the adapter's getPageTitle.
        binding.matchCentreTabs.setupWithViewPager(binding.matchCentrePager)
        // Fixed tabs are stretched over the full width
        if (binding.matchCentreTabs.tabMode == TabLayout.MODE_FIXED) {
            binding.matchCentreTabs.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }

        // The callback receives a pager position, which indexes the same tabs list the adapter
        // uses, so the screen names follow the tab order.
        trackingHelper.attach(binding.matchCentrePager) {
            when (tabs[it]) {
                Tab.Events2 -> TrackingEvent.Screen.Data("Match - Events", matchId)
                Tab.Commentary -> TrackingEvent.Screen.Data("Match - Commentary", matchId)
                Tab.Lineups -> TrackingEvent.Screen.Data("Match - Lineups", matchId)
                Tab.Stats -> TrackingEvent.Screen.Data("Match - Stats", matchId)
            }
        }
    }

    /**
     * Inner so getPageTitle can use the fragment's getString. It is given childFragmentManager, so
     * the page fragments belong to this fragment.
     */
    inner class TabsAdapter(fm: FragmentManager, private val tabs: List<Tab>): FragmentPagerAdapter(fm) {

        override fun getPageTitle(position: Int): String {
            return getString(tabs[position].label)
        }

        override fun getCount() = tabs.size

        /**
         * Each call creates a new page fragment with no arguments. FragmentPagerAdapter calls this
         * only when it holds no existing fragment for that position.
         */
        override fun getItem(position: Int): Fragment {
            return when(tabs[position]) {
                Tab.Events2 -> MatchEventsFragment()
                Tab.Commentary -> MatchCommentaryFragment()
                Tab.Lineups -> MatchLineupsFragment()
                Tab.Stats -> MatchStatsFragment()
            }
        }
    }
}
