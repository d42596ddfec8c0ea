/*
 * Retrofit definition of two GET endpoints, each scoped by a client id in the path: the full match
 * list, and one match by id, each delivered once as an RxJava Single.
 */
package com.cysanix.nonopta.matches.core.data

import com.cysanix.nonopta.matches.core.data.model.MatchResponseApi
import com.cysanix.nonopta.matches.core.data.model.MatchesResponseApi

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface NonOptaService {
    @GET("v1/clients/{clientId}/matches")
    fun getMatches(
        @Path("clientId") clientId: String
    ): Single<MatchesResponseApi>

    @GET("v1/clients/{clientId}/matches/{id}")
    fun getMatchById(
        @Path("clientId") clientId: String,
        @Path("id") id: String
    ): Single<MatchResponseApi>
}
