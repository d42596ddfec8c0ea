/*
 * Implements the data source on top of the match service, mapping each response to its data
 * payload.
 */
package com.cysanix.opta.football.match.main.data

import com.cysanix.opta.football.core.MatchService
import com.cysanix.opta.football.core.models.CommentaryData
import com.cysanix.opta.football.core.models.Match
import io.reactivex.Single

class MatchRepository(override val matchService: MatchService) : MatchDataSource {

    override fun getMatch(matchId: String): Single<Match> {
        return matchService.match(matchId).map { it.data }
    }

    override fun getCommentary(matchId: String): Single<CommentaryData> {
        return matchService.commentary(matchId).map { it.data }
    }

    /**
     * The null default for status comes from the interface, because an override cannot declare its
     * own default; null is passed to the service unchanged.
     */
    override fun getCurrentMatch(teamId: String, status: List<String>?): Single<Match> {
        return matchService.current(
            teamId,
            status,
            true
        ).map { it.data }
    }
}
