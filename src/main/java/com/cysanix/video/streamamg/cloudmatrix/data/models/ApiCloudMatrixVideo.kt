/*
 * Carries one video entry as an immutable data class that implements CloudMatrixVideo, and adds a
 * tags list that the interface does not declare.
 */
package com.cysanix.video.streamamg.cloudmatrix.data.models

import videos.CloudMatrixVideo
import java.time.LocalDateTime

data class ApiCloudMatrixVideo(
    override val entryId: String,
    override val title: String?,
    override val body: String?,
    override val thumbnailUrl: String?,
    override val categories: List<String>,
    val tags: List<String>,
    override val durationSeconds: Int?,
    override val date: LocalDateTime?
) : CloudMatrixVideo {
}
