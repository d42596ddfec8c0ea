/*
 * fromId scans the entries, and an unknown id gives null.
 */
package com.cysanix.opta.football.core

import androidx.annotation.ColorInt

/** Clubs the app knows by their Opta id, with the colour their events and shirts are drawn in. */
enum class Team(val id: String, @ColorInt val primaryColor: Int?) {
    /**
     * The literal is a Long above Int.MAX_VALUE; toInt keeps its ARGB bits.
     */
    BRENTFORD("t94", 0xFFE30613.toInt());

    companion object {
        fun fromId(id: String): Team? = values().firstOrNull { it.id == id }
    }
}
