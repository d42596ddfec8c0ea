/*
 * Keeps only the NewsItem entries of a mixed list, in order; everything else is dropped.
 */
package com.cysanix.football.brentford.ui.news

import com.cysanix.football.brentford.entities.NewsItem

object NewsMapper {
    /** The carousel's cards: the news rows among the carousel's data. */
    fun toItems(data: List<Any>): List<NewsItem> = data.filterIsInstance<NewsItem>()
}
