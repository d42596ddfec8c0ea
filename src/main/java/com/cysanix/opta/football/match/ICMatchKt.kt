@file:JvmName("ICMatchKt")

package com.cysanix.opta.football.match

import android.widget.TextView

/**
 * Applies the team override style (custom font, uppercase) to the team with
 * the specified id if it has been configured via resources.
 */
fun TextView.applyOverrideStyleIfApplicable(teamId: String?) {
    val overrideIds = ICMatch.teamOverrideIds
    // A null teamId never matches. The style is only added, never removed, so a reused TextView
    // keeps it.
    if (teamId in overrideIds) {
        ICMatch.teamOverrideFont?.let {
            this.typeface = it
        }
        // Applied even when no override font is configured.
        this.isAllCaps = true
    }
}
