/*
 * Keeps the open page views in a map keyed by random UUID. startPageView records the screen data
 * and start time and returns the key. endPageView removes the entry and tracks it with the elapsed
 * time. The session is created by the first page view or the first read of currentSession. Actions
 * skip the map and go straight to the tracker.
 */
package com.belravel.common.android.analytics

import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime
import java.util.UUID
import tracker2.Tracker2
import trackerstate.TrackerState

/**
 * Page views and actions of the screens, sent to the program's own tracking (Tracker2): a page view
 * as a Screen event, an action as a Structured event. The session begins with the first page view.
 */
object AnalyticsManager {
    private class PageView(val data: TrackingEvent.Screen.Data, val start: ZonedDateTime)

    private val pageViews = HashMap<String, PageView>()
    private var session: Session? = null

    /** The actions of one run of the app. */
    class Session {
        fun getEvent(type: AnalyticsAction.ActionType, major: String?, minor: String?, property: String?, value: Double?) =
            AnalyticsAction(type, major, minor, property, value)
    }

    @JvmStatic
    val currentSession: Session
        @Synchronized get() = session ?: Session().also { session = it }

    @JvmStatic
    @Synchronized
    fun hasCurrentSession() = session != null

    /** The device's tracking id, or null before tracking is set up. */
    @JvmStatic
    fun getAnalyticsId(): String? = runCatching { TrackerState.getConfig().deviceId }.getOrNull()

    /** Begins a page view of a screen; returns the key that ends it. */
    @JvmStatic
    @Synchronized
    fun startPageView(major: String, minor: String?): String {
        if (session == null) session = Session()
        // A new UUID for each view lets overlapping screens each end their own view.
        return UUID.randomUUID().toString().also { pageViews[it] = PageView(TrackingEvent.Screen.Data(major, minor), ZonedDateTime.now()) }
    }

    /** Ends the page view begun under the key (nothing for an unknown or null key) and tracks it. */
    @JvmStatic
    @Synchronized
    fun endPageView(key: String?) {
        // Because of remove, a second end with the same key does nothing, so each view is tracked
        // once.
        val view = key?.let { pageViews.remove(it) } ?: return
        // The duration runs from the recorded start to now. For example, a start at 10:00:00 and
        // an end at 10:00:42 give 42 seconds.
        Tracker2.instance.track(TrackingEvent.Screen(view.data, Duration.between(view.start, ZonedDateTime.now()), view.start))
    }

    @JvmStatic
    fun registerAction(action: AnalyticsAction) {
        // A null major is sent as an empty category.
        Tracker2.instance.track(TrackingEvent.Structured(action.major ?: "", action.type.name, action.minor, action.property, action.value))
    }
}
