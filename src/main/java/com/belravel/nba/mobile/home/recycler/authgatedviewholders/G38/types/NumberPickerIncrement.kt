/*
 * Click handler that reports value plus one through onUpdate while f.pollHasClosed is false;
 * unlike the decrement, it sets no upper bound.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience

internal class NumberPickerIncrement(private val f: FeedbackConvenience, private val onUpdate: (Int) -> Unit, private val value: Int) : () -> Unit {
    override fun invoke() {
        if (!f.pollHasClosed) {
            onUpdate(value + 1)
        }
    }
}
