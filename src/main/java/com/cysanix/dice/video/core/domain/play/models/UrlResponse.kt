package com.cysanix.dice.video.core.domain.play.models

/**
 * Each stream URL may carry its own DRM details.
 */
interface UrlResponse {
    val url: String
    val drm: DrmResponse?
}
