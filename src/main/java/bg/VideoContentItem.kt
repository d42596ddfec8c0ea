package bg

import com.cysanix.dice.video.core.domain.video_content.models.VideoContentType

/** A DICE video or live event as a card shows it. */
data class VideoContentItem(
    val title: String,
    val thumbnailUrl: String,
    val type: VideoContentType,
    val isLive: Boolean,
    val category: String?,
)
