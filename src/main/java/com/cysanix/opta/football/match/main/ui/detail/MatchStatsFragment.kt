/*
 * Shows match statistics in a tab that reads the match from the view model owned by the parent
 * fragment, so all sibling tabs observe the same data. The view model is obtained in onCreate, and
 * the observer is registered in onViewCreated, after onCreateView has stored the binding the
 * observer writes to.
 */
package com.cysanix.opta.football.match.main.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cysanix.opta.football.match.databinding.OptaFragmentMatchStatsBinding
import com.cysanix.opta.football.match.main.ui.master.MatchCentreViewModel
import com.belralin.icutils.utils.ui.viewBinding

class MatchStatsFragment : Fragment() {

    private var binding by viewBinding(OptaFragmentMatchStatsBinding::bind)

    private lateinit var viewModel: MatchCentreViewModel

    private fun observeMatch() {
        viewModel.match.observe(viewLifecycleOwner) { match ->
            match?.let {
                binding.statsView.match = match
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
        // The observer reads binding, so it has to be assigned here before onViewCreated registers
        // that observer.
        return OptaFragmentMatchStatsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMatch()
    }
}
