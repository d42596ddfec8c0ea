/*
 * Hands out Tracker2.instance, read at each call, so a replaced instance is picked up.
 */
package analytics

import tracker2.Tracker2

/** The app's tracker: tracker2's shared instance. */
object TrackerProvider {
    fun tracker(): Tracker2 = Tracker2.instance
}
