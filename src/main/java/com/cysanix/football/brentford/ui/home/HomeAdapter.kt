/*
 * Turns a list of HomeItem values into home screen rows of four kinds: a match card, a news
 * carousel, a table teaser and a content block. Each item's viewType picks the holder that
 * onCreateViewHolder builds, and onBindViewHolder casts the holder back by item subtype, so the
 * two mappings must stay in step. The click lambdas passed to the constructor reach the rows
 * through inner view holders. ListAdapter diffs each submitted list with ITEM_CALLBACK, which
 * matches rows by id.
 */
package com.cysanix.football.brentford.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.dpToPx
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.football.brentford.ui.news.NewsCarouselAdapter
import com.cysanix.football.brentford.ui.news.NewsMapper
import com.cysanix.opta.football.core.models.Match
import contentblocks.ContentBlockViewHolder
import databinding.ItemMatchBinding
import databinding.ItemNewsCarouselBinding
import databinding.ItemTableBinding
import decoration.CarouselSnapHelper
import decoration.SpacingConfig
import decoration.SpacingItemDecoration
import mapper.FixtureDataMapper
import resources.R

/**
 * Home screen adapter displaying a list of [HomeItem]s.
 */
class HomeAdapter(
    private val onMatchCentreClicked: (Match) -> Unit,
    private val onBuyTicketsClicked: () -> Unit,
    private val onAllNewsClicked: () -> Unit,
    private val onArticleClicked: (String) -> Unit,
    private val onAllTablesClicked: () -> Unit
) : ListAdapter<HomeAdapter.HomeItem, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    /**
     * The view type is fixed by each HomeItem subclass: MatchItem gives 0, NewsCarousel 1,
     * TableItem 2 and PCB 3.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast depends on onCreateViewHolder mapping the same viewType to the matching
        // holder, and a mismatch throws ClassCastException. The when needs no else because
        // HomeItem is sealed.
        when (val item = getItem(position)) {
            is HomeItem.MatchItem -> {
                (holder as MatchViewHolder).bind(item.match)
            }
            is HomeItem.NewsCarousel -> {
                (holder as NewsCarouselViewHolder).bind(item.data)
            }
            is HomeItem.TableItem -> (holder as TableViewHolder).bind()
            is HomeItem.PCB -> {
                (holder as ContentBlockViewHolder).bind(item.data)
            }
        }
    }

    /**
     * Any viewType outside 0 to 3 falls back to a match holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MatchViewHolder(ItemMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> NewsCarouselViewHolder(ItemNewsCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> TableViewHolder(ItemTableBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> ContentBlockViewHolder.create(parent)
            else -> MatchViewHolder(ItemMatchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class MatchViewHolder(
        private val binding: ItemMatchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onMatchClick(match: Match, view: View) {
            onMatchCentreClicked(match)
        }

        private fun onBuyTicketsClick(view: View) {
            onBuyTicketsClicked()
        }

        fun bind(match: Match) {
            binding.fixture.data = FixtureDataMapper.map(match, true)
            binding.fixture.customise(
                ContextCompat.getColor(binding.root.context, R.color.brandColor),
                null
            )

            // The listeners are replaced on every bind, so a recycled holder calls back with the
            // match it now shows rather than the one it first showed.
            binding.matchCentre.setOnClickListener { view ->
                onMatchClick(match, view)
            }
            binding.buyTickets.setOnClickListener { view ->
                onBuyTicketsClick(view)
            }
        }
    }

    inner class NewsCarouselViewHolder(
        private val binding: ItemNewsCarouselBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The carousel adapter lives as long as the holder, so the setup in init runs once per
         * holder and not once per bind. Repeated calls to addItemDecoration would stack the
         * spacing.
         */
        private val adapter = NewsCarouselAdapter(onArticleClicked)

        init {
            binding.newsList.adapter = adapter
            binding.newsList.layoutManager =
                LinearLayoutManager(binding.newsList.context, RecyclerView.HORIZONTAL, false)
            // Spacing between carousel items
            binding.newsList.addItemDecoration(
                SpacingItemDecoration(
                    spacingConfig = SpacingConfig(
                        start = dpToPx(8)
                    )
                )
            )
            CarouselSnapHelper().attach(binding.newsList)
            binding.header.onActionClicked = {
                onAllNewsClicked()
            }
        }

        fun bind(data: List<Any>) {
            // NewsMapper turns the raw list into carousel items, and submitList diffs them against
            // the list this holder showed before.
            adapter.submitList(NewsMapper.toItems(data))
        }
    }

    inner class TableViewHolder(
        private val binding: ItemTableBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The table row binds no data and only wires its action to the callback.
            binding.table.onActionClicked = {
                onAllTablesClicked()
            }
        }
    }

    /**
     * The id feeds areItemsTheSame. Carousel and table rows use fixed ids, so a new carousel
     * matches any earlier carousel, and only their contents are compared.
     */
    sealed class HomeItem(
        val id: String,
        val viewType: Int
    ) {
        data class MatchItem(
            val match: Match
        ) : HomeItem(
            id = match.id,
            viewType = 0
        )

        data class NewsCarousel(
            val data: List<Any>
        ) : HomeItem(
            id = "NEWS",
            viewType = 1
        )

        /**
         * TableItem is a single object, so it matches itself in both the id and the hash check and
         * is never rebound by a diff.
         */
        object TableItem : HomeItem(
            id = "TABLE",
            viewType = 2
        )

        data class PCB(
            val data: ContentBlock
        ) : HomeItem(
            id = data.id,
            viewType = 3
        )
    }

    companion object {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<HomeItem>() {
            override fun areContentsTheSame(
                oldItem: HomeItem,
                newItem: HomeItem
            ): Boolean {
                // Contents are compared by hashCode. For the data classes this hash is built from
                // their constructor property, so a MatchItem whose match hashes differently is
                // rebound.
                return oldItem.hashCode() == newItem.hashCode()
            }
            override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
                // Equal ids mark the same row, so DiffUtil can move or update that row instead of
                // removing it and inserting a new one.
                return oldItem.id == newItem.id
            }
        }
    }
}
