/*
 * Event for audio or video playback, with required id, type and timestamps and optional provider,
 * name, length and positions.
 */
package com.cysanix.tracker.core.models

data class BroadcastAudioVisual(
    val contentId: String,
    val contentProvider: String? = null,
    val contentName: String? = null,
    val contentType: String,
    val contentLength: Long? = null,
    val startTimestamp: String,
    val endTimestamp: String,
    val contentStartTime: Long? = null,
    val contentEndTime: Long? = null
): BroadcastTrackingEvent
