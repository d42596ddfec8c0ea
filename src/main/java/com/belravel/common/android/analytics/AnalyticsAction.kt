/*
 * A plain holder passed to AnalyticsManager.registerAction, which sends the type's name as the
 * event action. Every other field may be null.
 */
package com.belravel.common.android.analytics

/** A user action to track: what happened, on which screen (major) and item (minor). */
class AnalyticsAction(
    val type: ActionType,
    val major: String?,
    val minor: String?,
    val property: String?,
    val value: Double?,
) {
    enum class ActionType { VOD_BEGIN, VOD_25, VOD_50, VOD_75, VOD_100 }
}
