/*
 * Holds one match's commentary feed as a serializable record: both teams' names, ids and scores,
 * the competition, and its commentary entries.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

/**
 * commentaryEntries is the only non-nullable property, so a null value for it cannot be decoded.
 */
@Serializable
data class CommentaryData(
    val id: String?,
    val feedMatchId: Long?,
    val homeTeamName: String?,
    val homeTeamId: String?,
    val homeScore: Int?,
    val awayTeamName: String?,
    val awayTeamId: String?,
    val awayScore: Int?,
    val competitionId: Int?,
    val competition: String?,
    val commentaryEntries: List<CommentaryEntry>
)
