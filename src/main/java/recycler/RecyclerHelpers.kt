/*
 * Holds two RecyclerView helpers: a scroll listener that loads more rows near the end of a list,
 * and a decoration that spaces rows by view type. The listener keeps its page number and the last
 * item count it saw between scroll events. Call resetState when the list is replaced.
 */
package recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] with the next page once the last visible row comes within [visibleThreshold]
 * rows of the end, and not again until the list has grown.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val startingPageIndex: Int = 0,
    private var loading: Boolean = true,
    private val visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {
    private var currentPage = startingPageIndex
    private var previousTotalItemCount = 0

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // A smaller count means the list was replaced, so paging starts over. An empty list also
        // waits in loading until items arrive.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }
        // The count has grown, so the last page has arrived and the end of the list can trigger
        // another load.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // With 20 rows and a threshold of 5, this fires once the last visible position passes 15.
        // When no row is visible the position is -1, so an empty list would trigger at once if it
        // were not held in loading above.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /** Starts counting pages again, as after a refresh. */
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }
}

/** Vertical padding, in pixels, above and below one kind of row. */
data class ItemSpacing(val paddingVerticalPx: Int = 0)

/**
 * Spaces rows by their view type from [spacingTypeMap], indents every row by [paddingStartPx] and
 * leaves [paddingBottomPx] below the last row (all in pixels).
 */
class SpacingItemDecoration(
    private val spacingTypeMap: Map<Int, ItemSpacing>,
    private val paddingStartPx: Int = 0,
    private val paddingBottomPx: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        val spacing = spacingTypeMap[parent.adapter?.getItemViewType(position)]?.paddingVerticalPx ?: 0
        outRect.set(paddingStartPx, spacing, 0, spacing)
        // state.itemCount counts every row, not only those on screen, so only the true last row
        // gets the extra bottom padding.
        if (position == state.itemCount - 1) outRect.bottom += paddingBottomPx
    }
}
