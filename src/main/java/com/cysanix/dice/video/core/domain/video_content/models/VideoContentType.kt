/*
 * Closed set of content kinds: VOD carries a duration, Live carries start time, live, audio-only
 * and audio-track details.
 */
package com.cysanix.dice.video.core.domain.video_content.models

sealed class VideoContentType {
    data class VOD(val duration: Long) : VideoContentType()
    data class Live(
        val startDate: Long,
        val isLive: Boolean,
        val isAudioOnly: Boolean,
        val defaultAudioTrack: String?
    ) : VideoContentType()
}
