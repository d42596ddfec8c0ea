package com.cysanix.football.brentford.entities

import java.time.LocalDateTime

/**
 * isPlayable has no default and must always be
 * passed; isLive defaults to false.
 */
data class VideoItem(
    override val id: String,
    override val title: String?,
    override val thumbnailUrl: String?,
    override val category: String?,
    override val date: LocalDateTime?,
    override val contentDescription: String?,
    val duration: String?,
    val videoId: String,
    val provider: Provider,
    val isLive: Boolean = false,
    val isPlayable: Boolean
) : BaseVideoItem(id, title, thumbnailUrl, category, date, contentDescription) {

    enum class Provider {
        YOUTUBE,
        STREAM
    }
}
