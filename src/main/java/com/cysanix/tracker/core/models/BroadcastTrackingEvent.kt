package com.cysanix.tracker.core.models

/**
 * Marker of every event the legacy tracker broadcasts.
 */
interface BroadcastTrackingEvent
