/*
 * Live event list as content items, plus the total number of results.
 */
package com.cysanix.dice.video.core.data.video_content.models

import com.cysanix.dice.video.core.domain.video_content.models.VideoEventResponse

internal data class ApiVideoEventResponse(
    override val events: List<ApiVideoContentModel>,
    override val totalResults: Int
) : VideoEventResponse
