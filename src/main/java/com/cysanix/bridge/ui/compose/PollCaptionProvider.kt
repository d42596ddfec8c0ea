/*
 * Picks the poll caption by state in priority order, falling back to an empty string.
 */
package com.cysanix.bridge.ui.compose

import android.content.res.Resources
import com.cysanix.bridge.core.domain.models.ContentBlock
import java.time.format.DateTimeFormatter

/** The line under a poll's title: the vote count once results show, else when an open poll closes. */
object PollCaptionProvider {
    fun getCaption(resources: Resources, poll: ContentBlock.PollBlock, state: BridgePollState): String {
        // A null total counts as 0, so the plural lookup still gets a quantity. votes is passed
        // twice: once to pick the plural form and once as the format argument.
        val votes = poll.votes ?: 0
        return when {
            state.showsResults() -> resources.getQuantityString(R.plurals.bridge_poll_votes, votes, votes)
            // Reached only when results are hidden. A poll with no validTo falls through to an
            // empty caption. validTo is written as day, short month name, year, then 24-hour time.
            state.isOpenNotVoted() && poll.validTo != null ->
                resources.getString(R.string.bridge_poll_closes, poll.validTo.format(DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm")))
            else -> ""
        }
    }
}
