/*
 * Drives one MotmPostVoteView through an open vote and then a winner state, reading its texts and
 * visibilities by view id after each bindState. The same view and listener are reused across both
 * binds, so the recorded callback list covers the whole run. Clicks on the edit container and the
 * submit button show which listener calls each state lets through.
 */
package com.cysanix.fs.motm

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cysanix.fs.motm.ui.widget.MotmPostVoteView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vote.MotmVoteOpenState
import vote.MotmVoteWinnerState

@RunWith(RobolectricTestRunner::class)
class MotmPostVoteViewTest {
    /**
     * Callback names in the order they fire. The last assertion expects exactly edit then submit,
     * so no cancel may fire, and the edit click on the winner state must add nothing.
     */
    private val heard = mutableListOf<String>()
    private val listener = object : MotmPostVoteView.VoteListener {
        override fun onEditRequested() { heard += "edit" }
        override fun onSubmitClicked() { heard += "submit" }
        override fun onCancelClicked() { heard += "cancel" }
    }
    private val view = MotmPostVoteView(ApplicationProvider.getApplicationContext())

    /**
     * Both helpers fail through the non-null assertion when an id is missing from the layout, so a
     * wrong id breaks the test instead of comparing null.
     */
    private fun text(id: Int) = view.findViewById<android.widget.TextView>(id)!!.text.toString()
    private fun shown(id: Int) = view.findViewById<View>(id)!!.visibility

    @Test fun showsAnOpenVoteThenTheWinner() {
        view.bindState(MotmVoteOpenState(62, 1834, "Bryan", "Mbeumo", null), listener)
        // With 62 and 1834 passed in, the view shows "62%" and "1834 votes", and the
        // winner-or-countdown text stays empty while the vote is open.
        assertEquals(listOf("62%", "1834 votes", "Bryan", "Mbeumo", ""), listOf(R.id.vote_percentage_text, R.id.total_votes, R.id.first_name, R.id.last_name, R.id.winner_or_countdown_text).map(::text))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(R.id.winner_icon, R.id.edit_icon, R.id.you_selected, R.id.powered_by_fanscore).map(::shown))
        view.findViewById<View>(R.id.edit_container)!!.performClick()
        view.findViewById<View>(R.id.submit_button)!!.performClick()

        // A total of one gives "1 vote", not "1 votes", and isSelected = false hides you_selected
        // along with the edit icon.
        view.bindState(MotmVoteWinnerState(100, 1, "Bryan", "Mbeumo", null, isSelected = false), listener)
        assertEquals(listOf("100%", "1 vote", "Man of the Match"), listOf(R.id.vote_percentage_text, R.id.total_votes, R.id.winner_or_countdown_text).map(::text))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.winner_icon, R.id.edit_icon, R.id.you_selected).map(::shown))
        // A closed vote can no longer be edited.
        view.findViewById<View>(R.id.edit_container)!!.performClick()
        assertEquals(listOf("edit", "submit"), heard)
    }
}
