/*
 * Measures how long each ViewPager page stays visible and reports each visit as a Screen event to
 * Tracker2. The helper registers on the lifecycle at construction. attach must then supply the
 * pager and the index-to-data function that trackScreen reads. Page selection, pause and resume
 * each close or open a visit: the previous page is reported with its start time before
 * currentPosition and startTime move on.
 */
package com.cysanix.tracker2.views

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

import com.cysanix.tracker2.models.TrackingEvent

import java.time.Duration
import java.time.ZonedDateTime

import tracker2.Tracker2

class ViewPagerTrackingHelper(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private var viewPager: ViewPager? = null
    private lateinit var _getScreenTrackingData: (Int) -> TrackingEvent.Screen.Data

    /**
     * -1 marks that no page is being timed, so trackScreen reports nothing.
     */
    private var currentPosition: Int = -1
    private var startTime = ZonedDateTime.now()

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Reselecting the page already shown is ignored, so one visit is not split into two
            // events.
            if (currentPosition == position) return

            // Report the page being left before switching to the new one
            trackScreen(currentPosition)

            currentPosition = position
            startTime = ZonedDateTime.now()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private fun trackScreen(position: Int) {

        // This is -1 before the first selection, or when no pager was attached at resume.
        if (currentPosition == -1) return

        val now = ZonedDateTime.now()
        val duration = Duration.between(startTime, now)
        Tracker2.instance.track(
            TrackingEvent.Screen(
                data = _getScreenTrackingData(position),
                duration = duration,
                startTime = startTime
            )
        )
    }

    init {
        // Drop any earlier registration before observing the lifecycle
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    fun attach(
        viewPager: ViewPager,
        _getScreenTrackingData: (Int) -> TrackingEvent.Screen.Data
    ) {
        this.viewPager = viewPager
        this._getScreenTrackingData = _getScreenTrackingData

        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        trackScreen(currentPosition)
        // With the listener removed while paused, background page changes open no visit, and
        // onResume adds it back.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        viewPager?.addOnPageChangeListener(pageChangeListener)
        // Timing restarts on the page now showing, or is disabled with -1 if attach has not run.
        currentPosition = viewPager?.currentItem ?: -1
        startTime = ZonedDateTime.now()
    }
}
