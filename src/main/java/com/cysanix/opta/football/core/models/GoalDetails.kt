/*
 * Serializable goal detail pairing a player with a goal type, either of which may be null.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

@Serializable
data class GoalDetails(
    val player: Player?,
    val type: GoalDetailsType?
)
