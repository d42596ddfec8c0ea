/*
 * A RecyclerView adapter that lists substitute players. Each cell shows a LineupsPlayerView and,
 * when the player has a substituting pair, a label built from it. Assigning substitutions redraws
 * the whole list. Each bind runs the player view's setup and then either sets or hides the label.
 */
package com.cysanix.opta.football.match.lineup.main.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.lineup.main.custom.player.LineupsPlayerView

class LineupsFormationSubsAdapter : RecyclerView.Adapter<LineupsFormationSubsAdapter.LineupsFormationSubsViewHolder>() {

    var substitutions = emptyList<Player>()
        set(value) {
            field = value
            // Every assignment triggers a full refresh with no diffing, even for an identical
            // list.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: LineupsFormationSubsViewHolder, position: Int) {
        holder.bind(substitutions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupsFormationSubsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.opta__layout_lineups_formation_sub, parent, false)
        return LineupsFormationSubsViewHolder(view)
    }

    override fun getItemCount(): Int = substitutions.size

    inner class LineupsFormationSubsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(player: Player) {
            setPlayer(player)
            setSubstitution(player)
        }

        private fun setPlayer(player: Player) {
            // The !! makes a layout without player_view fail at bind time.
            itemView.findViewById<LineupsPlayerView>(R.id.player_view)!!
                    .setup(player)
        }

        @SuppressLint("SetTextI18n")
        private fun setSubstitution(player: Player) {
            itemView.findViewById<TextView>(R.id.sub_off_tv)!!
                    .apply {
                        if (player.substituting != null) {
                            // The label shows second, then first in brackets with a trailing
                            // apostrophe; for example, the pair ("A", "B") shows "B (A')".
                            text = "${player.substituting!!.second} (${player.substituting!!.first}')"
                            visibility = View.VISIBLE
                        } else {
                            // It is hidden explicitly so a recycled cell does not keep the
                            // previous player's text.
                            visibility = View.GONE
                        }
                    }
        }

    }

}
