/*
 * Hosts the lineups screen for the shared match as a nested fragment. A plain layout supplies the
 * container, and whenever the parent's view model emits a non-null match, a new fragment from
 * ICLineups.getLineups is swapped into that container.
 */
package com.cysanix.opta.football.match.main.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.lineup.ICLineups
import com.cysanix.opta.football.match.main.ui.master.MatchCentreViewModel

class MatchLineupsFragment : Fragment() {
    private lateinit var viewModel: MatchCentreViewModel

    /**
     * replace first removes the fragment already in the container, so repeated match updates leave
     * a single lineups fragment instead of stacking them; commit is asynchronous, so the swap
     * happens on a later main-thread pass.
     */
    private fun navigateToLineups(match: Match) = childFragmentManager.beginTransaction()
        .replace(R.id.lineups_match_container, ICLineups.getLineups(match))
        .commit()

    private fun observeMatch() {
        // Tied to the view lifecycle, so no transaction is attempted after the view and its
        // container are destroyed.
        viewModel.match.observe(viewLifecycleOwner) { match ->
            match?.let {
                navigateToLineups(match)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireParentFragment()).get(MatchCentreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without view binding; the child fragment manager finds the
        // lineups container by its id inside this view.
        return inflater.inflate(R.layout.opta__fragment_match_lineups, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMatch()
    }
}
