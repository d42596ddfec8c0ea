/*
 * Helpers for the compose bridge UI that share no state: one turns milliseconds into a
 * colon-separated time, one routes a link to a bridge event, and one renders a timestamp as a
 * relative phrase or a formatted date.
 */
package com.cysanix.bridge.ui.compose.util

import android.content.Context
import com.belralin.icutils.utils.formatSeconds
import com.belralin.icutils.utils.matchingDay
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import events.BridgeEvent
import resources.R
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * A null receiver yields null; milliseconds are truncated to whole seconds, so 61500 becomes 61
 * before formatting.
 */
fun Long?.formatDuration(): String? = this?.let {
    val secs = (it / 1000).toInt()
    formatSeconds(secs, ":")
}

// The second argument wins when both are present.
val bridgeWebOrDeepLinkHandler: (link: String?, deepLink: String?) -> Unit = { link, deepLink ->
    if (!deepLink.isNullOrEmpty()) {
        ICBridgeUICompose.dispatchEvent(BridgeEvent.DeepLink(deepLink))
    } else if (!link.isNullOrEmpty()) {
        ICBridgeUICompose.dispatchEvent(BridgeEvent.Web(link))
    }
}

fun LocalDateTime.formatFuzzyDate(context: Context, format: String): String {
    val now = LocalDateTime.now()
    val duration = Duration.between(this, now)

    val seconds = duration.seconds.toInt()
    val minutes = duration.toMinutes().toInt()
    val hours = duration.toHours().toInt()
    val yesterday = now.minusDays(1)

    // Branch order matters: a time three hours ago that falls on yesterday's date reads as
    // yesterday, not three hours, and future times give negative seconds and read as just now.
    return when {
        seconds < 60 -> context.getString(R.string.compose_fuzzy_dates_just_now)
        this.matchingDay(yesterday) -> context.getString(R.string.compose_fuzzy_dates_yesterday)
        minutes < 60 -> "$minutes " + context.resources.getQuantityString(R.plurals.compose_fuzzy_dates_minutes, minutes)
        hours < 24 -> "$hours " + context.resources.getQuantityString(R.plurals.compose_fuzzy_dates_hours, hours)
        else -> this.format(DateTimeFormatter.ofPattern(format))
    }
}
