/*
 * Contract for a named, identified bucket of video content items plus a total result count.
 */
package com.cysanix.dice.video.core.domain.video_content.models

interface BucketModel {
    val contentType: BucketContentType?
    val id: Long
    val name: String
    val totalResults: Int
    val contentList: List<VideoContentModel>
}
