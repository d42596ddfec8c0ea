/*
 * Builds the video data sources that the view model tests need, all pointed at the given server,
 * and records every event the shared navigator sends. streamPlay is lazy because building it
 * initialises StreamCore and sets a URL on the SDK singleton. Tests that never read it therefore
 * leave that shared setup untouched.
 */
package com.cysanix.football.brentford.ui.videos

import androidx.test.core.app.ApplicationProvider
import cloudmatrix.CloudMatrixDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.cloudmatrix.data.StreamCloudMatrixRepository
import com.cysanix.video.streamamg.core.StreamCore
import com.cysanix.video.streamamg.streamplay.data.StreamPlayRepository
import com.cysanix.football.brentford.util.Navigator
import com.streamamg.streamapi_core.StreamAMGSDK
import com.streamamg.streamapi_streamplay.network.StreamPlayIsLiveAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.StandInServer
import stubs.Video

/** The video data sources on the stand-in server, and the events a navigator sends. */
class VideosStandIn(val server: StandInServer) {
    val dispatchers = CoroutineDispatchers()
    val navigator = Navigator(dispatchers)
    /**
     * Filled on the main dispatcher by the collector started in init, so readers poll until the
     * expected count arrives.
     */
    val sent = mutableListOf<NavigationEvent>()
    val cloudMatrix: CloudMatrixDataSource = StreamCloudMatrixRepository(dispatchers, "brentford-user", "cm-auth-7f31", server.baseUrl() + Video.CLOUDMATRIX_PATH)
    val streamPlay by lazy {
        StreamCore.initialize(ApplicationProvider.getApplicationContext(), "brentford", 3001361, false, dispatchers, { null },
            server.baseUrl() + Video.GATEWAY_PATH)
        StreamAMGSDK.getInstance().streamPlayUrl = server.baseUrl() + Video.STREAMPLAY_PATH
        StreamPlayRepository(dispatchers, Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create()).build().create(StreamPlayIsLiveAPI::class.java))
    }

    init {
        // Collection starts at construction, so every event the navigator sends from then on lands
        // in sent.
        CoroutineScope(Dispatchers.Main).launch { navigator.events.collect { sent += it } }
    }

}
