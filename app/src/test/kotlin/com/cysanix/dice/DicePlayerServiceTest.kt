/*
 * Starts DicePlayerService with an intent for one video. It checks that the player loads that
 * video's media from the server, and that the service runs in the foreground with a notification
 * that leads back to DicePlayerActivity.
 */
package com.cysanix.dice

import androidx.test.core.app.ApplicationProvider
import com.cysanix.dice.video.ui.play.DicePlayerActivity
import com.cysanix.dice.video.ui.play.DicePlayerService
import com.cysanix.football.brentford.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import player.DicePlayerData
import player.PlayerController
import stubs.StandInServer

/** The service under the Application's DICE set-up (the stand-in server on its default port). */
@RunWith(RobolectricTestRunner::class)
class DicePlayerServiceTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After fun stop() = server.stop()

    @Test fun playsTheVideoInTheForegroundWithAnImmutableContentIntentToThePlayer() {
        val data = DicePlayerData(48211, true, "Extended highlights: Brentford 2-1 Wolves")
        val intent = DicePlayerService.createIntent(ApplicationProvider.getApplicationContext(), data)
        // create() followed by startCommand, with flags 0 and start id 1, runs the service the way
        // a started service would be run.
        val service = Robolectric.buildService(DicePlayerService::class.java, intent).create().startCommand(0, 1).get()
        // controller is a private field, read by reflection, so renaming that field breaks this
        // line.
        val controller = service.javaClass.getDeclaredField("controller").apply { isAccessible = true }.get(service) as PlayerController

        val uri = awaitMain(what = "the media item") { controller.player?.currentMediaItem?.playbackProperties?.uri?.toString() }
        // baseUrl() already ends in a slash, as Retrofit needs for a base URL, so the media path
        // is appended directly. For id 48211 the item points at dice/media/48211/clip.wav.
        assertEquals("${server.baseUrl()}dice/media/48211/clip.wav", uri)
        val notification = awaitMain(what = "the foreground notification") { shadowOf(service).lastForegroundNotification }
        val content = shadowOf(notification.contentIntent)
        assertTrue(content.isImmutable)
        assertEquals(DicePlayerActivity::class.java.name, content.savedIntent.component!!.className)
    }
}
