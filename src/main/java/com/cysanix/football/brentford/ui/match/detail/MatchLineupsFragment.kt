/*
 * Shows a match's lineups by inflating a container layout and, once the match view model emits a
 * match, adding the fragment returned by ICLineups.getLineups to that container as a child. The
 * view must exist before observeMatch runs, since the child goes into R.id.lineups_container.
 */
package com.cysanix.football.brentford.ui.match.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.belralin.icutils.utils.observe
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.ui.match.master.MatchCentreViewModel
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.lineup.ICLineups

class MatchLineupsFragment : BaseMatchLineupsFragment() {

    // Shared with the parent fragment when there is one
    private val viewModel by viewModels<MatchCentreViewModel>(ownerProducer = { parentFragment ?: this })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_match_lineups, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMatch()
    }

    private fun observeMatch() {
        // Observed on the view lifecycle so the observer ends with the view; the empty check lets
        // only an emission that arrives while no child fragment exists build the lineups, so later
        // emissions leave the shown child as it is.
        viewModel.match.observe(viewLifecycleOwner) { match ->
            if (childFragmentManager.fragments.isEmpty()) {
                showLineups(match)
            }
        }
    }

    private fun showLineups(match: Match) {
        // Checked again here so a direct call also never stacks a second lineups child on the
        // first.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.lineups_container, ICLineups.getLineups(match))
                .commit()
        }
    }

}
