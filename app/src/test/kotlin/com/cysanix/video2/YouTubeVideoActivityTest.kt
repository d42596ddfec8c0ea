/*
 * Opens YouTubeVideoActivity with a video id and a title, and expects the latest toast to say that
 * the player cannot start here.
 */
package com.cysanix.video2

import androidx.test.core.app.ApplicationProvider
import com.cysanix.video2.youtube.YouTubeVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YouTubeVideoActivityTest {
    @Test fun tellsWhenThePlayerCannotStart() {
        val intent = YouTubeVideoActivity.createIntent(ApplicationProvider.getApplicationContext(), "bFc2024xYz", "Season review 2023/24")

        // setup() runs create through resume, and the toast is shown during that run, so there is
        // nothing left to wait for.
        Robolectric.buildActivity(YouTubeVideoActivity::class.java, intent).setup()

        // The stand-in player has no YouTube service here, so the screen tells so.
        assertEquals("This video cannot be played here. Try the YouTube app.", ShadowToast.getTextOfLatestToast())
    }
}
