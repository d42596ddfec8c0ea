// Stand-in for the StreamAMG StreamPlay SDK isLive service (com.streamamg:streamapi_streamplay), a Retrofit API.
package com.streamamg.streamapi_streamplay.network

import com.streamamg.streamapi_streamplay.models.IsLiveModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface StreamPlayIsLiveAPI {
    @GET
    fun getIsLive(@Url url: String): Call<IsLiveModel>
}
