/*
 * Turns a drag position into a progress update. invoke forwards the pointer x to onChange,
 * together with the shared progress state, the feedback helper, context and coroutine scope.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience

import kotlinx.coroutines.CoroutineScope

internal class DragHandler(
    private val canvasWidth: MutableState<Int>,
    private val feedback: FeedbackConvenience,
    private val context: Context,
    private val scope: CoroutineScope,
    private val progressPercent: MutableState<Float>
) : (Offset, Int) -> Boolean {
    override fun invoke(offset: Offset, width: Int): Boolean {
        onChange(
            feedback = feedback,
            context = context,
            scope = scope,
            progressPercent = progressPercent,
            newDragX = offset.x,
            canvasWidth = canvasWidth.value
        )
        // Returns true on every call, whatever onChange did.
        return true
    }
}
