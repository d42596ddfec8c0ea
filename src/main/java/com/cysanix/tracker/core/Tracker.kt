package com.cysanix.tracker.core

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
}
