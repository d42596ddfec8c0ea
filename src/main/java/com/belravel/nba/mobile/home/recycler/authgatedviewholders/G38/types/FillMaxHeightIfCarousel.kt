/*
 * Adds fillMaxHeight to whatever modifier it receives, with no condition checked.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

internal object FillMaxHeightIfCarousel : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.fillMaxHeight()
    }
}
