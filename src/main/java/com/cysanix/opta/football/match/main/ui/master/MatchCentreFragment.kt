/*
 * Hosts a match-centre screen: a ViewPager of child fragments, one per supported tab, linked to a
 * TabLayout whose tabs use a custom view that is restyled on selection. The arguments set by
 * newInstance supply the match id and the ordered tab list, and onCreate turns the id into a
 * MatchCentreViewModel through the injected factory. onViewCreated reports the first page to the
 * view model and then builds the pager, after which each page change reports the new page. getTabs
 * maps tab values to titled fragments and is used by the adapter and, for type checks only, by
 * trackScreen.
 */
package com.cysanix.opta.football.match.main.ui.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.opta.football.match.ICMatch
import com.cysanix.opta.football.match.ICMatchTab
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaFragmentMatchCentreBinding
import com.cysanix.opta.football.match.main.ui.detail.MatchCommentaryFragment
import com.cysanix.opta.football.match.main.ui.detail.MatchEventsFragment
import com.cysanix.opta.football.match.main.ui.detail.MatchLineupsFragment
import com.cysanix.opta.football.match.main.ui.detail.MatchStatsFragment

class MatchCentreFragment : Fragment(), TabLayout.OnTabSelectedListener {

    private val matchId: String by lazy {
        // Read lazily on first use in onCreate; a missing ARG_MATCH_ID makes requireNotNull throw
        // IllegalArgumentException, so the fragment must be created through newInstance.
        requireNotNull(arguments?.getString(ARG_MATCH_ID))
    }

    private val supportedTabs: List<ICMatchTab> by lazy {
        // A missing argument gives an empty list, which leads to an empty pager and no tracking.
        arguments?.getParcelableArrayList<ICMatchTab>(ARG_SUPPORTED_TABS) ?: emptyList()
    }

    /**
     * Assigned in onCreateView and read by setupPager and trackScreen, so both must run only after
     * the view exists.
     */
    private var binding: OptaFragmentMatchCentreBinding by viewBinding(
        OptaFragmentMatchCentreBinding::bind
    )

    private lateinit var viewModel: MatchCentreViewModel

    /**
     * Keeps the order of supportedTabs and drops values without a case; for example [STATS,
     * EVENTS] puts stats at position 0 and events at 1. Each call builds new fragment instances,
     * and a repeated tab value gives a repeated page.
     */
    private fun getTabs(): Array<Pair<String, Fragment>> {
        return supportedTabs.flatMap { tab ->
            when (tab) {
                ICMatchTab.EVENTS -> listOf(
                    resources.getString(R.string.ic_opta_match_tab_events_title) to MatchEventsFragment()
                )
                ICMatchTab.COMMENTARY -> listOf(
                    resources.getString(R.string.ic_opta_match_tab_commentary_title) to MatchCommentaryFragment()
                )
                ICMatchTab.LINEUPS -> listOf(
                    resources.getString(R.string.ic_opta_match_tab_lineups_title) to MatchLineupsFragment()
                )
                ICMatchTab.STATS -> listOf(
                    resources.getString(R.string.ic_opta_match_tab_stats_title) to MatchStatsFragment()
                )
                else -> emptyList()
            }
        }
        .toTypedArray()
    }

    private fun setupPager() {
        binding.viewPager.apply {
            adapter = PagerAdapter(childFragmentManager, getTabs())
        }
        binding.tabLayout.apply {
            // Creates one tab per adapter page, titled from getPageTitle.
            setupWithViewPager(binding.viewPager)
            addOnTabSelectedListener(this@MatchCentreFragment)
        }
        // Only later page changes are tracked here; the first page is tracked once from
        // onViewCreated.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                trackScreen()
            }
        })

        val adapter = binding.viewPager.adapter as PagerAdapter
        repeat(adapter.count) { position ->
            binding.tabLayout.getTabAt(position)?.apply {
                // onTabSelected and onTabUnselected look for a TextView with id android.R.id.text1
                // inside this custom view to restyle it.
                setCustomView(R.layout.opta__layout_tab_text)
                text = adapter.getPageTitle(position)
                // The first tab gets its selected styling by a direct call, because its custom
                // view did not exist yet when the tab layout was linked to the pager.
                if (position == 0) {
                    onTabSelected(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the view model already held for this fragment when there is
        // one, so the factory and its loads run only when a new one is made.
        viewModel = ViewModelProvider(
            this,
            ICMatch.Injection.provideMatchCentreViewModelFactory(matchId)
        ).get(MatchCentreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return OptaFragmentMatchCentreBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Safe calls and the as? cast leave a tab unstyled when it has no custom view or no
        // TextView with id text1.
        tab.customView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ic_opta_tab_selected_background_color
            )
        )
        val textView = tab.customView?.findViewById<View>(android.R.id.text1) as? TextView
        textView?.let {
            it.typeface = ResourcesCompat.getFont(
                it.context,
                R.font.ic_opta_tabs_alternate_font_path
            )
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ic_opta_tab_selected_text_color
                )
            )
        }
    }

    /**
     * Mirrors onTabSelected with the default background, font and text colour.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.ic_opta_tab_default_background_color
            )
        )
        val textView = tab.customView?.findViewById<View>(android.R.id.text1) as? TextView
        textView?.let {
            it.typeface = ResourcesCompat.getFont(
                it.context,
                R.font.ic_opta_tabs_default_font_path
            )
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ic_opta_tab_default_text_color
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupPager, while currentItem is still 0, so it reports the first entry of
        // supportedTabs; with no tabs, getOrNull yields null and nothing is sent.
        trackScreen()
        setupPager()
    }

    fun trackScreen() {
        // Builds a fresh tab list only to check the type at the current index, which lines up with
        // the adapter because both come from the same supportedTabs order.
        val tabFragment = getTabs().getOrNull(binding.viewPager.currentItem)?.second
        when (tabFragment) {
            is MatchEventsFragment -> {
                viewModel.trackEvents()
            }
            is MatchCommentaryFragment -> {
                viewModel.trackCommentary()
            }
            is MatchLineupsFragment -> {
                viewModel.trackLineups()
            }
            is MatchStatsFragment -> {
                viewModel.trackStats()
            }
        }
    }

    inner class PagerAdapter(
        fm: FragmentManager,
        private val tabs: Array<Pair<String, Fragment>>
    ) : FragmentPagerAdapter(fm) {
        override fun getCount() = tabs.size
        /**
         * Returns the instances made by getTabs in setupPager; FragmentPagerAdapter asks for an
         * item only when no fragment for that position is already attached to the manager.
         */
        override fun getItem(position: Int) = tabs[position].second
        override fun getPageTitle(position: Int) = tabs[position].first
    }

    companion object {
        private const val ARG_MATCH_ID = "ARG_MATCH_ID"
        private const val ARG_SUPPORTED_TABS = "ARG_SUPPORTED_TABS"

        fun newInstance(matchId: String, supportedTabs: List<ICMatchTab>): MatchCentreFragment {
            val fragment = MatchCentreFragment()
            val args = Bundle().apply {
                putString(ARG_MATCH_ID, matchId)
                // putParcelableArrayList takes an ArrayList, so the list is copied, and ICMatchTab
                // values must be Parcelable.
                putParcelableArrayList(ARG_SUPPORTED_TABS, ArrayList(supportedTabs))
            }
            fragment.arguments = args
            return fragment
        }
    }
}
