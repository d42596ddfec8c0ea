/*
 * Tracking event wrapping a DeepLink so it can be broadcast.
 */
package com.cysanix.tracker.core.models

class BroadcastDeepLink(var deepLink: DeepLink) : BroadcastTrackingEvent
