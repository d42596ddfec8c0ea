/*
 * Broadcasts tracking events to subscribers: sendTrackingEvent emits on a default-dispatcher
 * scope, and collectors of events also receive the latest event when they subscribe.
 */
package com.cysanix.tracker2

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TrackingEventBus(dispatchers: CoroutineDispatchers) {
    private val scope = CoroutineScope(dispatchers.default())

    // Replays the most recent event to new subscribers.
    private val mutableEvents: MutableSharedFlow<TrackingEvent> = MutableSharedFlow(replay = 1)
    val events: SharedFlow<TrackingEvent> = mutableEvents

    /**
     * Returns at once; each event is emitted in its own coroutine, so emission order across calls
     * can differ.
     */
    fun sendTrackingEvent(event: TrackingEvent): Job =
        scope.launch {
            mutableEvents.emit(event)
        }
}
