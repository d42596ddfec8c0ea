/*
 * Click handler that reports value minus one through onUpdate, unless value is already 0 or
 * f.pollHasClosed is true.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience

internal class NumberPickerDecrement(private val value: Int, private val f: FeedbackConvenience, private val onUpdate: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        if (value > 0 && !f.pollHasClosed) {
            onUpdate(value - 1)
        }
    }
}
