/*
 * A display-ready match row with preformatted date and time strings, plus team names, crests and
 * scores.
 */
package com.cysanix.nonopta.matches.core.data.model

data class NonOptaMatchItem(
    val id: String,
    val date: String,
    val matchDate: String,
    val venue: String,
    val status: String?,
    val type: String,
    val time: String,
    val homeTeamName: String,
    val homeTeamCrest: String?,
    val homeTeamScore: String?,
    val awayTeamName: String,
    val awayTeamCrest: String?,
    val awayTeamScore: String?
) {
    val shouldShowTime: Boolean
        get() = !shouldShowScore

    /**
     * Any non-null status means the score is shown; otherwise the time is shown.
     */
    val shouldShowScore: Boolean
        get() = this.status != null
}
