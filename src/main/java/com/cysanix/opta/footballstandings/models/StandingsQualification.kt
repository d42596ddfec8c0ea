/*
 * Pairs a team id with a qualification type and reason; all three are mutable, non-null strings
 * that must be present when decoded.
 */
package com.cysanix.opta.footballstandings.models

import kotlinx.serialization.Serializable

@Serializable
data class StandingsQualification(
    var type: String,
    var teamId: String,
    var reason: String
)
