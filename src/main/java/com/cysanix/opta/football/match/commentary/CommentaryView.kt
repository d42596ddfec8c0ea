/*
 * Shows match commentary either as a list or as an empty-state view. Assigning commentary switches
 * between the two and, when entries exist, hands them to the adapter and refreshes it.
 */
package com.cysanix.opta.football.match.commentary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.cysanix.opta.football.core.models.CommentaryEntry
import com.cysanix.opta.football.match.databinding.OptaCommentaryBinding

class CommentaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var commentary: List<CommentaryEntry>? = null
        set(value) {
            field = value
            // Null or empty input, such as emptyList(), leads to setEmptyState. The adapter keeps
            // its old entries, but they stay hidden.
            value?.takeIf { it.isNotEmpty() }?.let {
                setNormalState(it)
            } ?: setEmptyState()
        }

    private val adapter: CommentaryRecyclerViewAdapter by lazy { CommentaryRecyclerViewAdapter() }
    /**
     * Declared before the init block, so it is already inflated and attached to this view when
     * initRecyclerView runs.
     */
    private val binding: OptaCommentaryBinding = OptaCommentaryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.optaRecycler.layoutManager = LinearLayoutManager(context)
        binding.optaRecycler.adapter = adapter
    }

    private fun setEmptyState() {
        binding.commentaryEmptyStateView.visibility = View.VISIBLE
        binding.optaRecycler.visibility = View.GONE
    }

    private fun setNormalState(entries: List<CommentaryEntry>) {
        binding.commentaryEmptyStateView.visibility = View.GONE
        binding.optaRecycler.visibility = View.VISIBLE
        adapter.commentary = entries
        // Needed because the adapter does not report its own changes.
        adapter.notifyDataSetChanged()
    }
}
