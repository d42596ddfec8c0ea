/*
 * Stores the width of each reported layout size into shared state and ignores the height.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class CanvasWidthUpdater(
    private val canvasWidth: MutableState<Int>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        canvasWidth.value = size.width
    }
}
