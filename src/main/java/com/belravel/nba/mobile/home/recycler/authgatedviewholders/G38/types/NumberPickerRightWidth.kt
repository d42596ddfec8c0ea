/*
 * Size callback that divides the measured pixel width by densityConverter and hands the result to
 * updateRightWidth; for example, 540 / 3 gives 180.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class NumberPickerRightWidth(private val densityConverter: Float, private val rightWidth: MutableState<Float>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        updateRightWidth(rightWidth, size.width / densityConverter)
    }
}
