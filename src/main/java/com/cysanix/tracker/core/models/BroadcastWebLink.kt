/*
 * Wraps a mutable WebLink so it can be passed along as a BroadcastTrackingEvent.
 */
package com.cysanix.tracker.core.models

class BroadcastWebLink(var webLink: WebLink) : BroadcastTrackingEvent
