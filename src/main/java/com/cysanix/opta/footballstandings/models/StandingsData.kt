/*
 * Serializable standings payload that pairs competition details with groups and picks the group
 * holding a team.
 */
package com.cysanix.opta.footballstandings.models

import kotlinx.serialization.Serializable

@Serializable
data class StandingsData(var competition: StandingsCompetition, var groups: List<StandingsGroup>) {
    /**
     * Returns the first group containing teamId, else the first group; an empty groups list throws
     * NoSuchElementException.
     */
    fun getCurrentGroup(teamId: String?): StandingsGroup =
        groups.firstOrNull { group ->
            group.teams.any {
                it.teamId == teamId
            }
        } ?: groups.first()
}
