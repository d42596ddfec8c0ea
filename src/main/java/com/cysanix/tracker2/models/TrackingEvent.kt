/*
 * Models each analytics event as a subclass of one sealed class, so a when over TrackingEvent can
 * list every kind without an else branch. The optional fields default to null, so callers pass
 * only what they have.
 */
package com.cysanix.tracker2.models

import java.time.Duration
import java.time.ZonedDateTime

/**
 * The events Tracker2 sends, one kind per Snowplow event the handler builds.
 */
sealed class TrackingEvent {

    /**
     * Screen keeps how long the screen was shown and when it started, alongside the screen's own
     * data.
     */
    data class Screen(val data: Data, val duration: Duration, val startTime: ZonedDateTime) : TrackingEvent() {
        data class Data(val screenName: String, val contentId: String? = null, val contentDescription: String? = null)
    }

    data class WebLink(
        val name: String,
        val url: String,
        val contentId: String? = null,
        val contentDescription: String? = null,
    ) : TrackingEvent()

    data class Structured(
        val category: String,
        val action: String,
        val label: String? = null,
        val property: String? = null,
        val value: Double? = null,
    ) : TrackingEvent()

    data class AudioVisual(
        val contentProvider: String,
        val contentId: String,
        val contentName: String?,
        val contentType: ContentType,
        val startTimestamp: ZonedDateTime,
        val endTimestamp: ZonedDateTime,
        val videoLength: Int?,
        val videoStartTime: Int?,
        val videoEndTime: Int?,
    ) : TrackingEvent() {
        /**
         * trackingName is the text that is reported, and it differs from the enum name for the
         * live kinds: LiveVideo gives "Live Video".
         */
        enum class ContentType(val trackingName: String) {
            Audio("Audio"), Video("Video"), LiveAudio("Live Audio"), LiveVideo("Live Video")
        }
    }

    data class PushNotification(val id: String, val title: String, val body: String, val url: String?) : TrackingEvent()
}
