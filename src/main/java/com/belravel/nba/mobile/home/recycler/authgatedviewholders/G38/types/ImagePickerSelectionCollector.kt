/*
 * Receives page indices from a flow and, for each index inside the choice's range while the poll
 * is open, animates the pager to that page and then records it as the choice's selection.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects page indices, scrolls the pager to each valid one and stores it as the selection
 */
class ImagePickerSelectionCollector(private val feedback: FeedbackConvenience,
                                    private val coroutineScope: CoroutineScope,
                                    private val pagerState: PagerState,
                                    private val context: Context): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // With count 3, only 0, 1 and 2 pass; other values are silently dropped.
        if((value in 0 until feedback.choice.count) && !feedback.pollHasClosed) {
            // Launching lets emit return before the scroll animation ends; the selection is stored
            // only once the animation finishes.
            coroutineScope.launch {
                pagerState.animateScrollToPage(value)
                feedback.choice.setSelection(context, coroutineScope, ImagePickerPageSelection(value)) }
        }
    }
}
