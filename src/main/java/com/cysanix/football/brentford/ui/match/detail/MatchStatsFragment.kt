/*
 * Shows match statistics by inflating a view binding and passing each match emitted by the shared
 * MatchCentreViewModel to its matchStatsView. onCreateView stores the binding, and the observer
 * started in onViewCreated reads it.
 */
package com.cysanix.football.brentford.ui.match.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.belralin.icutils.utils.observe
import com.cysanix.football.brentford.databinding.FragmentMatchStatsBinding
import com.cysanix.football.brentford.ui.match.master.MatchCentreViewModel
import com.belralin.icutils.utils.ui.viewBinding

class MatchStatsFragment : BaseMatchStatsFragment() {

    // Shared with the parent fragment when there is one
    private val viewModel by viewModels<MatchCentreViewModel>(
        ownerProducer = { parentFragment ?: this }
    )

    private var binding by viewBinding(FragmentMatchStatsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Storing the binding here must come before observeMatch runs, because the observer reads
        // binding on every emission.
        return FragmentMatchStatsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMatch()
    }

    private fun observeMatch() {
        // Every emission is applied, not just the first, so the stats view follows each change to
        // the match.
        viewModel.match.observe(viewLifecycleOwner) { match ->
            binding.matchStatsView.match = match
        }
    }
}
