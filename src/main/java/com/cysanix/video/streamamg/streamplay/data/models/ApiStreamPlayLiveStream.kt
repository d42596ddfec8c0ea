/*
 * Describes one live stream event: identity, optional name, description and start time, its list
 * of media items, and an optional numeric fixture id.
 */
package com.cysanix.video.streamamg.streamplay.data.models

import streamplay.StreamPlayStream
import java.time.LocalDateTime

data class ApiStreamPlayLiveStream(
    override val id: String,
    override val name: String?,
    override val description: String?,
    override val startDate: LocalDateTime?,
    override val media: List<ApiStreamPlayLiveContent>,
    val optaFixtureId: Int?
): StreamPlayStream
