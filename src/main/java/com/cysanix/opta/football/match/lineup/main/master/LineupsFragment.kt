/*
 * Hosts the lineups screen: home and away team buttons, a toggle between a list view and a
 * formation view, and a child container holding one of those two fragments. User input goes only
 * to LineupsViewModel, and the fragment reacts to its LiveData. A change of selected team restyles
 * the buttons and publishes a tracking screen view, a toggle event swaps the child fragment, and
 * an empty player list hides the container. The view model is created here with a factory in
 * onCreate, and the child fragments obtain the same instance through this fragment. The cached
 * match must be set before a team selection is handled, since both handlers read match.id.
 */
package com.cysanix.opta.football.match.lineup.main.master

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belralin.icutils.utils.observe
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.ICMatch
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.applyOverrideStyleIfApplicable
import com.cysanix.opta.football.match.databinding.OptaFragmentLineupsBinding
import com.cysanix.opta.football.match.lineup.ICLineups
import com.cysanix.opta.football.match.lineup.main.detail.LineupsFormationFragment
import com.cysanix.opta.football.match.lineup.main.detail.LineupsListFragment
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen
import com.belralin.icutils.utils.ui.viewBinding

class LineupsFragment : Fragment() {

    private var binding: OptaFragmentLineupsBinding by viewBinding(OptaFragmentLineupsBinding::bind)
    /**
     * Filled only by observeMatch; reading it before the first match value arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var match: Match
    private lateinit var viewModel: LineupsViewModel
    private val trackingBroadcaster = ICMatch.Injection.provideTrackingBroadcaster()

    /**
     * Clicks are forwarded without touching the UI directly; the buttons are restyled only when
     * segmentedControlNav emits, and the child fragment changes only when toggleChecked emits.
     */
    private fun handleActions() {
        binding.optaLineupHomeButton.setOnClickListener { viewModel.onHomeClicked() }
        binding.optaLineupAwayButton.setOnClickListener { viewModel.onAwayClicked() }
        binding.optaViewToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onToggleChecked(
                isChecked
            )
        }
    }

    private fun initToggles() {
        binding.optaLineupHomeButton.apply {
            text = viewModel.getTeamName(true)
            applyOverrideStyleIfApplicable(viewModel.getTeamId(true))
        }

        binding.optaLineupAwayButton.apply {
            text = viewModel.getTeamName(false)
            applyOverrideStyleIfApplicable(viewModel.getTeamId(false))
        }

        // Read from a boolean resource, so the toggle can be shown or hidden per resource
        // configuration.
        binding.optaViewToggle.visibility =
            if (resources.getBoolean(R.bool.ic_opta_match_lineups_show_toggle_button)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the instance outlives view recreation; the child fragments
        // ask this fragment's store for the same class and receive this instance.
        viewModel = ViewModelProvider(this, ICLineups.Injection.provideLineupsViewModelFactory())
            .get(LineupsViewModel::class.java)
    }

    private fun navigateToFormation() {
        // replace keeps a single child in the container; commit is asynchronous, so the swap
        // happens after this call returns.
        childFragmentManager.beginTransaction().replace(
            R.id.opta__lineups_fragment_container,
            LineupsFormationFragment()
        ).commit()
    }

    private fun navigateToList() {
        childFragmentManager.beginTransaction().replace(
            R.id.opta__lineups_fragment_container,
            LineupsListFragment()
        ).commit()
    }

    private fun observeMatch() {
        viewModel.matchLiveData.observe(viewLifecycleOwner) { match ->
            this.match = match
        }
    }

    private fun observePlayers() {
        viewModel.players.observe(viewLifecycleOwner) {
            // Null counts as empty; hiding the container hides whichever child is showing, and
            // that child keeps its own empty state for the selected team.
            if (it.isNullOrEmpty()) {
                setEmptyState()
            } else {
                setNormalState()
            }
        }
    }

    private fun observeSegmentedControl() {
        viewModel.segmentedControlNav.observe(viewLifecycleOwner) { value ->
            when (value) {
                SegmentedControlNav.HOME -> onHomeSelected()
                SegmentedControlNav.AWAY -> onAwaySelected()
            }
        }
    }

    private fun observeToggle() {
        viewModel.toggleChecked.observe(viewLifecycleOwner) {
            // The value is an event read through contentIfNotHandled. Only true opens the list.
            // Anything else opens the formation. An event already handled leaves the current view.
            it?.getContentIfNotHandled()?.let { checked ->
                if (checked == true) {
                    navigateToList()
                } else {
                    navigateToFormation()
                }
            }
        }
    }

    private fun onAwaySelected() {
        binding.optaLineupHomeButton.apply {
            setTextColor(ContextCompat.getColor(context, R.color.ic_opta_match_lineups_text_unselected_color))
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.ic_opta_match_lineups_toggle_unselected_color)
            )
        }
        binding.optaLineupAwayButton.apply {
            setTextColor(ContextCompat.getColor(context, R.color.ic_opta_match_lineups_toggle_text_selected_color))
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.ic_opta_match_lineups_toggle_selected_color)
            )
        }
        // Published on every emission of segmentedControlNav, including the latest value
        // re-delivered to the new observer when the view is recreated.
        trackingBroadcaster.publish(
            BroadcastScreenView(
                Screen(
                    "Match - Lineup",
                    match.id,
                    "away"
                )
            )
        )
    }

    /**
     * Mirrors onAwaySelected with the colours swapped, so exactly one button shows as selected.
     */
    private fun onHomeSelected() {
        binding.optaLineupHomeButton.apply {
            setTextColor(ContextCompat.getColor(context, R.color.ic_opta_match_lineups_toggle_text_selected_color))
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.ic_opta_match_lineups_toggle_selected_color)
            )
        }
        binding.optaLineupAwayButton.apply {
            setTextColor(ContextCompat.getColor(context, R.color.ic_opta_match_lineups_text_unselected_color))
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, R.color.ic_opta_match_lineups_toggle_unselected_color)
            )
        }
        trackingBroadcaster.publish(
            BroadcastScreenView(
                Screen(
                    "Match - Lineup",
                    match.id,
                    "home"
                )
            )
        )
    }

    private fun setEmptyState() {
        binding.lineupsEmptyStateView.visibility = View.VISIBLE
        binding.optaLineupsFragmentContainer.visibility = View.GONE
    }

    private fun setNormalState() {
        binding.lineupsEmptyStateView.visibility = View.GONE
        binding.optaLineupsFragmentContainer.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Takes no arguments; the match data arrives through the view model.
         */
        fun newInstance() = LineupsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onViewCreated so it exists before any child fragment is
        // attached and looks it up.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val optaFragmentLineups = OptaFragmentLineupsBinding.inflate(inflater, container, false)
        binding = optaFragmentLineups
        return optaFragmentLineups.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToggles()
        handleActions()
        // Registered before observeSegmentedControl so that, when both values are already held,
        // match is assigned before onHomeSelected or onAwaySelected reads match.id.
        observeMatch()
        observeSegmentedControl()
        // Until toggleChecked delivers an unhandled event the container stays empty, since nothing
        // else in this class adds a child fragment.
        observeToggle()
        observePlayers()
    }

}
