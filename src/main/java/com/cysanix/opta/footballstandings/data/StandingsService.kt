/*
 * Declares the Retrofit endpoint for a competition's table, with the competition in the path and
 * an optional season query.
 */
package com.cysanix.opta.footballstandings.data

import com.cysanix.opta.footballstandings.models.StandingsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StandingsService {
    /**
     * A null seasonId leaves the season parameter out of the request.
     */
    @GET("v1/tables/{competitionId}")
    fun standings(
        @Path("competitionId") competitionId: String,
        @Query("season") seasonId: String? = null
    ): Observable<StandingsResponse>
}
