/*
 * Contract for playback holding a list of HLS URLs, each possibly with DRM.
 */
package com.cysanix.dice.video.core.domain.play.models

interface PlaybackResponse {
    val hls: List<UrlResponse>
}
