/*
 * Shows match commentary in a tab that shares its view model with the parent fragment. The view
 * model is obtained in onCreate, the binding is stored in onCreateView, and the observer is
 * attached in onViewCreated, so the binding exists before any update reaches it.
 */
package com.cysanix.opta.football.match.main.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cysanix.opta.football.match.databinding.OptaFragmentMatchCommentaryBinding
import com.cysanix.opta.football.match.main.ui.master.MatchCentreViewModel
import com.belralin.icutils.utils.ui.viewBinding

class MatchCommentaryFragment : Fragment() {

    private var binding by viewBinding(OptaFragmentMatchCommentaryBinding::bind)

    private lateinit var viewModel: MatchCentreViewModel

    private fun observeCommentary() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even while
        // the fragment lives on.
        viewModel.commentary.observe(viewLifecycleOwner) { commentary ->
            commentary?.let {
                binding.commentaryView.commentary = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment gives every sibling tab the same view model instance, so
        // all the tabs show the same data.
        viewModel = ViewModelProvider(requireParentFragment()).get(MatchCentreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return OptaFragmentMatchCommentaryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCommentary()
    }
}
