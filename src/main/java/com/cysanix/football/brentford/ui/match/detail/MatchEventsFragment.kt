/*
 * Shows the shared match centre's match events in a child screen. onCreateView inflates the layout
 * and stores the binding, then onViewCreated starts observing the view model's match and hands
 * each match to the bound events view, so the binding must be set first.
 */
package com.cysanix.football.brentford.ui.match.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belralin.icutils.utils.observe
import com.cysanix.football.brentford.databinding.FragmentMatchEventsBinding
import com.cysanix.football.brentford.ui.match.master.MatchCentreViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.belralin.icutils.utils.ui.viewBinding

@AndroidEntryPoint(Fragment::class)
class MatchEventsFragment : Hilt_MatchEventsFragment() {

    private var binding: FragmentMatchEventsBinding by viewBinding(FragmentMatchEventsBinding::bind)

    // Shares the match centre view model with the parent fragment when there is one
    private val viewModel: MatchCentreViewModel by viewModels({ parentFragment ?: this })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assigns the binding before returning the root so that the observer started in
        // onViewCreated can use it.
        return FragmentMatchEventsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMatch()
    }

    private fun observeMatch() {
        // Scoped to viewLifecycleOwner because the fragment can outlive its view.
        viewModel.match.observe(viewLifecycleOwner) { match ->
            binding.events.match = match
        }
    }
}
