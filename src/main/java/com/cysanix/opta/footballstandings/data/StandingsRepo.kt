/*
 * Fetches a competition's standings from StandingsService and flattens every group's teams into
 * one list, returned as a Single.
 */
package com.cysanix.opta.footballstandings.data

import com.cysanix.opta.footballstandings.models.StandingsResponse
import com.cysanix.opta.footballstandings.models.StandingsTeam
import io.reactivex.Single

class StandingsRepo(private val service: StandingsService) {
    /**
     * singleOrError fails the Single if the stream completes empty or emits more than one
     * response.
     */
    fun getTeams(
        competitionId: String,
        seasonId: String? = null
    ): Single<List<StandingsTeam>> =
        service
            .standings(competitionId, seasonId)
            .map { it.teamsOf() }
            .singleOrError()

    /**
     * Keeps group order, then team order within each group.
     */
    private fun StandingsResponse.teamsOf(): List<StandingsTeam> =
            data.groups.flatMap { it.teams }
}
