/*
 * Serializable record of one team's match statistics; every count and possession may be null, but
 * formation must always be a non-null string.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

@Serializable
data class TeamStats(
    val cornersWon: Int?,
    val freeKicksWon: Int?,
    val freeKicksConceded: Int?,
    val numberOfFouls: Int?,
    val teamYellowCards: Int?,
    val teamRedCards: Int?,
    val possession: Float?,
    val shotsOnGoal: Int?,
    val shotsOnTarget: Int?,
    val formation: String
)
