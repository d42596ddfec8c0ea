package com.cysanix.dice

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.AppModule
import com.cysanix.dice.video.ui.play.DicePlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import player.DicePlayerData
import stubs.Dice
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class DicePlayerActivityTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test fun aStreamRefusedForTooManyStreamsShowsItsOwnMessage() {
        AppModule.Providers.factory = AppModule.Factory(server.baseUrl() + Dice.PATH, object : AppModule.Navigation {
            override fun activityClass() = DicePlayerActivity::class.java
        })
        val data = DicePlayerData(48245, true, "Full match replay: Brentford v Arsenal")
        val intent = DicePlayerActivity.createIntent(ApplicationProvider.getApplicationContext(), data)
        Robolectric.buildActivity(DicePlayerActivity::class.java, intent).setup()

        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowDialog.getLatestDialog() != null) break
            Thread.sleep(50)
        }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals("You are already watching on the maximum number of devices. Stop one to watch here.", message.text.toString())
    }
}
