/*
 * Content item from the API that turns its raw type and access strings into domain values.
 */
package com.cysanix.dice.video.core.data.video_content.models

import com.cysanix.dice.video.core.domain.video_content.models.VideoContentModel
import com.cysanix.dice.video.core.domain.video_content.models.VideoContentType

internal data class ApiVideoContentModel(
    override val id: Long,
    val type: String, // LIVE, VOD
    val accessLevel: String,
    override val title: String,
    override val thumbnailUrl: String,
    val duration: Long?,
    val startDate: Long?,
    val live: Boolean?,
    val audioOnly: Boolean?,
    val audioTracks: List<ApiVideoContentAudioTracks>?
) : VideoContentModel {
    /**
     * A LIVE item needs startDate, live and audioOnly, and a VOD item needs duration;
     * requireNotNull throws IllegalArgumentException on each read if one is missing. The default
     * audio track is the name of the first track marked PRESELECTED, or null if there is none.
     */
    override val contentType: VideoContentType?
        get() = when (type) {
            "LIVE" -> VideoContentType.Live(
                startDate = requireNotNull(startDate),
                isLive = requireNotNull(live),
                isAudioOnly = requireNotNull(audioOnly),
                defaultAudioTrack = audioTracks?.find { track -> track.preselection == "PRESELECTED" }?.name,
            )
            "VOD" -> VideoContentType.VOD(requireNotNull(duration))
            else -> null
        }

    /**
     * Only the exact string GRANTED grants access; any other value, including other casing, denies
     * it.
     */
    override val hasAccess: Boolean
        get() = accessLevel == "GRANTED"
}
