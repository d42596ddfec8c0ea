/*
 * Wraps FootballMatchRepository so callers get plain commentary and match models: each method
 * forwards the match id and maps the wrapped response to its data field inside the returned
 * Single.
 */
package com.cysanix.football.brentford.data.match

import com.cysanix.opta.football.core.models.CommentaryData
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.main.data.FootballMatchRepository
import io.reactivex.Single
import javax.inject.Inject

class MatchRepository @Inject constructor(private val matchService: FootballMatchRepository) {

    /**
     * Errors from the underlying Single pass through unchanged, since only the success value is
     * mapped.
     */
    fun getCommentary(matchId: String): Single<CommentaryData> {
        return matchService
            .getMatchCommentary(matchId)
            .map { it.data }
    }

    fun getMatch(matchId: String): Single<Match> {
        return matchService
            .getMatch(matchId)
            .map { it.data }
    }

}
