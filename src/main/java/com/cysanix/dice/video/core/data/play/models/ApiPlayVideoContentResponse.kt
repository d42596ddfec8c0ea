/*
 * Carries the playerUrlCallback returned by the live and VOD stream lookups.
 */
package com.cysanix.dice.video.core.data.play.models

import com.cysanix.dice.video.core.domain.play.models.PlayVideoContentResponse

internal data class ApiPlayVideoContentResponse(
    override val playerUrlCallback: String
): PlayVideoContentResponse
