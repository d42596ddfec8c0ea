package com.cysanix.football.brentford.entities

import java.time.LocalDateTime

/** A CMS article as a row of the news list or a card of the home carousel. */
data class NewsItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val publishDate: LocalDateTime?
)

/** Home's name for the same row. */
typealias NewsArticle = NewsItem
