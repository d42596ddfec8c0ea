/*
 * Lists football competitions with a numeric id, display names and a league flag, and looks a
 * competition up by that id.
 */
package com.cysanix.opta.football.core

@Suppress("SpellCheckingInspection", "MemberVisibilityCanBePrivate", "unused")
enum class Competition(val id: Int, val shortName: String, val fullName: String, val isLeague: Boolean) {

    PREMIER_LEAGUE(8, "Premier League", "Premier League", true),
    CHAMPIONSHIP(10, "Championship", "Sky Bet Championship", true),
    LEAGUE_ONE(11, "League One", "Sky Bet League One", true),
    LEAGUE_TWO(12, "League Two", "Sky Bet League Two", true),
    LEAGUE_CUP(2, "EFL Cup", "Carabao Cup", false),
    FA_CUP(1, "FA Cup", "Emirates FA Cup", false),
    TIPPELIGAEN(90, "Tippeligaen", "Norwegian Tippeligaen", true);

    companion object {

        /**
         * A null id becomes -1, which no constant uses, so null gives null. fromId(10) returns
         * CHAMPIONSHIP, and an unknown id also returns null.
         */
        fun fromId(id: Int?): Competition? {
            val filterId = id ?: -1
            return values().firstOrNull { it.id == filterId }
        }
    }
}
