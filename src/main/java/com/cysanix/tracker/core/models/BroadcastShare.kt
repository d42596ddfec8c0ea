/*
 * Tracking event for a share: name, target, and the shared content's description and id.
 */
package com.cysanix.tracker.core.models

class BroadcastShare(
    var name: String,
    var target: String,
    var contentDescription: String,
    var contentId: String
) : BroadcastTrackingEvent
