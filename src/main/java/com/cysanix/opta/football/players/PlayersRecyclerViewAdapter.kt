/*
 * Shows a list of players in a RecyclerView, binding each player's shirt number, position, name
 * and image into one of two row layouts. A boolean resource picks the layout. Setting players
 * replaces the list and redraws every row, and a tap on a row passes that row's player to the
 * optional callback. The layout choice is read in both onCreateViewHolder and onBindViewHolder, so
 * both must see the same resource value for the holder cast to succeed.
 */
package com.cysanix.opta.football.players

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.players.databinding.OptaPlayerAlternateBinding
import com.cysanix.opta.football.players.databinding.OptaPlayerBinding
import com.cysanix.image.ImageOptions
import com.cysanix.image.loadUrl

class PlayersRecyclerViewAdapter(val callback: ((player: Player) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment redraws all rows through notifyDataSetChanged, with no diffing, so item
     * animations and scroll-anchored changes are not computed.
     */
    var players: List<Player> = emptyList()
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun getItemCount(): Int = players.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val player = players[position]
        // viewType is not used here, so the holder type is inferred again from the same resource;
        // the cast matches only while that value is the one seen when the holder was created.
        if (holder.itemView.context.resources.getBoolean(R.bool.ic_opta_players_default_item)) {
            (holder as PlayerViewHolder).bind(player)
        } else {
            (holder as AlternatePlayerViewHolder).bind(player)
        }
    }

    /**
     * viewType is ignored, so every holder created under one resource configuration is the same
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (parent.context.resources.getBoolean(R.bool.ic_opta_players_default_item)) {
                val binding = OptaPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlayerViewHolder(binding)
            } else {
                val binding = OptaPlayerAlternateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AlternatePlayerViewHolder(binding)
            }

    inner class PlayerViewHolder(val binding: OptaPlayerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(player: Player) {
            setNumber(player)
            setPosition(player)
            setName(player)
            setImage(player)

            // The listener is set again on every bind so a recycled row reports the player it now
            // shows; with a null callback, taps do nothing.
            binding.root.setOnClickListener { callback?.invoke(player) }
        }

        private fun setImage(player: Player) {
            // The placeholder drawable fills the image while it loads.
            binding.optaPlayerIv.loadUrl(player.playerImageUrl, ImageOptions.Placeholder.Resource(R.drawable.ic_opta_player_placeholder))
        }

        private fun setName(player: Player) {
            binding.optaPlayerNameTv.text = player.formationName
        }

        private fun setNumber(player: Player) {
            binding.optaShirtNumberTv.apply {
                text = player.shirtNumber?.toString()
                // A null shirt number hides the view with GONE, removing its space, whereas a null
                // position below uses INVISIBLE, which keeps its space in the row.
                visibility = if (player.shirtNumber != null) View.VISIBLE else View.GONE
            }
        }

        private fun setPosition(player: Player) {
            binding.optaPlayerPositionTv.apply {
                text = player.position
                visibility = if (player.position != null) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Runs the same binding steps as PlayerViewHolder against the alternate layout, which must
     * expose views with the same IDs.
     */
    inner class AlternatePlayerViewHolder(val binding: OptaPlayerAlternateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(player: Player) {
            setNumber(player)
            setPosition(player)
            setName(player)
            setImage(player)

            binding.root.setOnClickListener { callback?.invoke(player) }
        }

        private fun setImage(player: Player) {
            binding.optaPlayerIv.loadUrl(player.playerImageUrl, ImageOptions.Placeholder.Resource(R.drawable.ic_opta_player_placeholder))
        }

        private fun setName(player: Player) {
            binding.optaPlayerNameTv.text = player.formationName
        }

        private fun setNumber(player: Player) {
            binding.optaShirtNumberTv.apply {
                text = player.shirtNumber?.toString()
                visibility = if (player.shirtNumber != null) View.VISIBLE else View.GONE
            }
        }

        private fun setPosition(player: Player) {
            binding.optaPlayerPositionTv.apply {
                text = player.position
                visibility = if (player.position != null) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
