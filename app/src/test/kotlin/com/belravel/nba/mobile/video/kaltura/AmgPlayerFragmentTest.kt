package com.belravel.nba.mobile.video.kaltura

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity
import com.cysanix.football.brentford.awaitFrames
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

// The players' server is an R string pointing at the stand-in's default port. The full-screen player
// plays an item that is not exclusive with the StreamAMG player fragment.
@RunWith(RobolectricTestRunner::class)
class AmgPlayerFragmentTest {
    private val server = StandInServer.start(StandInServer.DEFAULT_PORT)

    @After
    fun tearDown() = server.stop()

    @Test
    fun playsTheItemFromTheStandInAndClosesAtItsEnd() {
        // exclusive is left unset, which sends the item down the non-exclusive player path.
        val item = MediaItem().apply { id = "bfc7"; title = "Highlights: Brentford 2-1 Wolves"; video_id = "0_bfc7k2hl" }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImaVideoAutoPlayerActivity::class.java)
            .putExtra(ImaVideoAutoPlayerActivity.EXTRA_MEDIA_ITEM, item)
        val activity = Robolectric.buildActivity(ImaVideoAutoPlayerActivity::class.java, intent).setup().get()
        // The activity finishes itself when the stream ends, so the test keeps running frames
        // until then.
        awaitFrames { true.takeIf { activity.isFinishing } }
        // endsWith on a.wav with no query means the stream was requested without a ks token.
        assertTrue(server.store().requests().any { it.endsWith("/entryId/0_bfc7k2hl/format/url/protocol/http/a.wav") })
    }
}
