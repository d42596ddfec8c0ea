/*
 * Passes match requests straight through to the match service and returns its response wrappers as
 * they come, without unwrapping their data.
 */
package com.cysanix.opta.football.match.main.data

import com.cysanix.opta.football.core.MatchService
import com.cysanix.opta.football.core.models.CommentaryResponse
import com.cysanix.opta.football.core.models.MatchResponse
import com.cysanix.opta.football.core.models.MatchesResponse
import io.reactivex.Single

class FootballMatchRepository(private val service: MatchService) {

    fun getMatchesV2(matchId: String): Single<MatchesResponse> {
        return service.getMatchesV2(matchId)
    }

    fun getMatchesV2(matchIds: List<String>): Single<MatchesResponse> {
        // The ids are joined with commas into one string, so a list of "12" and "34" is sent as
        // "12,34" through the same service call the single-id overload uses.
        return service.getMatchesV2(matchIds.joinToString(","))
    }

    /**
     * Sends the same request as the current-match repository but returns the whole response rather
     * than its data.
     */
    fun getCurrentMatch(teamId: String, status: List<String>? = null): Single<MatchResponse> {
        return service.current(teamId, status, true)
    }

    fun getMatch(matchId: String): Single<MatchResponse> {
        return service.match(matchId)
    }

    fun getMatchCommentary(matchId: String): Single<CommentaryResponse> {
        return service.commentary(matchId)
    }
}
