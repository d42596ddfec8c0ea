/*
 * Tracking event wrapping a NetworkResponse for broadcast to subscribers.
 */
package com.cysanix.tracker.core.models

class BroadcastNetworkResponse(var response: NetworkResponse) : BroadcastTrackingEvent
