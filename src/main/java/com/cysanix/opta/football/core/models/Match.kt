package com.cysanix.opta.football.core.models

import com.belralin.icutils.utils.toLocalDateTime
import com.cysanix.opta.football.core.Competition
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * competitionId, competitionName, status and seasonId have no defaults, so by default their keys
 * must be present in JSON; the nullable ones may carry null.
 */
@Serializable
data class Match(
    var id: String,
    var feedMatchId: Long,
    var homeTeam: Team,
    var awayTeam: Team,
    val date: String? = null,
    val round: Int? = null,
    val roundType: String? = null,
    val competitionId: Int?,
    @SerialName("competition")
    val competitionName: String?,
    val events: List<Event>? = null,
    val status: String,
    val venue: Venue? = null,
    val minute: Int? = null,
    val period: String? = null,
    val seasonId: Int?,
) {
    /**
     * Get the [Competition] that the [Match] is for.
     *
     * @return [Competition]
     */
    fun getCompetition(): Competition? {
        // competitionId may be null; Competition.fromId receives it unchanged.
        return Competition.fromId(competitionId)
    }

    /**
     * Get the kickoff date and time of the match, or null if no date is set.
     *
     * @return [LocalDateTime]
     */
    fun getKickoff(): LocalDateTime? {
        return date?.toLocalDateTime()
    }
}
