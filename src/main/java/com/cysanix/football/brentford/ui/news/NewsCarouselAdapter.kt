/*
 * Shows news cards with item_news_card and the shared NewsItemDiff. The holder reports the tapped
 * NewsItem, and this adapter narrows it to its id. Every card uses one layout, so viewType is
 * ignored.
 */
package com.cysanix.football.brentford.ui.news

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.entities.NewsItem

/** The home news carousel; a tapped card reports its article id. */
class NewsCarouselAdapter(private val onArticleClicked: (String) -> Unit) :
    ListAdapter<NewsItem, NewsItemViewHolder>(NewsItemDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsItemViewHolder.create(parent, R.layout.item_news_card) { onArticleClicked(it.id) }

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) = holder.bind(getItem(position))
}
