/*
 * One stream URL, with drm null when the response carries no DRM data.
 */
package com.cysanix.dice.video.core.data.play.models

import com.cysanix.dice.video.core.domain.play.models.UrlResponse

internal data class ApiUrlResponse(
    override val url: String,
    override val drm: ApiDrmResponse?
): UrlResponse
