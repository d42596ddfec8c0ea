/*
 * Starts DicePlayerActivity from its createIntent for one video id. It checks the error dialog
 * shown when the server refuses the stream because of too many streams.
 */
package com.cysanix.dice

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cysanix.dice.video.ui.play.DicePlayerActivity
import com.cysanix.football.brentford.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import player.DicePlayerData
import stubs.StandInServer

/** The player from an intent under the Application's DICE set-up (the stand-in server on its default port). */
@RunWith(RobolectricTestRunner::class)
class DicePlayerActivityTest {
    /**
     * Each test instance gets a new server, started before the test body runs. stop() shuts it
     * down so the fixed port is free again for the next test.
     */
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After fun stop() = server.stop()

    @Test fun aStreamRefusedForTooManyStreamsShowsItsOwnMessage() {
        val data = DicePlayerData(48245, true, "Full match replay: Brentford v Arsenal")
        val intent = DicePlayerActivity.createIntent(ApplicationProvider.getApplicationContext(), data)
        Robolectric.buildActivity(DicePlayerActivity::class.java, intent).setup()

        // The dialog appears only after the stream request is answered, so the test waits for it
        // rather than reading it at once.
        val dialog = awaitMain(what = "the error dialog") { ShadowDialog.getLatestDialog() }
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        assertEquals("You are already watching on the maximum number of devices. Stop one to watch here.", message.text.toString())
    }
}
