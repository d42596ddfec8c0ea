/*
 * Starts StreamPlayerAudioService under Robolectric with an intent for a live entry, prepares its
 * player, and checks the foreground notification the service posts while playing. It then delivers
 * ACTION_STOP and expects the service to stop itself. StreamCore is initialised and
 * NotificationTarget.instance is set before the service is built, with StreamVideoPlayerActivity
 * as the target's activity class.
 */
package com.cysanix.video

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.NotificationTarget
import com.cysanix.video.streamamg.core.StreamCore
import com.cysanix.video.streamamg.player.StreamVideoPlayerActivity
import com.cysanix.video.streamamg.player.audio.StreamPlayerAudioService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StreamPlayerAudioServiceTest {
    @Test fun playsInTheForegroundAndStopsOnActionStop() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        StreamCore.initialize(context, "brentford", 3001361, false, CoroutineDispatchers(), { null }, "http://127.0.0.1:1/")
        NotificationTarget.instance = object : NotificationTarget {
            override fun activityClass() = StreamVideoPlayerActivity::class.java
        }
        val intent = StreamPlayerAudioService.newIntent(context, "0_live_bee1", "ks-1", 3001361,
            "http://127.0.0.1:1/streamamg/media", "Brentford v Fulham: live match commentary", "Bees Player", null)
        // create() runs onCreate, and startCommand(0, 1) delivers the first intent with flags 0
        // and start id 1.
        val controller = Robolectric.buildService(StreamPlayerAudioService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()

        service.setupPlayer()
        // Runs the tasks queued on the main looper, so the notification shows the state reached
        // after setupPlayer.
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(service).lastForegroundNotification!!
        // Playing: the first action pauses, the second stops.
        assertEquals(listOf("Pause", "Stop"), notification.actions.map { it.title.toString() })
        // A new intent with action ACTION_STOP and start id 2 goes to the same service instance.
        controller.withIntent(Intent(context, StreamPlayerAudioService::class.java).setAction("ACTION_STOP")).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
