/*
 * Shows one player's MOTM vote result. A layout is inflated once at construction, then bindState
 * fills the percentage bar, vote count, names and image from a MotmVoteState and wires the buttons
 * to a VoteListener. Every bind rewrites the child views, so one instance can be rebound as the
 * state changes.
 */
package com.cysanix.fs.motm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cysanix.fs.motm.R
import com.cysanix.network.core.ICNetwork

import vote.MotmVoteOpenState
import vote.MotmVoteState
import vote.MotmVoteWinnerState

import config.FanScoreSettings

class MotmPostVoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the clicks wired up in bindState; onEditRequested fires only while an open state is
     * bound.
     */
    interface VoteListener {
        fun onEditRequested()
        fun onSubmitClicked()
        fun onCancelClicked()
    }

    init {
        inflate(context, R.layout.view_motm_post_vote, this)

        // INVISIBLE rather than GONE keeps the logo's space reserved in the layout when it is
        // hidden.
        findViewById<ImageView>(R.id.powered_by_fanscore).visibility =
            if (FanScoreSettings.instance.showPoweredBy()) VISIBLE else INVISIBLE
    }

    /**
     * Each call replaces the click listeners with ones that capture this callback, so only the
     * latest callback is invoked.
     */
    fun bindState(state: MotmVoteState, callback: VoteListener) {
        val bar = findViewById<ProgressBar>(R.id.vote_percentage_bar)
        bar.progress = state.percentage

        val percentageText = findViewById<TextView>(R.id.vote_percentage_text)
        percentageText.text = context.getString(R.string.percentage_label, state.percentage)

        val totalVotes = findViewById<TextView>(R.id.total_votes)
        // The first count picks the plural form and the second fills the format; in English, 1
        // selects the "one" entry and 250 the "other" entry.
        totalVotes.text = resources.getQuantityString(R.plurals.total_votes, state.totalVotes, state.totalVotes)

        val firstName = findViewById<TextView>(R.id.first_name)
        firstName.text = state.firstName

        val lastName = findViewById<TextView>(R.id.last_name)
        lastName.text = state.lastName

        ICNetwork.imageLoader.load(state.imageUrl).into(findViewById<ImageView>(R.id.player_image))

        findViewById<Button>(R.id.cancel_button).setOnClickListener {
            callback.onCancelClicked()
        }

        findViewById<Button>(R.id.submit_button).setOnClickListener {
            callback.onSubmitClicked()
        }

        // Each branch sets every view it touches, undoing whatever an earlier bind of the other
        // state left behind.
        when (state) {
            is MotmVoteWinnerState -> {
                val winnerText = findViewById<TextView>(R.id.winner_or_countdown_text)
                winnerText.text = context.getString(R.string.voted_label)

                val winnerIcon = findViewById<ImageView>(R.id.winner_icon)
                winnerIcon.visibility = VISIBLE

                val editIcon = findViewById<ImageView>(R.id.edit_icon)
                editIcon.visibility = GONE

                val editContainer = findViewById<ConstraintLayout>(R.id.edit_container)
                // Clearing the listener stops an edit listener set by an earlier open-state bind
                // from still firing.
                editContainer.setOnClickListener(null)

                val youSelected = findViewById<TextView>(R.id.you_selected)
                // Only the winner branch depends on isSelected; the open branch always shows this
                // label.
                youSelected.visibility = if (state.isSelected) VISIBLE else GONE
            }
            is MotmVoteOpenState -> {
                val countdownText = findViewById<TextView>(R.id.winner_or_countdown_text)
                // Clears the winner label that a previous winner bind may have left.
                countdownText.text = ""

                val winnerIcon = findViewById<ImageView>(R.id.winner_icon)
                winnerIcon.visibility = GONE

                val editIcon = findViewById<ImageView>(R.id.edit_icon)
                editIcon.visibility = VISIBLE

                val editContainer = findViewById<ConstraintLayout>(R.id.edit_container)
                editContainer.setOnClickListener { callback.onEditRequested() }

                val youSelected = findViewById<TextView>(R.id.you_selected)
                youSelected.visibility = VISIBLE
            }
        }
    }

}
