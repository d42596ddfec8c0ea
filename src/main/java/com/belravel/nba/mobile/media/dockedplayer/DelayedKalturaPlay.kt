/*
 * Suspends for 500 ms, then starts playback on DockedMediaPlayer's Kaltura player.
 */
package com.belravel.nba.mobile.media.dockedplayer

import kotlinx.coroutines.delay

suspend fun delayedKalturaPlay() {
    delay(500)
    DockedMediaPlayer.kalturaPlayer!!.play()
}
