/*
 * Declares the Retrofit endpoints for football match data, resolved against the base URL of the
 * Retrofit instance that builds it. Each call returns an RxJava Single, so no request is sent
 * until it is subscribed. Retrofit leaves out a query parameter whose value is null, and it
 * repeats the name once for each element of a List argument. For example, status = listOf("a",
 * "b") becomes status=a&status=b.
 */
package com.cysanix.opta.football.core

import com.cysanix.opta.football.core.models.CommentaryResponse
import com.cysanix.opta.football.core.models.MatchResponse
import com.cysanix.opta.football.core.models.MatchesResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

/**
 * Opta Football Matches Service
 */
interface MatchService {

    /**
     * This is the only v2 route, and it still returns a list response keyed by a single match id.
     */
    @GET("v2/matches/{matchId}")
    fun getMatchesV2(@Path("matchId") matchId : String): Single<MatchesResponse>

    @GET("v1/matches/current")
    fun current(@Query("teamId") teamId: String,
                @Query("status") status: List<String>?,
                @Query("images") images : Boolean): Single<MatchResponse>

    @GET("v1/matches/{matchId}")
    fun match(@Path("matchId") matchId: String): Single<MatchResponse>

    @GET("v1/matches/{matchId}/commentary")
    fun commentary(@Path("matchId") matchId: String): Single<CommentaryResponse>

    /**
     * Takes one compId, while getMatches takes a list under the same query name.
     */
    @GET("v1/matches")
    fun matches(@Query("teamId") teamId: String? = null,
                @Query("status") status: List<String>,
                @Query("compId") compId: String? = null,
                @Query("sort") sort: String? = null,
                @Query("size") size: Int? = null,
                @Query("page") page: Int? = null,
                @Query("images") images: Boolean): Single<MatchesResponse>

    @GET("v1/matches")
    fun getMatches(@Query("teamId") teamId: String? = null,
                   @Query("status") status: List<String>,
                   @Query("compId") compIds: List<String>? = null,
                   @Query("season") seasonId: Int? = null,
                   @Query("sort") sort: String? = null,
                   @Query("size") size: Int? = null,
                   @Query("page") page: Int? = null,
                   @Query("from") from: String? = null,
                   @Query("to") to: String? = null,
                   @Query("images") images: Boolean): Single<MatchesResponse>

    /**
     * Same endpoint as getMatches, but from and to are required here.
     */
    @GET("v1/matches")
    fun getLiveScores(@Query("compId") compIds: List<String>? = null,
                      @Query("from") from: String,
                      @Query("to") to: String,
                      @Query("images") images: Boolean): Single<MatchesResponse>

}
