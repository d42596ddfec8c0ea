/*
 * Size callback that divides the measured pixel width by densityConverter and hands the result to
 * updateLeftWidth; for example, 300 / 2.5 gives 120.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class NumberPickerLeftWidth(private val densityConverter: Float, private val leftWidth: MutableState<Float>) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        updateLeftWidth(leftWidth, size.width / densityConverter)
    }
}
