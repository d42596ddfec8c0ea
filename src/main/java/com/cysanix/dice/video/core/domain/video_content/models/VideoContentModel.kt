/*
 * Contract for one video item: title, thumbnail, id, access flag and nullable content type.
 */
package com.cysanix.dice.video.core.domain.video_content.models

interface VideoContentModel {
    val contentType: VideoContentType?
    val hasAccess: Boolean
    val id: Long
    val thumbnailUrl: String
    val title: String
}
