/*
 * Change handler for the left picker: it passes the new number to setLeftValue with the left
 * state, then calls checkChanges with both left and right states, so every left change is followed
 * by that check.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import kotlinx.coroutines.CoroutineScope

internal class NumberPickerLeftValueChanged(private val leftValue: MutableState<Int>, private val f: FeedbackConvenience, private val context: Context, private val coroutineScope: CoroutineScope, private val rightValue: MutableState<Int>) : (Int) -> Unit {
    override fun invoke(newValue: Int) {
        setLeftValue(leftValue, newValue)
        checkChanges(f, context, coroutineScope, leftValue, rightValue)
    }
}
