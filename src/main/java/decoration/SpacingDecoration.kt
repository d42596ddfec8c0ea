/*
 * Provides RecyclerView item decorations that add pixel offsets around rows, plus a snap helper
 * for carousels.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Spacing around one kind of row, in pixels. */
data class SpacingRule(val top: Int = 0, val bottom: Int = 0)

/** Gives each row [bottom] pixels below it, or the rule of its view type when [ruleMap] has one. */
class SpacingDecoration(
    private val ruleMap: Map<Int, SpacingRule> = emptyMap(),
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows being removed or not yet bound report NO_POSITION and get no offset from this
        // decoration.
        if (position == RecyclerView.NO_POSITION) return
        // With no adapter the key is null, so no rule applies. For example, ruleMap {2 to
        // SpacingRule(8, 16)} with bottom 4 gives a type-2 row top 8 and bottom 16, and any other
        // row top 0 and bottom 4.
        val rule = ruleMap[parent.adapter?.getItemViewType(position)]
        outRect.top = rule?.top ?: 0
        outRect.bottom = rule?.bottom ?: bottom
    }
}

/** Spacing between the items of a horizontal list, in pixels. */
data class SpacingConfig(val start: Int = 0, val end: Int = 0)

/** Puts [SpacingConfig.start] before every item and [SpacingConfig.end] after the last. */
class SpacingItemDecoration(private val spacingConfig: SpacingConfig) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = spacingConfig.start
        // Only the last adapter item gets the end offset; the left offset of each following item
        // spaces the others.
        if (position == state.itemCount - 1) outRect.right = spacingConfig.end
    }
}

/** Snaps a carousel to the card nearest the centre when a fling ends. */
class CarouselSnapHelper : LinearSnapHelper() {
    fun attach(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)
}
