/*
 * Converts API matches into display items. Id, type and status copy across, a missing venue
 * becomes an empty string, and scores become strings or stay null. The raw GMT date string is
 * parsed twice: once into a weekday-and-date string and once into an hour-and-minute string. An
 * unparseable date yields empty strings rather than an exception.
 */
package com.cysanix.nonopta.matches.core.data.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import com.belralin.icutils.utils.toFormattedString

class NonOptaMatchMapper {
    fun map(matches: List<NonOptaMatchApi>): List<NonOptaMatchItem> =
        matches.map { match -> map(match) }

    fun map(match: NonOptaMatchApi): NonOptaMatchItem = NonOptaMatchItem(
        id = match.id,
        date = match.date,
        matchDate = getMatchDate(match.date),
        time = getMatchTime(match.date),
        venue = match.venue ?: "",
        status = match.status,
        type = match.type,
        homeTeamName = match.homeTeam.name,
        homeTeamCrest = match.homeTeam.crestUrl,
        homeTeamScore = match.homeTeam.score?.toString(),
        awayTeamName = match.awayTeam.name,
        awayTeamCrest = match.awayTeam.crestUrl,
        awayTeamScore = match.awayTeam.score?.toString()
    )

    fun getMatchDate(date: String): String {
        return try {
            // A fresh formatter is built on every call, so no formatter state is shared between
            // calls.
            val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val apiDate = dateFormat.parse(date)

            apiDate?.toFormattedString(DATE_DISPLAY_FORMAT) ?: ""
        } catch (e: ParseException) {
            ""
        }
    }

    fun getMatchTime(date: String): String {
        return try {
            val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            val apiDate = dateFormat.parse(date)

            apiDate?.toFormattedString(TIME_DISPLAY_FORMAT) ?: ""
        } catch (e: ParseException) {
            ""
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * Gives an abbreviated weekday, then day, month and four-digit year, with no zero padding
         * on the day or month.
         */
        private const val DATE_DISPLAY_FORMAT = "EEE d/M/yyyy"
        private const val TIME_DISPLAY_FORMAT = "HH:mm"
    }
}
