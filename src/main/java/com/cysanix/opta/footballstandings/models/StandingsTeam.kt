package com.cysanix.opta.footballstandings.models

import kotlinx.serialization.Serializable

/**
 * imageUrls alone has no default, so constructor calls must pass it, and decoding with default
 * Json settings requires that key.
 */
@Serializable
data class StandingsTeam(
    var position: Int = 0,
    var played: Int = 0,
    var goalsFor: Int = 0,
    var goalsAgainst: Int = 0,
    var points: Int = 0,
    var won: Int = 0,
    var drawn: Int = 0,
    var lost: Int = 0,
    var name: String = "",
    var shortName: String = "",
    var teamId: String = "",
    var positionStartDay: Int? = null,
    val imageUrls: Map<String, String>?
) {
    // Always derived from the goal counts; the stored value is only kept for serialization.
    var goalDifference: Int = 0
            get() = goalsFor.minus(goalsAgainst)
}
