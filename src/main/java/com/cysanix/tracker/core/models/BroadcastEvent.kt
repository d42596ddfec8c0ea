/*
 * Generic tracking event carrying category, action, label, property and numeric value.
 */
package com.cysanix.tracker.core.models

class BroadcastEvent(
    var category: String,
    var action: String,
    var label: String,
    var property: String,
    var value: Double
) : BroadcastTrackingEvent
