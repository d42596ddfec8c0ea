/*
 * Contract for one page of content buckets, with the current page and total page count.
 */
package com.cysanix.dice.video.core.domain.video_content.models

interface VideoContentResponse {
    val page: Int
    val totalPages: Int
    val buckets: List<BucketModel>
}
