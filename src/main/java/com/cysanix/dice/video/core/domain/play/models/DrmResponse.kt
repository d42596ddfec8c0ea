/*
 * Contract for DRM details: a URL paired with a JWT token string.
 */
package com.cysanix.dice.video.core.domain.play.models

interface DrmResponse {
    val url: String
    val jwtToken: String
}
