/*
 * Shows commentary entries in a RecyclerView. Each row is inflated from its binding, and the view
 * holder fills it with an icon chosen by entry type, the comment text and the time. The list is a
 * public property that the adapter never reports as changed, so whoever assigns it must call
 * notifyDataSetChanged.
 */
package com.cysanix.opta.football.match.commentary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cysanix.opta.football.core.models.CommentaryEntry
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaCommentaryCommentBinding

/**
 * [RecyclerView.Adapter] that can display a commentary item.
 */
class CommentaryRecyclerViewAdapter : RecyclerView.Adapter<CommentaryRecyclerViewAdapter.CommentaryViewHolder>() {

    /**
     * Replaced as a whole; assigning it alone does not refresh the list.
     */
    var commentary: List<CommentaryEntry> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentaryViewHolder {
        return CommentaryViewHolder(OptaCommentaryCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CommentaryViewHolder, position: Int) {
        // Stays in range only while commentary matches the size last reported through
        // getItemCount.
        holder.bind(commentary[position])
    }

    override fun getItemCount(): Int {
        return commentary.size
    }

    inner class CommentaryViewHolder(val binding: OptaCommentaryCommentBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun setIcon(type: String?) {
            // Types are matched exactly and case-sensitively, for example "end 1" gives the
            // half-time icon and "end 2" the full-time icon. Null or an unknown type gives null.
            val icon = when (type) {
                "start" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__kick_off_icon)
                "dismissal", "red card" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__red_card_icon)
                "goal" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__football_icon)
                "owngoal" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__own_goal_icon)
                "penalty" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__penalty_icon)
                "end 1", "end 3" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__half_time_icon)
                "end 2", "end 4" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__full_time_icon)
                "substitution" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__substitute_icon)
                "yellow card", "booking" ->
                    ContextCompat.getDrawable(binding.root.context, R.drawable.opta__yellow_card_icon)
                else -> null
            }

            // Setting null clears the icon, so a recycled row does not keep the previous entry's
            // icon.
            binding.optaCommentIcon.setImageDrawable(icon)
        }

        private fun setCommentary(comment: String?) {
            // A null comment becomes empty text, so old text from a recycled row is not left
            // behind.
            binding.optaCommentComment.text = comment ?: ""
        }

        private fun setTime(time: String?) {
            // A missing time shows "-" instead of an empty slot.
            binding.optaCommentTime.text = time ?: "-"
        }

        /**
         * Resets all three views on every bind, which keeps recycled holders consistent.
         */
        fun bind(entry: CommentaryEntry) {
            setIcon(entry.type)
            setCommentary(entry.comment)
            setTime(entry.time)
        }
    }
}
