/*
 * Tracking event wrapping a Question for broadcast to subscribers.
 */
package com.cysanix.tracker.core.models

class BroadcastPrediction(var question: Question) : BroadcastTrackingEvent
