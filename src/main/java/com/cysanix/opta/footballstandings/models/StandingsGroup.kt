/*
 * Serializable standings group holding its teams in their parsed order.
 */
package com.cysanix.opta.footballstandings.models

import kotlinx.serialization.Serializable

@Serializable
data class StandingsGroup(var teams: List<StandingsTeam>)
