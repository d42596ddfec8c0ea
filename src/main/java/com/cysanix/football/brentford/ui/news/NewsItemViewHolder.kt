/*
 * Binds a NewsItem to any layout that has newsImage, newsTitle and newsDate, so it serves both
 * list rows and carousel cards. NewsItemDiff is the comparison both adapters share.
 */
package com.cysanix.football.brentford.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.entities.NewsItem
import java.time.format.DateTimeFormatter

/** A news card or row: image, title and publish date; a tap reports the item. */
class NewsItemViewHolder(view: View, private val onClick: (NewsItem) -> Unit) : RecyclerView.ViewHolder(view) {
    /**
     * Construction throws if the layout lacks one of these ids or holds another view type there.
     */
    private val image = view.findViewById<View>(R.id.newsImage) as ImageView
    private val title = view.findViewById<View>(R.id.newsTitle) as TextView
    private val date = view.findViewById<View>(R.id.newsDate) as TextView

    fun bind(item: NewsItem) {
        image.load(item.imageUrl)
        title.text = item.title
        // Without a date the text is emptied, so a recycled holder keeps no old date; month names
        // follow the default locale.
        date.text = item.publishDate?.format(DATE_FORMAT).orEmpty()
        // Set on every bind so a recycled holder reports the item it now shows.
        itemView.setOnClickListener { onClick(item) }
    }

    companion object {
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("d MMM yyyy")

        /**
         * attachToRoot is false because RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup, layout: Int, onClick: (NewsItem) -> Unit) =
            NewsItemViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false), onClick)
    }
}

internal object NewsItemDiff : DiffUtil.ItemCallback<NewsItem>() {
    override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem) = oldItem == newItem
}
