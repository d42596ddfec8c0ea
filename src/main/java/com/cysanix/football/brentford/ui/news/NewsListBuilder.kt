/*
 * Turns the loaded articles and two optional promo blocks into NewsAdapter's rows. Each row's id
 * lets DiffUtil match it across rebuilds, and its viewType is the holder key.
 */
package com.cysanix.football.brentford.ui.news

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.football.brentford.entities.NewsItem

/** A row of the news list; [viewType] selects its holder in [NewsAdapter]. */
sealed class NewsListItem(val id: String, val viewType: Int) {
    data class Article(val item: NewsItem) : NewsListItem(item.id, 0)
    data class Pcb(val block: ContentBlock) : NewsListItem(block.id, 1)
    /**
     * One fixed id, so successive lists hold the same progress row.
     */
    object Progress : NewsListItem("PROGRESS", 2)
}

object NewsListBuilder {
    private const val PCB1_AFTER = 4
    private const val PCB2_AFTER = 8

    /**
     * The articles in order, with PCB 1 after the fourth and PCB 2 after the eighth (or after the
     * last article of a shorter list), and a progress row at the end while a page loads.
     */
    fun build(
        newsItems: List<NewsItem>,
        pcb1: ContentBlock?,
        pcb2: ContentBlock?,
        showProgressIndicator: Boolean
    ): List<NewsListItem> = buildList {
        newsItems.forEachIndexed { index, item ->
            add(NewsListItem.Article(item))
            // With 6 articles, PCB 1 follows the fourth, and minOf(8, 6) = 6 puts PCB 2 after the
            // last. With 3 articles both blocks follow the third, PCB 1 first. With no articles,
            // no block appears.
            if (index + 1 == minOf(PCB1_AFTER, newsItems.size)) pcb1?.let { add(NewsListItem.Pcb(it)) }
            if (index + 1 == minOf(PCB2_AFTER, newsItems.size)) pcb2?.let { add(NewsListItem.Pcb(it)) }
        }
        if (showProgressIndicator) add(NewsListItem.Progress)
    }
}
