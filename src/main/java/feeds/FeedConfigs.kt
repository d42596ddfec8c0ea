/*
 * Lists the video feeds as pairs of a title string resource and a feed id.
 */
package feeds

import androidx.annotation.StringRes
import com.cysanix.football.brentford.R

/** The CloudMatrix feeds the videos hub shows, in order, with their titles. */
object FeedConfigs {
    data class FeedConfig(@StringRes val title: Int, val feedId: String)

    /**
     * Returns a new list on every call, in the order the feeds are listed.
     */
    fun configs() = listOf(
        FeedConfig(R.string.videos_feed_highlights, "highlights"),
        FeedConfig(R.string.videos_feed_interviews, "interviews"),
        FeedConfig(R.string.videos_feed_goals, "goals"),
    )
}
