/*
 * Shows both teams' formations on a pitch view, plus the selected side's substitutes in a
 * three-column grid. All data comes from the LineupsViewModel owned by the parent fragment, so
 * this fragment must be hosted inside one. On view creation it starts observing the home/away
 * toggle, fills the pitch with both formations and attaches the adapter. Each toggle emission then
 * switches the formation the pitch shows and replaces the substitute list.
 */
package com.cysanix.opta.football.match.lineup.main.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cysanix.opta.football.match.databinding.OptaFragmentLineupsFormationBinding
import com.cysanix.opta.football.match.lineup.main.master.LineupsViewModel
import com.cysanix.opta.football.match.lineup.main.master.SegmentedControlNav
import com.belralin.icutils.utils.ui.viewBinding

class LineupsFormationFragment : Fragment() {

    /**
     * Held by the fragment rather than the view, so it and its last list persist across view
     * recreation.
     */
    private val adapter by lazy { LineupsFormationSubsAdapter() }
    private lateinit var viewModel: LineupsViewModel

    private var binding by viewBinding(OptaFragmentLineupsFormationBinding::bind)

    private fun initPitchView() {
        // Home data (true) is passed first and away data (false) second.
        binding.optaPitchView.setup(
                viewModel.getFormation(true),
                viewModel.getPlayers(true, true),
                viewModel.getFormation(false),
                viewModel.getPlayers(false, true))
    }

    private fun initRecyclerView() {
        binding.optaLineupsFormationRv.apply {
            adapter = this@LineupsFormationFragment.adapter
            layoutManager = GridLayoutManager(context, 3)
            isNestedScrollingEnabled = false
        }
    }

    private fun observeToggleSelection() {
        viewModel.segmentedControlNav.observe(viewLifecycleOwner) { _ ->
            binding.optaPitchView.updateFormation(viewModel.segmentedControlNav.getValue() == SegmentedControlNav.HOME)
            adapter.substitutions = viewModel.getSubs()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws if there is no parent. Using the parent's store makes this the
        // same instance the parent and its other children get.
        viewModel = ViewModelProvider(requireNotNull(parentFragment)).get(LineupsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigning here lets the viewBinding delegate return this instance to the other methods.
        return OptaFragmentLineupsFormationBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before the pitch is set up. A value already held by the LiveData is
        // delivered only once the view lifecycle is started, which is after these calls finish.
        observeToggleSelection()
        initPitchView()
        initRecyclerView()
    }

}
