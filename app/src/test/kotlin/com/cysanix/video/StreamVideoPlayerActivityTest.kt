/*
 * Opens StreamVideoPlayerActivity from its createIntent and checks the AMGPlayKit view's player.
 * The player must have been given a manifest URL built from the media URL, partner id, entry id
 * and ks, and must be set to play when ready.
 */
package com.cysanix.video

import androidx.test.core.app.ApplicationProvider
import com.cysanix.video.streamamg.R
import com.cysanix.video.streamamg.player.StreamVideoPlayerActivity
import com.streamamg.amg_playkit.AMGPlayKit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamVideoPlayerActivityTest {
    @Test fun startsPlaybackOfTheGivenEntry() {
        val intent = StreamVideoPlayerActivity.createIntent(
            ApplicationProvider.getApplicationContext(), "0_q8n3x1rd", "ks-123", 3001361,
            "http://127.0.0.1:1/streamamg/media", "Thomas Frank: pre-match press conference"
        )
        val activity = Robolectric.buildActivity(StreamVideoPlayerActivity::class.java, intent).setup().get()
        val player = activity.findViewById<AMGPlayKit>(R.id.player)!!.player!!
        // For partner 3001361 the path holds p/3001361 and sp/300136100 (the id followed by 00),
        // then the entry id, with ks=ks-123 as the query.
        assertEquals(
            "http://127.0.0.1:1/streamamg/media/p/3001361/sp/300136100/playManifest/entryId/0_q8n3x1rd/format/url/protocol/http/a.wav?ks=ks-123",
            player.currentMediaItem!!.playbackProperties!!.uri.toString()
        )
        assertEquals(true, player.playWhenReady)
        // Finishing ends the activity within the test.
        activity.finish()
    }
}
