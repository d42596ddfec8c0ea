/*
 * Contract for an event list with a total count of results.
 */
package com.cysanix.dice.video.core.domain.video_content.models

interface VideoEventResponse {
    val totalResults: Int
    val events: List<VideoContentModel>
}
