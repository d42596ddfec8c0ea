package com.cysanix.football.brentford.util

import navigation.NavigationEvent
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A navigator that can be injected for updating navigation state.
 */
@Singleton
class Navigator @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
) {
    private val scope = CoroutineScope(coroutineDispatchers.main)

    /**
     * With no replay, a collector that subscribes late misses earlier events. The one-slot buffer
     * lets emit return without waiting for a slow collector.
     */
    private val eventChannel = MutableSharedFlow<NavigationEvent>(
        replay = 0,
        extraBufferCapacity = 1
    )

    /**
     * The navigation event that should be observed.
     */
    val events: SharedFlow<NavigationEvent> = eventChannel

    /**
     * Send a navigation event.
     */
    fun sendNavigationEvent(event: NavigationEvent) {
        // A coroutine on the main dispatcher lets callers that cannot suspend send events.
        scope.launch {
            eventChannel.emit(event)
        }
    }
}
