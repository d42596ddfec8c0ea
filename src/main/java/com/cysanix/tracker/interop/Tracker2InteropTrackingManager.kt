/*
 * Bridges the legacy Tracker into Tracker2. On construction it turns the legacy Rx broadcast
 * stream into a Flow and sends each broadcast type to the matching track method. Each track method
 * builds a TrackingEvent and passes it to Tracker2.instance inside a new coroutine on the shared
 * scope. Calls therefore return at once, and events from separate calls have no guaranteed send
 * order. The collector runs on that same scope, and nothing in this class cancels it.
 */
package com.cysanix.tracker.interop

import android.app.Activity
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.toZonedDateTime
import com.cysanix.tracker.core.Tracker
import com.cysanix.tracker.core.models.BroadcastAudioVisual
import com.cysanix.tracker.core.models.BroadcastEvent
import com.cysanix.tracker.core.models.BroadcastNotificationOpened
import com.cysanix.tracker.core.models.BroadcastScreenView
import com.cysanix.tracker.core.models.BroadcastWebLink
import com.cysanix.tracker.core.models.Notification
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.models.WebLink
import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import tracker2.Tracker2
import tracking.TrackingManager

class Tracker2InteropTrackingManager(dispatchers: CoroutineDispatchers) : TrackingManager {
    private val scope = CoroutineScope(dispatchers.default)

    init {
        // Forward every event broadcast by the legacy tracker to Tracker2
        Tracker
            .instance
            .observe()
            .asFlow()
            .onEach { broadcast ->
                when (broadcast) {
                    is BroadcastScreenView -> trackScreenView(broadcast.screen, broadcast.screenDuration, broadcast.activity)
                    is BroadcastNotificationOpened -> trackNotificationOpened(broadcast.notification)
                    is BroadcastWebLink -> trackWebLink(broadcast.webLink)
                    is BroadcastEvent -> with(broadcast) {
                        // Inside with, these names are the broadcast's own properties. A broadcast
                        // type that matches no branch of the when is dropped.
                        trackStructuredEvent(category, action, label, property, value)
                    }
                    is BroadcastAudioVisual -> with(broadcast) {
                        trackAudioVisual(
                            contentId,
                            contentProvider,
                            contentName,
                            contentType,
                            contentLength,
                            startTimestamp,
                            endTimestamp,
                            contentStartTime,
                            contentEndTime,
                        )
                    }
                }
            }
            .launchIn(scope)
    }

    override fun trackScreenView(screen: Screen?, durationMillis: Int?, activity: Activity?) {
        // A null screen sends nothing and launches no coroutine.
        if (screen == null) {
            return
        }

        scope.launch {
            // A missing duration becomes Duration.ZERO; 1500 becomes a Duration of 1.5 seconds.
            val duration = durationMillis?.toLong()?.let { Duration.ofMillis(it) } ?: Duration.ZERO
            // startTime is read as epoch milliseconds and fixed to UTC, so the device's time zone
            // never shifts the timestamp.
            val timestamp = ZonedDateTime.ofInstant(Instant.ofEpochMilli(screen.startTime), ZoneOffset.UTC)
            val event = TrackingEvent.Screen(
                TrackingEvent.Screen.Data(screen.name, screen.contentId, screen.contentDescription), duration, timestamp
            )
            Tracker2.instance.track(event)
        }
    }

    /**
     * contentType must match one of four exact, case-sensitive strings, so "audio" or "Live audio"
     * sends nothing.
     */
    fun trackAudioVisual(
        contentId: String,
        contentProvider: String?,
        contentName: String?,
        contentType: String,
        contentLength: Long?,
        startTimestamp: String,
        endTimestamp: String,
        contentStartTime: Long?,
        contentEndTime: Long?
    ) {
        // The three Long values are narrowed with toInt, which keeps only the low 32 bits. A
        // length above Int.MAX_VALUE, such as 3000000000, wraps to a negative number.
        scope.launch {
            // A timestamp that fails to parse sends no event.
            // LocalDateTime drops any offset in the string, such as +02:00, rather than applying
            // it. A null provider is sent as an empty string.
            val audioVisual = TrackingEvent.AudioVisual(
                contentProvider = contentProvider ?: "",
                contentId = contentId,
                contentName = contentName,
                contentType = when (contentType) {
                    "Audio" -> TrackingEvent.AudioVisual.ContentType.Audio
                    "Video" -> TrackingEvent.AudioVisual.ContentType.Video
                    "Live Audio" -> TrackingEvent.AudioVisual.ContentType.LiveAudio
                    "Live Video" -> TrackingEvent.AudioVisual.ContentType.LiveVideo
                    // Unknown content types are not tracked
                    else -> return@launch
                },
                startTimestamp = utcOrNull(startTimestamp) ?: return@launch,
                endTimestamp = utcOrNull(endTimestamp) ?: return@launch,
                videoLength = contentLength?.toInt(),
                videoStartTime = contentStartTime?.toInt(),
                videoEndTime = contentEndTime?.toInt(),
            )
            Tracker2.instance.track(audioVisual)
        }
    }

    // The timestamp read as UTC, or null when it does not parse.
    private fun utcOrNull(timestamp: String): ZonedDateTime? = try {
        // ISO_DATE_TIME needs both a date and a time, so a date-only string fails here and yields
        // null.
        LocalDateTime.parse(timestamp, DateTimeFormatter.ISO_DATE_TIME).toZonedDateTime(ZoneId.of("UTC"))
    } catch (e: DateTimeParseException) {
        // Only parse failures are turned into null; any other exception propagates to the calling
        // coroutine.
        null
    }

    fun trackStructuredEvent(category: String, action: String, label: String, property: String, value: Double) {
        scope.launch {
            // The five values are passed through unchanged and in the same order.
            val event = TrackingEvent.Structured(category, action, label, property, value)
            Tracker2.instance.track(event)
        }
    }

    fun trackNotificationOpened(notification: Notification) {
        scope.launch {
            // The notification's id, title, body and url are copied into the event in that order.
            val event = TrackingEvent.PushNotification(notification.id, notification.title, notification.body, notification.url)
            Tracker2.instance.track(event)
        }
    }

    fun trackWebLink(webLink: WebLink) {
        scope.launch {
            // The screen name and content details come from the link's own screen, so the event
            // describes the screen that held the link.
            val event = TrackingEvent.WebLink(webLink.screen.name, webLink.url, webLink.screen.contentId, webLink.screen.contentDescription)
            Tracker2.instance.track(event)
        }
    }
}
