/*
 * Two accessors over Tracker2.instance, one giving the tracker and one its eventBus, both read at
 * each access so they follow a replaced instance.
 */
package analytics

import com.cysanix.tracker2.TrackingEventBus
import tracker2.Tracker2

/** The app's tracker, as the main screen names it. */
object Tracking {
    val tracker: Tracker2 get() = Tracker2.instance
}

/** The tracker's event bus, for events sent without the tracker's front. */
object TrackingProvider {
    fun eventBus(): TrackingEventBus = Tracker2.instance.eventBus
}
