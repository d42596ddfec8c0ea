package com.cysanix.football.brentford.entities

import androidx.annotation.StringRes

/** A titled row of videos on the videos hub. */
sealed class VideoCarouselItem(@StringRes val title: Int, val items: List<VideoItem>) {
    /** Rows that end in a "view all" card and button. */
    sealed class ViewAll(title: Int, items: List<VideoItem>) : VideoCarouselItem(title, items)

    /** A feed's first videos; "view all" opens the whole feed. */
    class Carousel(title: Int, items: List<VideoItem>, val feedId: String) : ViewAll(title, items)

    /** A row with no feed behind it (the live streams): "view all" has nothing to open. */
    class Empty(title: Int, items: List<VideoItem>) : VideoCarouselItem(title, items)
}
