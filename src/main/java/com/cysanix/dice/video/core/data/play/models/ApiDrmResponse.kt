/*
 * Holds the DRM url and jwtToken from the API as a domain DrmResponse.
 */
package com.cysanix.dice.video.core.data.play.models

import com.cysanix.dice.video.core.domain.play.models.DrmResponse

internal data class ApiDrmResponse(
    override val url: String,
    override val jwtToken: String
): DrmResponse
