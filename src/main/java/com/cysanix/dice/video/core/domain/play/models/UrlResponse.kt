package com.cysanix.dice.video.core.domain.play.models

/**
 * Every stream URL carries its own non-null DRM details.
 */
interface UrlResponse {
    val url: String
    val drm: DrmResponse
}
