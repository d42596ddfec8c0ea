package com.cysanix.dice.video.core.domain.play.models

/**
 * Live playback gives at most one HLS and one DASH URL, unlike PlaybackResponse's HLS list.
 */
interface PlaybackLiveResponse {
    val hls: UrlResponse?
    val dash: UrlResponse?
}
