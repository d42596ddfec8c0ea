/*
 * One page of section or bucket content, with its page number and total page count.
 */
package com.cysanix.dice.video.core.data.video_content.models

import com.cysanix.dice.video.core.domain.video_content.models.VideoContentResponse

internal data class ApiVideoContentResponse(
    override val buckets: List<ApiBucketModel>,
    override val page: Int,
    override val totalPages: Int
) : VideoContentResponse
