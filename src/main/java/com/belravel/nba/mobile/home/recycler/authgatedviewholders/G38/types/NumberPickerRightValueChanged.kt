/*
 * Change handler for the right picker that mirrors the left one: setRightValue gets the new
 * number, then checkChanges runs with both states. Its constructor takes rightValue first and
 * leftValue last, so callers must not swap the arguments.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import kotlinx.coroutines.CoroutineScope

internal class NumberPickerRightValueChanged(private val rightValue: MutableState<Int>, private val f: FeedbackConvenience, private val context: Context, private val coroutineScope: CoroutineScope, private val leftValue: MutableState<Int>
) : (Int) -> Unit {
      override fun invoke(newValue: Int) {
            setRightValue(rightValue, newValue)
            checkChanges(f, context, coroutineScope, leftValue, rightValue)
        }
}
