package com.cysanix.dice

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.AppModule
import com.cysanix.dice.video.ui.play.DicePlayerActivity
import com.cysanix.dice.video.ui.play.DicePlayerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import player.DicePlayerData
import stubs.Dice
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class DicePlayerServiceTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test fun playsTheVideoInTheForegroundWithAnImmutableContentIntent() {
        AppModule.Providers.factory = AppModule.Factory(server.baseUrl() + Dice.PATH, object : AppModule.Navigation {
            override fun activityClass() = DicePlayerActivity::class.java
        })
        val data = DicePlayerData(48211, true, "Extended highlights: Brentford 2-1 Wolves")
        val intent = DicePlayerService.createIntent(ApplicationProvider.getApplicationContext(), data)
        val service = Robolectric.buildService(DicePlayerService::class.java, intent).create().startCommand(0, 1).get()

        val controller = service.javaClass.getDeclaredField("controller").apply { isAccessible = true }.get(service) as player.PlayerController
        // The foreground notification comes at the start command, the stream when the stand-in answers.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(service).lastForegroundNotification != null && controller.player?.currentMediaItem != null) break
            Thread.sleep(50)
        }
        val notification = shadowOf(service).lastForegroundNotification!!
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
        assertEquals("${server.baseUrl()}dice/media/48211/clip.wav", controller.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
    }
}
