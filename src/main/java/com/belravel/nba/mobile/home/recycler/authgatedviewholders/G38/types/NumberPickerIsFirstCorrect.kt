/*
 * Check that turns the first number of selection into a string and asks f.choice.isCorrect about
 * it, passing 0 alongside.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience

internal class NumberPickerIsFirstCorrect(private val f: FeedbackConvenience, private val selection: Pair<Int, Int>) : () -> Boolean {
    override fun invoke() = f.choice.isCorrect(selection.first.toString(), 0)
}
