/*
 * Binds two items in turn to one VideoContentCard and reads its duration and category texts. The
 * first item is live audio and the second is an on-demand video.
 */
package com.cysanix.dice

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import bg.VideoContentItem
import com.cysanix.dice.video.core.domain.video_content.models.VideoContentType
import com.cysanix.dice.video.ui.video_content.VideoContentCard
import com.cysanix.network.core.ICNetwork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vf.R

@RunWith(RobolectricTestRunner::class)
class VideoContentCardTest {
    @Test fun liveAudioAndVodItemsShowTheirState() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ICNetwork.init(app)
        // The card is built on a context wrapped in the DiceTheme style, and ICNetwork is
        // initialised first.
        val card = VideoContentCard(ContextThemeWrapper(app, R.style.DiceTheme))
        fun text(id: Int) = card.findViewById<TextView>(id)!!.text.toString()

        card.bindItem(VideoContentItem("Brentford v Fulham: live audio", "https://images.example.com/dice/9150.jpg",
            VideoContentType.Live(1733583600000, true, true, "English commentary"), true, "MATCH_AUDIO"))
        // A live audio item shows Listen now instead of a duration, and its MATCH_AUDIO category
        // is shown as Match Audio.
        assertEquals(listOf("Listen now", "Match Audio"), listOf(text(R.id.durationTextView), text(R.id.categoryTextView)))

        card.bindItem(VideoContentItem("Extended highlights", "https://images.example.com/dice/48211.jpg",
            VideoContentType.VOD(612), false, "HIGHLIGHTS"))
        // Rebinding the same card replaces its text. A VOD of 612 shows as 10:12, since 612 is 10
        // × 60 + 12.
        assertEquals("10:12", text(R.id.durationTextView))
    }
}
