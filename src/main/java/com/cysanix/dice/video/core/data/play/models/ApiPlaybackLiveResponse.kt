/*
 * Live playback sources: the DASH and HLS entries are each nullable, so either may be absent.
 */
package com.cysanix.dice.video.core.data.play.models

import com.cysanix.dice.video.core.domain.play.models.PlaybackLiveResponse

internal data class ApiPlaybackLiveResponse(
    override val dash: ApiUrlResponse?,
    override val hls: ApiUrlResponse?
): PlaybackLiveResponse
