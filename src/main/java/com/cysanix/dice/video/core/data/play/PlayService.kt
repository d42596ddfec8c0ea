/*
 * Declares Retrofit endpoints for playback, each returning an RxJava Single that emits one parsed
 * response or an error. Live and VOD lookups by numeric id yield a playerUrlCallback string. The
 * other three calls take a full URL through @Url rather than a path relative to the base URL.
 */
package com.cysanix.dice.video.core.data.play

import com.cysanix.dice.video.core.data.play.models.ApiHeartbeatRequest
import com.cysanix.dice.video.core.data.play.models.ApiHeartbeatResponse
import com.cysanix.dice.video.core.data.play.models.ApiPlayVideoContentResponse
import com.cysanix.dice.video.core.data.play.models.ApiPlaybackLiveResponse
import com.cysanix.dice.video.core.data.play.models.ApiPlaybackResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface PlayService {

    @GET("v2/stream/event/{id}")
    fun playLive(@Path("id") liveEventId: Long): Single<ApiPlayVideoContentResponse>

    @GET("v3/stream/vod/{id}")
    fun playVod(@Path("id") videoId: Long): Single<ApiPlayVideoContentResponse>

    @GET
    fun playerUrlCallback(@Url playerUrlCallback: String): Single<ApiPlaybackResponse>

    /**
     * Kotlin callers that omit the flag send dvr=true as a query parameter.
     */
    @GET
    fun playerLiveUrlCallback(
        @Url playerUrlCallback: String,
        @Query("dvr") isDVREnabled: Boolean = true
    ): Single<ApiPlaybackLiveResponse>

    @POST
    fun heartbeat(
        @Url playerUrlCallback: String,
        @Body heartbeatRequest: ApiHeartbeatRequest
    ): Single<ApiHeartbeatResponse>
}
