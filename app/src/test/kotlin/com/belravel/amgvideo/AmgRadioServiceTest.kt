/*
 * Starts the radio through RadioServiceConnection and then runs the service by hand from the
 * intent it recorded, because Robolectric records startService calls without running them. It
 * checks the foreground notification's actions while playing, and again after its Pause action is
 * replayed.
 */
package com.belravel.amgvideo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cysanix.football.brentford.awaitFrames
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

// The radio's media server is an R string pointing at the stand-in's default port.
@RunWith(RobolectricTestRunner::class)
class AmgRadioServiceTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server on the fixed
     * port, stopped in tearDown.
     */
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After
    fun tearDown() = server.stop()

    @Test
    fun playsTheStreamInTheForegroundUntilItsNotificationPausesIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        RadioServiceConnection(app).start("0_bfc7k2hl", 0L)
        // nextStartedService is the intent sent by the connection's start. startCommand passes
        // flags 0 and start id 1.
        val controller = Robolectric.buildService(AmgRadioService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val service = controller.get()
        val exo = service.player.player.player!!
        awaitFrames { true.takeIf { exo.currentPosition > 0 } }
        val playing = shadowOf(service).lastForegroundNotification!!
        assertEquals(listOf("Pause", "Stop"), playing.actions.map { it.title.toString() })

        // Replays the intent saved in the Pause action's PendingIntent as a second start command
        // (start id 2), as a tap on the notification would deliver it.
        controller.withIntent(shadowOf(playing.actions[0].actionIntent).savedIntent).startCommand(0, 2)
        assertFalse(exo.playWhenReady)
        assertEquals("Play", shadowOf(service).lastForegroundNotification!!.actions[0].title.toString())
    }
}
