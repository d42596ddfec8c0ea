/*
 * Tracking event with only category, action and label, no property or value.
 */
package com.cysanix.tracker.core.models

class BroadcastFanScoreEvent(
    var category: String,
    var action: String,
    var label: String
) : BroadcastTrackingEvent
