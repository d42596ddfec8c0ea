/*
 * Holds one media item of a live stream, with an optional parsed media type, a separate live URL,
 * and isLive defaulting to false.
 */
package com.cysanix.video.streamamg.streamplay.data.models

import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType
import streamplay.StreamPlayContent

data class ApiStreamPlayLiveContent(
    override val entryId: String?,
    override val thumbnailUrl: String?,
    val mediaType: StreamMediaType?,
    override val isLive: Boolean = false,
    val isLiveUrl: String?
): StreamPlayContent
