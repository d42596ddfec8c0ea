/*
 * Fetches the current match for a team from the match service and unwraps the response, so callers
 * receive the Match itself.
 */
package com.cysanix.opta.football.match.main.data

import com.cysanix.opta.football.core.MatchService
import com.cysanix.opta.football.core.models.Match
import io.reactivex.Single

class CurrentMatchRepository(private val matchService: MatchService) {

    fun getCurrentMatch(teamId: String, status: List<String>? = null): Single<Match> {
        return matchService.current(
            teamId,
            status,
            true
        ).map { it.data }
    }
}
