/*
 * A contract for receiving screen views, in which the screen, the duration in milliseconds and the
 * activity may each be null.
 */
package tracking

import android.app.Activity
import com.cysanix.tracker.core.models.Screen

/**
 * Receives the legacy tracker's screen views (Tracker.configure).
 */
interface TrackingManager {
    fun trackScreenView(screen: Screen?, durationMillis: Int?, activity: Activity?)
}
