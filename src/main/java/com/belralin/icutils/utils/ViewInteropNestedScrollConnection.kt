/*
 * Bridges Compose nested scrolling to the Android View nested scrolling system for a hosting view.
 * Each Compose pre-scroll or post-scroll first starts a nested scroll on a
 * NestedScrollingChildHelper. It then forwards the deltas with their sign flipped and rounded away
 * from zero to whole pixels. Pre-fling offers the velocity to the parent view and then stops the
 * active nested scroll. The helper and a two-int scratch array are created lazily without locking
 * and are shared by all calls.
 */
package com.belralin.icutils.utils

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.ceil
import kotlin.math.floor

internal class ViewInteropNestedScrollConnection(private val view: View) : NestedScrollConnection {
    /**
     * The dispatch calls write the parent's consumed x and y into this array; it is reused on
     * every call and cleared first.
     */
    private val tmpArray by lazy(mode = LazyThreadSafetyMode.NONE) { IntArray(2) }
    private val viewHelper by lazy(mode = LazyThreadSafetyMode.NONE) {
        NestedScrollingChildHelper(view).apply {
            isNestedScrollingEnabled = true
        }
    }

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // When no parent view accepts the scroll on these axes, Compose is told that nothing was
        // consumed.
        if (!viewHelper.startNestedScroll(getScrollAxes(available), source.toViewType())) {
            return Offset.Zero
        }

        return tmpArray.run {
            fill(0)
            // Example: 2.3 rounds to 3 and is sent as -3, while -2.3 rounds to -3 and is sent as
            // 3. No offset-in-window array is requested.
            viewHelper.dispatchNestedScroll(
                consumed.x.ceilAwayFromZero() * -1,
                consumed.y.ceilAwayFromZero() * -1,
                available.x.ceilAwayFromZero() * -1,
                available.y.ceilAwayFromZero() * -1,
                null,
                source.toViewType(),
                this
            )
            return toOffset(available)
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!viewHelper.startNestedScroll(getScrollAxes(available), source.toViewType())) {
            return Offset.Zero
        }

        return tmpArray.run {
            fill(0)
            // Pre-scroll lets the parent view consume before the Compose child scrolls.
            viewHelper.dispatchNestedPreScroll(
                available.x.ceilAwayFromZero() * -1, available.y.ceilAwayFromZero() * -1, this, null, source.toViewType()
            )
            return toOffset(available)
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        var consumed = false

        // The parent may take the whole fling in pre-fling. Otherwise the fling is offered with
        // the flag set to false, and the velocity is left for the child.
        if (viewHelper.dispatchNestedPreFling(available.x * -1f, available.y * -1f)) {
            consumed = true
        } else {
            viewHelper.dispatchNestedFling(available.x * -1f, available.y * -1f, false)
        }
        // Only one nested scroll type is stopped, with touch checked before non-touch.
        if (viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            viewHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        } else if (viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            viewHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
        // Either the whole velocity counts as consumed or none of it does.
        return if (consumed) available else Velocity.Zero
    }

    // Rounds away from zero: ceil for positive values, floor for negative ones.
    private fun Float.ceilAwayFromZero(): Int = (if (this >= 0f) ceil(this) else floor(this)).toInt()
}
