/*
 * Assembles the home screen's rows from optional inputs; listOfNotNull drops each null, so only
 * the table teaser is always present. For example, no match, an empty news list and only pcb2 give
 * [TableItem, PCB(pcb2)]. Both blocks become the same PCB row type and differ only by position.
 */
package com.cysanix.football.brentford.ui.home

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.football.brentford.entities.NewsArticle
import com.cysanix.opta.football.core.models.Match

object HomeContentBuilder {
    /**
     * The home rows in order: the current match, the news carousel, PCB 1, the table teaser and
     * PCB 2; a missing match, empty news or missing block leaves its row out.
     */
    fun buildItems(
        match: Match?,
        news: List<NewsArticle>,
        pcb1: ContentBlock?,
        pcb2: ContentBlock?
    ): List<HomeAdapter.HomeItem> = listOfNotNull(
        match?.let { HomeAdapter.HomeItem.MatchItem(it) },
        news.takeIf { it.isNotEmpty() }?.let { HomeAdapter.HomeItem.NewsCarousel(it) },
        pcb1?.let { HomeAdapter.HomeItem.PCB(it) },
        HomeAdapter.HomeItem.TableItem,
        pcb2?.let { HomeAdapter.HomeItem.PCB(it) }
    )
}
