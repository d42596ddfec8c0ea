/*
 * Shows the shared match centre commentary in a child screen. onCreateView inflates the layout and
 * stores the binding, then onViewCreated starts observing the view model's commentary and copies
 * each value into the bound commentary view, so the binding must exist before observation begins.
 */
package com.cysanix.football.brentford.ui.match.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belralin.icutils.utils.observe
import com.cysanix.football.brentford.databinding.FragmentMatchCommentaryBinding
import com.cysanix.football.brentford.ui.match.master.MatchCentreViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.belralin.icutils.utils.ui.viewBinding

@AndroidEntryPoint(Fragment::class)
class MatchCommentaryFragment : Hilt_MatchCommentaryFragment() {

    private var binding: FragmentMatchCommentaryBinding by viewBinding(FragmentMatchCommentaryBinding::bind)

    // Shares the match centre view model with the parent fragment when there is one
    private val viewModel: MatchCentreViewModel by viewModels({ parentFragment ?: this })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Assigns the binding before returning the root so that the observer started in
        // onViewCreated can read it.
        return FragmentMatchCommentaryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCommentary()
    }

    private fun observeCommentary() {
        // Scoped to the view lifecycle, not the fragment, because the view can be recreated while
        // the fragment instance survives.
        viewModel.commentary.observe(viewLifecycleOwner) { commentary ->
            binding.commentary.commentary = commentary
        }
    }
}
