/*
 * Renders NewsListBuilder's rows. Each row's viewType picks a holder, binding fills it by row
 * kind, and DiffUtil matches rows by id and then by equality.
 */
package com.cysanix.football.brentford.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.entities.NewsItem
import contentblocks.ContentBlockViewHolder

/** The news list: article rows, promo blocks and the loading-more row. */
class NewsAdapter(private val onItemClicked: (NewsItem) -> Unit) :
    ListAdapter<NewsListItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * The type comes from the row, so the cases below must match NewsListItem's: 0 for an article,
     * 1 for a block, 2 for progress.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * Any other type, in practice Progress's 2, gets a bare holder over the progress layout with
     * nothing to bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> NewsItemViewHolder.create(parent, R.layout.item_news_article, onItemClicked)
        1 -> ContentBlockViewHolder.create(parent)
        else -> object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_news_progress, parent, false)
        ) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because this row's own viewType chose the holder.
        when (val item = getItem(position)) {
            is NewsListItem.Article -> (holder as NewsItemViewHolder).bind(item.item)
            is NewsListItem.Pcb -> (holder as ContentBlockViewHolder).bind(item.block)
            NewsListItem.Progress -> Unit
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<NewsListItem>() {
            // Progress always has the id PROGRESS, so its row is matched across updates rather
            // than replaced.
            override fun areItemsTheSame(oldItem: NewsListItem, newItem: NewsListItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: NewsListItem, newItem: NewsListItem) = oldItem == newItem
        }
    }
}
