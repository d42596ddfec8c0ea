/*
 * Connects Compose nested scrolling to the View nested-scroll API. The remembered connection is
 * rebuilt only when the host view changes. The internal helpers translate between the two models:
 * a delta becomes View axis flags, a Compose source becomes a View touch type, and the View's
 * consumed array becomes a Compose offset.
 */
package com.belralin.icutils.utils

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat

/** Lets the composable's nested scrolls reach the View hierarchy around it. */
@Composable
fun rememberNestedScrollInteropConnection(view: View = LocalView.current): NestedScrollConnection =
    remember(view) { ViewInteropNestedScrollConnection(view) }

internal fun getScrollAxes(delta: Offset): Int {
    var axes = ViewCompat.SCROLL_AXIS_NONE
    if (delta.x != 0f) axes = axes or ViewCompat.SCROLL_AXIS_HORIZONTAL
    if (delta.y != 0f) axes = axes or ViewCompat.SCROLL_AXIS_VERTICAL
    return axes
}

internal fun NestedScrollSource.toViewType(): Int =
    if (this == NestedScrollSource.UserInput) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH

/** The View-consumed deltas (opposite sign) as a Compose offset, never beyond what was available. */
internal fun IntArray.toOffset(available: Offset): Offset {
    // For example, consumed [-30, 0] with available (20, 0) gives x = 30, which is clamped to 20,
    // and y = 0.
    val x = this[0] * -1f
    val y = this[1] * -1f
    return Offset(
        if (available.x >= 0) x.coerceAtMost(available.x) else x.coerceAtLeast(available.x),
        if (available.y >= 0) y.coerceAtMost(available.y) else y.coerceAtLeast(available.y)
    )
}
