package com.belralin.icutils.utils.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

import kotlin.math.max

class NestedScrollWebView : WebView, NestedScrollingChild {

    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    private var totalScrollOffsetY: Int = 0
    private var lastMotionY: Int = 0

    private val nestedScrollingHelper = NestedScrollingChildHelper(this)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isNestedScrollingEnabled = true
    }

    @SuppressLint("NewApi", "ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        event ?: return false

        // This is a copy, so offsetLocation below never changes the original event.
        val trackedEvent: MotionEvent = MotionEvent.obtain(event)
        val eventY = event.y.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Each gesture starts its offset tracking from zero.
                totalScrollOffsetY = 0
                lastMotionY = eventY
                // Note: startNestedScroll internally calls onStartNestedScroll & onNestedScrollAccepted in
                // the nested scrolling parent
                this.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            // The delta is positive when the finger moves up. For example, lastMotionY 500 and
            // eventY 460 give scrolledY 40.
            MotionEvent.ACTION_MOVE -> {

                // Calculate how far we have scrolled
                var scrolledY: Int = lastMotionY - eventY

                // Tell the parent that we are about to scroll. It reports in scrollConsumed how much of the
                // scroll it used.
                val parentScrollConsumed = (dispatchNestedPreScroll(
                    0,
                    scrolledY,
                    scrollConsumed,
                    scrollOffset
                ))

                if (parentScrollConsumed) {
                    // Subtract out the scrolled y, the amount that the parent has used
                    scrolledY -= scrollConsumed[1]
                    trackedEvent.offsetLocation(0f, scrollOffset[1].toFloat())
                    totalScrollOffsetY = totalScrollOffsetY.plus(scrollOffset[1])
                }

                // This takes off how far the parent moved this view, so the next delta measures
                // only finger movement.
                lastMotionY = eventY - scrollOffset[1]
                val oldY = scrollY
                // The view can't scroll above its top. For example, oldY 5 and scrolledY -20 give
                // newScrollY 0 and dScrollY -5, and -15 is offered to the parent as unconsumed.
                val newScrollY = max(0, oldY + scrolledY)

                // How far the view was able to scroll
                var dScrollY = newScrollY - oldY

                val dispatchedToParent = dispatchNestedScroll(
                    0,
                    dScrollY,
                    0,
                    scrolledY - dScrollY,
                    scrollOffset
                )

                if (dispatchedToParent) {
                    // After we have scrolled it moves the y up based on how much the parent
                    // and the view were able to scroll.
                    lastMotionY -= scrollOffset[1]
                    // Update the trackedEvents scroll state so it can accurately determine 1. If it
                    // should be scrolling at all, and 2. How far it has scrolled.
                    trackedEvent.offsetLocation(0f, scrollOffset[1].toFloat())
                    totalScrollOffsetY += scrollOffset[1]
                }
            }
            // A second finger ends nested scrolling as well as up and cancel.
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                stopNestedScroll()
            }
        }
        // The WebView handles the offset-corrected event itself.
        val handled = super.onTouchEvent(trackedEvent)
        trackedEvent.recycle()
        return handled
    }
}
