package com.cysanix.football.brentford.entities

import androidx.annotation.StringRes

/** A titled row of videos on the videos hub. */
sealed class VideoCarouselItem(@StringRes val title: Int, val items: List<VideoItem>) {
    /** Rows that end in a "view all" card and button. */
    sealed class ViewAll(title: Int, items: List<VideoItem>) : VideoCarouselItem(title, items)

    /** A feed's first videos; "view all" opens the whole feed. */
    class Carousel(title: Int, items: List<VideoItem>, val feedId: String) : ViewAll(title, items)

    /** The live streams row: it has no feed behind it, so "view all" has nothing to open. */
    class LiveStreams(title: Int, items: List<VideoItem>) : VideoCarouselItem(title, items)
}
