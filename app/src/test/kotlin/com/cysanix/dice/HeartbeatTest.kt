/*
 * Builds PlayerViewModel through the app module's view model factory, loads a stream and starts a
 * heartbeat. It then checks the heartbeat body that the server recorded.
 */
package com.cysanix.dice

import app.AppModule
import com.cysanix.football.brentford.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.PlayerViewModel
import stubs.Dice
import stubs.StandInServer

/** The player's view model as the Application's DICE set-up makes it (the stand-in server on its default port). */
@RunWith(RobolectricTestRunner::class)
class HeartbeatTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After fun stop() = server.stop()

    @Test fun heartbeatCarriesTheActionButNotIsVod() {
        val viewModel = AppModule.Providers.factory.viewModelFactory().create(PlayerViewModel::class.java, androidx.lifecycle.viewmodel.MutableCreationExtras())
        viewModel.load(48211, true)
        // The heartbeat is started only after the load has succeeded.
        awaitMain(what = "the stream") { viewModel.viewState.value?.resource?.takeIf { it.isSuccess } }
        viewModel.startHeartbeat(48211, 12, 0, true)
        val body = awaitMain(what = "the heartbeat") { server.store().records(Dice.HEARTBEAT).firstOrNull() }.asJsonObject
        // Gson's JsonObject keeps insertion order, so this checks the exact keys and their order.
        // The body has no isVod key.
        assertEquals(listOf("cid", "video", "progress", "startedAt", "action"), body.keySet().toList())
        assertEquals(2, body.get("action").asInt)
    }
}
