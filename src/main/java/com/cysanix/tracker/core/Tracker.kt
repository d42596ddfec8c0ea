package com.cysanix.tracker.core

import com.cysanix.tracker.core.models.BroadcastTrackingEvent
import io.reactivex.Observable
import tracking.TrackingManager

/**
 * This singleton object provides top level objects/methods to use and
 * configure tracking.
 */
object Tracker {

    private var trackingEnabled = false

    /**
     * Primary method to configure the settings of this singleton.
     */
    fun configure(trackingManager: TrackingManager, trackingEnabled: Boolean = true) {
        this.trackingManager = trackingManager
        this.trackingEnabled = trackingEnabled
    }

    /**
     * Must be assigned through configure before it is read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackingManager: TrackingManager

    /**
     * Created on first access and shared by every tracker.
     */
    val trackingBroadcaster: TrackingBroadcaster by lazy { TrackingBroadcaster() }

    /** The form callers use: Tracker.instance.track(...). */
    val instance: Tracker get() = this

    fun observe(): Observable<BroadcastTrackingEvent> = trackingBroadcaster.subject

    fun track(event: BroadcastTrackingEvent) {
        if (trackingEnabled) trackingBroadcaster.publish(event)
    }
}
