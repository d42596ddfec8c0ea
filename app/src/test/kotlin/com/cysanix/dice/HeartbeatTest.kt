package com.cysanix.dice

import android.os.Looper
import app.AppModule
import com.cysanix.dice.video.ui.play.DicePlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.PlayerViewModel
import stubs.Dice
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class HeartbeatTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test fun heartbeatCarriesTheActionButNotIsVod() {
        AppModule.Providers.factory = AppModule.Factory(server.baseUrl() + Dice.PATH, object : AppModule.Navigation {
            override fun activityClass() = DicePlayerActivity::class.java
        })
        val viewModel = AppModule.Providers.factory.viewModelFactory().create(PlayerViewModel::class.java, androidx.lifecycle.viewmodel.MutableCreationExtras())
        viewModel.load(48211, true)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.heartbeat.value != null) break
            if (viewModel.viewState.value != null) viewModel.startHeartbeat(48211, 12, 0, true)
            Thread.sleep(50)
        }
        val body = server.store().records(Dice.HEARTBEAT).first().asJsonObject
        assertEquals(listOf("cid", "video", "progress", "startedAt", "action"), body.keySet().toList())
        assertEquals(2, body.get("action").asInt)
    }
}
