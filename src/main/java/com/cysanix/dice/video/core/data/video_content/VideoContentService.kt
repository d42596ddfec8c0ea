/*
 * Declares the Retrofit endpoints for fetching video content. They fetch a whole section, one
 * bucket within a section, or the live event list, and each returns an RxJava Single that emits
 * the parsed response once.
 */
package com.cysanix.dice.video.core.data.video_content

import com.cysanix.dice.video.core.data.video_content.models.ApiVideoContentResponse
import com.cysanix.dice.video.core.data.video_content.models.ApiVideoEventResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VideoContentService {

    /**
     * Retrofit leaves out any null query argument, so the null defaults let callers send only the
     * paging parameters they need.
     */
    @GET("v2/content/{section}")
    fun fetchBySection(
        @Path("section") section: String,
        @Query("bpp") bucketsPerPage: Int? = null,
        @Query("bp") bucketPage: Int? = null,
        @Query("rpp") resultsPerPage: Int? = null,
        @Query("p") page: Int? = null
    ): Single<ApiVideoContentResponse>

    @GET("v2/content/{section}/{bucket}")
    fun fetchByBucket(
        @Path("section") section: String,
        @Path("bucket") bucket: String,
        @Query("rpp") resultsPerPage: Int? = null,
        @Query("p") page: Int? = null
    ): Single<ApiVideoContentResponse>

    @GET("v2/event/live")
    fun fetchLiveEvents(
        @Query("rpp") resultsPerPage: Int? = null,
        @Query("p") page: Int? = null
    ): Single<ApiVideoEventResponse>
}
