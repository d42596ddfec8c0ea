/*
 * Tracks app sessions from process lifecycle events and keeps the totals in SharedPreferences.
 * Going to the foreground starts timing and counts a new session when more than 30 minutes have
 * passed since lastSession. Going to the background adds the elapsed seconds to sessionDuration
 * and enqueues a non-forced tag sync.
 */
package com.cysanix.notification.tags.core

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SessionHelper(private val preferences: SharedPreferences) : LifecycleObserver {
    private companion object {
        private const val KEY_SESSION_DURATION = "NOTIFICATION_TAGS_SESSION_DURATION"
        private const val KEY_LAST_SESSION = "NOTIFICATION_TAGS_LAST_SESSION"
        private const val KEY_SESSION_COUNT = "NOTIFICATION_TAGS_SESSION_COUNT"
    }

    private var sessionStart: ZonedDateTime? = null

    init {
        // The lifecycle registry requires observers to be added on the main thread, so this class
        // must be constructed there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Total foreground time in seconds across all sessions, or 0 if never written.
     */
    var sessionDuration: Int
        get() = preferences.getInt(KEY_SESSION_DURATION, 0)
        private set(value) {
            preferences.edit {
                putInt(KEY_SESSION_DURATION, value)
            }
        }

    /**
     * Stored as ISO zoned text; a missing or unparseable value reads as null.
     */
    var lastSession: ZonedDateTime?
        get() = preferences.getString(KEY_LAST_SESSION, null)
            ?.let { runCatching { ZonedDateTime.parse(it, DateTimeFormatter.ISO_ZONED_DATE_TIME) }.getOrNull() }
        private set(value) {
            preferences.edit {
                putString(KEY_LAST_SESSION, value?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
            }
        }

    var sessionCount: Int
        get() = preferences.getInt(KEY_SESSION_COUNT, 0)
        private set(value) {
            preferences.edit {
                putInt(KEY_SESSION_COUNT, value)
            }
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        // Nothing is added if no foreground event has been seen. For example, a start at 10:00:00
        // and a stop at 10:05:30 adds 330.
        sessionStart?.apply {
            val time = Duration.between(this, ZonedDateTime.now())
                .seconds
                .toInt()
            sessionDuration += time
        }

        ICNotificationTagsCore.enqueueDeviceWork()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        val start = ZonedDateTime.now()

        // Without a readable last session only the start time is recorded
        runCatching {
            // With lastSession at 09:00 and a start at 09:45 the gap is 45 minutes, so both values
            // update. At 09:20 neither changes, so lastSession keeps the start time of the counted
            // session. The very first foreground only stores the time, which leaves sessionCount
            // at 0.
            if (Duration.between(lastSession, start).toMinutes() > 30) {
                lastSession = start
                ++sessionCount
            }
        }.onFailure {
            lastSession = start
        }

        // Set on every foreground, whether or not a session was counted, so onBackground measures
        // only this visit.
        sessionStart = start
    }
}
