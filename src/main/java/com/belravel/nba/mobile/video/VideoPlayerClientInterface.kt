/*
 * The host starts an item with playMedia and uses isAdPlaying to ask whether an ad is running.
 */
package com.belravel.nba.mobile.video

import com.belravel.common.android.model.MediaItem

/** A player fragment as its host activity drives it. */
interface VideoPlayerClientInterface {
    fun playMedia(item: MediaItem)

    fun isAdPlaying(): Boolean
}
