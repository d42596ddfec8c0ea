/*
 * configure must run before instance is read, since it sets the shared instance and launches in
 * the caller's scope the coroutine that feeds the handler; that coroutine lasts as long as the
 * scope does. track only sends onto the bus, while push-provider info skips the bus and goes
 * straight into TrackerState.
 */
package tracker2

import com.cysanix.tracker2.TrackingEventBus
import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.snowplow.SnowplowTrackingEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import trackerstate.TrackerState

/**
 * Front of tracker2: events go onto the event bus, whose subscriber hands them to the Snowplow
 * handler.
 */
class Tracker2(val eventBus: TrackingEventBus) {

    fun track(event: TrackingEvent) {
        eventBus.sendTrackingEvent(event)
    }

    fun trackProviderInfo(info: PushNotificationProviderInfo) = TrackerState.setPushNotificationProviderInfo(info)

    companion object {
        lateinit var instance: Tracker2

        /** Makes the shared instance and sends every bus event to handler, in scope. */
        fun configure(eventBus: TrackingEventBus, handler: SnowplowTrackingEventHandler, scope: CoroutineScope) {
            instance = Tracker2(eventBus)
            scope.launch { eventBus.events.collect { handler.track(it) } }
        }
    }
}
