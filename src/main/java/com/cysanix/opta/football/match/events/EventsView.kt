/*
 * Shows a match's events as a vertical list, or an empty-state view when there are none. Setting
 * match decides which one shows: a non-empty event list gets a new linear layout manager and
 * adapter on the recycler, while a null match, null events or an empty list show the empty view.
 */
package com.cysanix.opta.football.match.events

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.databinding.OptaEventsBinding

class EventsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = OptaEventsBinding.inflate(LayoutInflater.from(context), this, true)
    var match: Match? = null
        set(value) {
            field = value
            // A null match or null events makes this chain null, so the let is skipped and control
            // falls through to the empty state, as an empty list does through the false branch.
            value?.events?.isEmpty()
                    ?.let {
                        if (!it) {
                            setNormalState(value)
                            // Leaves the setter here so the empty state below does not override
                            // the list just shown.
                            return
                        }
                    }

            setEmptyState()
        }

    private fun setEmptyState() {
        binding.eventsEmptyStateView.visibility = View.VISIBLE
        binding.optaRecycler.visibility = View.GONE
    }

    private fun setNormalState(value: Match) {
        binding.eventsEmptyStateView.visibility = View.GONE
        binding.optaRecycler.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(this.context)
            adapter = EventsRecyclerViewAdapter(value)
        }
    }
}
