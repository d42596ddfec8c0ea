/*
 * Shows the players of the team selected on the parent lineups screen as a list, or an empty-state
 * view when there are none. It reads the LineupsViewModel held by its parent fragment, so
 * selection changes made there drive this list. Each segmentedControlNav value triggers a fresh
 * getPlayers() call. A non-empty result fills the adapter and shows the recycler, and an empty one
 * shows the empty view. The binding is assigned in onCreateView, before onViewCreated sets up the
 * recycler and the observer.
 */
package com.cysanix.opta.football.match.lineup.main.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.match.databinding.OptaLineupsBinding
import com.cysanix.opta.football.match.lineup.main.master.LineupsViewModel
import com.cysanix.opta.football.players.PlayersRecyclerViewAdapter
import com.belralin.icutils.utils.ui.viewBinding

class LineupsListFragment: Fragment() {

    private lateinit var viewModel: LineupsViewModel
    private val adapter by lazy { PlayersRecyclerViewAdapter() }

    private var binding: OptaLineupsBinding by viewBinding(OptaLineupsBinding::bind)

    private fun initRecyclerView() {
        binding.optaRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            visibility = View.VISIBLE
            adapter = this@LineupsListFragment.adapter
        }
    }

    private fun observeSegmentedControl() {
        // The emitted value is ignored; it only signals a change, and the players are read from
        // getPlayers() at that moment.
        viewModel.segmentedControlNav.observe(viewLifecycleOwner) {
            val players = viewModel.getPlayers()
            if (players.isNotEmpty()) {
                setNormalState(players)
            } else {
                setEmptyState()
            }
        }
    }

    private fun setEmptyState() {
        binding.optaLineupsEmptyStateView.visibility = View.VISIBLE
        binding.optaRecycler.visibility = View.GONE
    }

    private fun setNormalState(players: List<Player>) {
        binding.optaLineupsEmptyStateView.visibility = View.GONE
        binding.optaRecycler.visibility = View.VISIBLE
        adapter.players = players
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws when there is no parent fragment; the parent's store hands back
        // the instance the hosting LineupsFragment created with its factory.
        viewModel = ViewModelProvider(requireNotNull(parentFragment)).get(LineupsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val optaLineups = OptaLineupsBinding.inflate(inflater, container, false)
        binding = optaLineups
        return optaLineups.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        observeSegmentedControl()
    }

}
