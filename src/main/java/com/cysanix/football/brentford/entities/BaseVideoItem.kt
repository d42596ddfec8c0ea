package com.cysanix.football.brentford.entities

import java.time.LocalDateTime

/** What every video of the club app shows on a card. */
abstract class BaseVideoItem(
    open val id: String,
    open val title: String?,
    open val thumbnailUrl: String?,
    open val category: String?,
    open val date: LocalDateTime?,
    open val contentDescription: String?,
)
