/*
 * Declaration order is the order of values() and of the ordinals: events, commentary, line-ups,
 * then stats. Each entry stores only its label's string resource.
 */
package com.cysanix.football.brentford.ui.match.master

import androidx.annotation.StringRes
import com.cysanix.football.brentford.R

/** The match centre's pages, each with the string resource of its tab label. */
enum class Tab(@StringRes val label: Int) {
    Events2(R.string.match_centre_tab_events),
    Commentary(R.string.match_centre_tab_commentary),
    Lineups(R.string.match_centre_tab_lineups),
    Stats(R.string.match_centre_tab_stats)
}
