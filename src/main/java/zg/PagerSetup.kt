/*
 * Times pager pages: the listener holds the shown page and when it began, and each selection of
 * another page publishes the old page's screen with its time, then restarts the clock on the new
 * one.
 */
package zg

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.cysanix.tracker.core.Tracker
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.Screen

/** Tracks a pager's pages as screens: each page left is published with the time it was shown. */
object PagerSetup {
    fun setup(viewPager: ViewPager, screens: List<Screen>, activity: Activity?, position: Int) {
        var page = position
        var start = System.currentTimeMillis()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(selected: Int) {
                if (selected == page) return
                // A page with no screen at that index publishes nothing, yet the timing still
                // moves on to the new page.
                screens.getOrNull(page)?.let {
                    Tracker.trackingBroadcaster.publish(BroadcastScreenView(it, (System.currentTimeMillis() - start).toInt(), activity))
                }
                page = selected
                start = System.currentTimeMillis()
            }
        })
    }
}
