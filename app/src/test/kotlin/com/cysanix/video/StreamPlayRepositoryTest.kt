/*
 * Lists live football streams through StreamPlayRepository, with StreamCore, the SDK's StreamPlay
 * URL and a Retrofit StreamPlayIsLiveAPI all pointed at a StandInServer. Two streams come back in
 * server order. The first carries its fixture id and has both its audio and its video media live.
 * The second has one media item with no isLive URL, which counts as not live.
 */
package com.cysanix.video

import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.core.StreamCore
import com.cysanix.video.streamamg.streamplay.data.StreamPlayRepository
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType
import com.cysanix.video.streamamg.streamplay.domain.models.StreamPlaySport
import com.streamamg.streamapi_core.StreamAMGSDK
import com.streamamg.streamapi_streamplay.network.StreamPlayIsLiveAPI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.StandInServer
import stubs.Video

@RunWith(RobolectricTestRunner::class)
class StreamPlayRepositoryTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test fun liveStreamsAreListedWithTheirLiveState() = runBlocking {
        // { null } supplies no token to StreamCore.
        StreamCore.initialize(ApplicationProvider.getApplicationContext(), "brentford", 3001361, false,
            CoroutineDispatchers(), { null }, server.baseUrl() + Video.GATEWAY_PATH)
        // Points the SDK's StreamPlay calls at the server's StreamPlay path.
        StreamAMGSDK.getInstance().streamPlayUrl = server.baseUrl() + Video.STREAMPLAY_PATH
        // Gson converts the isLive answers, and the base URL is the server's root.
        val isLive = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
            .build().create(StreamPlayIsLiveAPI::class.java)

        val streams = StreamPlayRepository(CoroutineDispatchers(), isLive).loadAllLiveStreams(StreamPlaySport.FOOTBALL)

        assertEquals(listOf("Brentford v Fulham", "Brentford B v Reading U21"), streams.map { it.name })
        assertEquals(2444790, streams[0].optaFixtureId)
        val media = streams[0].media
        // The pairs keep media order, so audio must come before video.
        assertEquals(listOf(StreamMediaType.AUDIO to true, StreamMediaType.VIDEO to true), media.map { it.mediaType to it.isLive })
        // A stream without an isLive URL counts as not live.
        assertEquals(false, streams[1].media.single().isLive)
    }
}
