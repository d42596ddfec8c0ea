/*
 * Playback sources as a list of HLS entries, with no DASH field.
 */
package com.cysanix.dice.video.core.data.play.models

import com.cysanix.dice.video.core.domain.play.models.PlaybackResponse

internal data class ApiPlaybackResponse(
    override val hls: List<ApiUrlResponse>
): PlaybackResponse
