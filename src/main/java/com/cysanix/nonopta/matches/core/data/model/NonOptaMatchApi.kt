/*
 * A match as decoded from the API, with its kick-off parsed eagerly from the date string.
 */
package com.cysanix.nonopta.matches.core.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NonOptaMatchApi(
    val id: String,
    val date: String,
    val publishDate: String?,
    val status: String?,
    val homeTeam: NonOptaTeamApi,
    val awayTeam: NonOptaTeamApi,
    val type: String,
    val season: Int,
    val venue: String?,
    val sport: String
) {
    val kickOff: Date

    /**
     * The date is parsed in GMT with DATE_FORMAT during construction, so a date that does not
     * match the pattern makes parse throw ParseException and the object is not built.
     */
    init {
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        kickOff = dateFormat.parse(this.date)
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
