/*
 * Shows a competition standings table for one team, optionally topped by that team's standing
 * summary. newInstance packs the ids and display flags into the arguments bundle and sets the
 * click callback as a property. onViewCreated reads the arguments back, configures both views and
 * forwards row clicks to that callback along with the competition id.
 */
package com.cysanix.opta.footballstandings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cysanix.opta.footballstandings.databinding.OptaFragmentStandingBinding
import com.belralin.icutils.utils.ui.viewBinding

internal class StandingFragment : Fragment() {

    /**
     * Receives the clicked team's id and the competition id; while it is null, clicks do nothing.
     */
    var onTeamClicked: ((teamOptaId: String, competitionOptaId: String) -> Unit)? = null

    private var binding by viewBinding(OptaFragmentStandingBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return OptaFragmentStandingBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments nothing is configured. If arguments exist but the competition or team
        // id is missing, requireNotNull throws IllegalArgumentException. Absent boolean flags read
        // as false.
        arguments?.let {
            val competition = requireNotNull(it.getString(ARG_COMPETITION))
            val optaId = requireNotNull(it.getString(ARG_OPTA_ID))
            val preview = it.getBoolean(ARG_PREVIEW)
            val showHeader = it.getBoolean(ARG_SHOW_HEADER)
            val showMovement = it.getBoolean(ARG_SHOW_MOVEMENT)

            if (showHeader) {
                binding.teamStandingView.visibility = View.VISIBLE
                binding.teamStandingView.setup(competition, optaId)
            } else {
                binding.teamStandingView.visibility = View.GONE
            }

            binding.standingsView.run {
                setup(competition, optaId, preview, showMovement)
                // The standings view reports only a team id, so the competition captured above is
                // added before the callback is invoked.
                onClick = { clickedOptaId ->
                    onTeamClicked?.invoke(clickedOptaId, competition)
                }
            }
        }
    }

    companion object {
        private const val ARG_COMPETITION = "arg_competition"
        private const val ARG_PREVIEW = "arg_preview"
        private const val ARG_OPTA_ID = "arg_opta_id"
        private const val ARG_SHOW_HEADER = "arg_show_header"
        private const val ARG_SHOW_MOVEMENT = "arg_show_movement"

        fun newInstance(
            competitionId: String,
            teamId: String,
            preview: Boolean,
            shouldShowHeader: Boolean,
            onTeamClicked: ((String, String) -> Unit)?,
            showMovement: Boolean
        ): StandingFragment {
            val args = Bundle().apply {
                putString(ARG_COMPETITION, competitionId)
                // The team id is stored under ARG_OPTA_ID, and onViewCreated passes it to both
                // views.
                putString(ARG_OPTA_ID, teamId)
                putBoolean(ARG_PREVIEW, preview)
                putBoolean(ARG_SHOW_HEADER, shouldShowHeader)
                putBoolean(ARG_SHOW_MOVEMENT, showMovement)
            }

            return StandingFragment().apply {
                this.onTeamClicked = onTeamClicked
                arguments = args
            }
        }
    }
}
