/*
 * Shows the score and the event list for the match held in the parent fragment's shared view
 * model. Setup follows lifecycle order: the view model in onCreate, the binding in onCreateView,
 * then the observer in onViewCreated, which writes each non-null match to both views.
 */
package com.cysanix.opta.football.match.main.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cysanix.opta.football.match.databinding.OptaFragmentMatchEventsBinding
import com.cysanix.opta.football.match.main.ui.master.MatchCentreViewModel
import com.belralin.icutils.utils.ui.viewBinding

class MatchEventsFragment : Fragment() {

    private var binding by viewBinding(OptaFragmentMatchEventsBinding::bind)

    private lateinit var viewModel: MatchCentreViewModel

    private fun observeMatch() {
        viewModel.match.observe(viewLifecycleOwner) { match ->
            match?.let {
                binding.scoreView.match = match
                binding.eventsView.match = match
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws if this fragment is not nested inside another fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(MatchCentreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return OptaFragmentMatchEventsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMatch()
    }
}
