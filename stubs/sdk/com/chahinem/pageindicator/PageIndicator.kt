// Stand-in for com.chahinem:pageindicator (not served): the dots under a RecyclerView carousel, with only what the app uses.
package com.chahinem.pageindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Has no onDraw, so it shows no dots, unlike the library's view.
 */
class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Number of dots. */
    var count: Int = 0
        set(value) {
            field = value
            current = 0
            invalidate()
        }

    /** The dot now selected. */
    var current: Int = 0
        private set

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                val lm = rv.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lm.findFirstVisibleItemPosition() >= 0) {
                    current = lm.findFirstVisibleItemPosition()
                    invalidate()
                }
            }
        })
    }

    fun swipeNext() {
        if (current < count - 1) current++
        invalidate()
    }

    fun swipePrevious() {
        if (current > 0) current--
        invalidate()
    }
}
