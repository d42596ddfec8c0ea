/*
 * Tracking event wrapping a Notification for broadcast to subscribers.
 */
package com.cysanix.tracker.core.models

class BroadcastNotificationOpened(var notification: Notification) : BroadcastTrackingEvent
