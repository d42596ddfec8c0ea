/*
 * Declares the match lookups a data source must offer, each returning an Rx Single of the model
 * itself rather than the service response.
 */
package com.cysanix.opta.football.match.main.data

import com.cysanix.opta.football.core.MatchService
import com.cysanix.opta.football.core.models.CommentaryData
import com.cysanix.opta.football.core.models.Match
import io.reactivex.Single

interface MatchDataSource {

    val matchService: MatchService

    fun getMatch(matchId: String): Single<Match>

    fun getCommentary(matchId: String): Single<CommentaryData>

    fun getCurrentMatch(teamId: String, status: List<String>? = null): Single<Match>
}
