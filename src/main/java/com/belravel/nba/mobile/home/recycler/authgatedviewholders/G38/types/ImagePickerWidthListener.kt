package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Updates the stored width from a measured size, divided by the density converter
 */
class ImagePickerWidthListener(private val densityConverter: Float,
                               private val sizeWidth: MutableState<Float>) : (IntSize) -> Unit {
    /**
     * Float division keeps fractions: a 301 px width with converter 2f stores 150.5f.
     */
    override fun invoke(size: IntSize) { sizeWidth.value = size.width/densityConverter }
}
