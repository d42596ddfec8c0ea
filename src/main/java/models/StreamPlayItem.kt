package models

import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType

/** A StreamAMG entry to play: what the player and the audio notification need. */
data class StreamPlayItem(
    val id: String,
    val mediaType: StreamMediaType,
    val isLive: Boolean = false,
    val imageUrl: String? = null,
    val title: String? = null,
    val itemId: String? = null,
)
