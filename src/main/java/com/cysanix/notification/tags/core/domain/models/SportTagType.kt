/*
 * Maps each sport and data-provider pair to two key prefixes, one for fixtures and one for team
 * subscriptions, and converts ids to keys and back. toFixtureKey and toTeamKey only prepend a
 * prefix, while the companion parsers strip whichever known prefix matches and drop the sport.
 */
package com.cysanix.notification.tags.core.domain.models

/**
 * No prefix in either column begins another in the same column, so at most one branch of each
 * parser can match. A team key therefore never parses as a fixture id.
 */
enum class SportTagType(private val fixturePrefix: String, private val teamPrefix: String) {

    CRICKET_CRICVIZ("c-cricviz-", "c-subscribed-cricviz-"),
    CRICKET_OPTA("c-opta-", "c-subscribed-opta-"),

    FOOTBALL_OPTA("f-opta-", "f-subscribed-opta-"),

    RUGBY_OPTA("ru-opta-", "ru-subscribed-opta-"),
    RUGBY_ELLIPSE("ru-rugbyviz-", "ru-subscribed-rugbyviz-"),

    BASKETBALL_FLIGHTSCOPE("b-fs-", "b-subscribed-fs-");

    fun toFixtureKey(fixtureId: String): String = fixturePrefix + fixtureId
    fun toTeamKey(teamId: String): String = teamPrefix + teamId

    companion object {

        /**
         * Branches run in declaration order, and the first match has its prefix removed, so
         * "f-opta-123" gives "123". A name with no known prefix gives null. A new constant needs
         * its own branch here and in parseTeamId, or its keys parse to null.
         */
        fun parseFixtureId(name: String): String? =
                if (name.startsWith(CRICKET_CRICVIZ.fixturePrefix)) {
                    name.removePrefix(CRICKET_CRICVIZ.fixturePrefix)
                } else if (name.startsWith(CRICKET_OPTA.fixturePrefix)) {
                    name.removePrefix(CRICKET_OPTA.fixturePrefix)
                } else if (name.startsWith(FOOTBALL_OPTA.fixturePrefix)) {
                    name.removePrefix(FOOTBALL_OPTA.fixturePrefix)
                } else if (name.startsWith(RUGBY_OPTA.fixturePrefix)) {
                    name.removePrefix(RUGBY_OPTA.fixturePrefix)
                } else if (name.startsWith(RUGBY_ELLIPSE.fixturePrefix)) {
                    name.removePrefix(RUGBY_ELLIPSE.fixturePrefix)
                } else if (name.startsWith(BASKETBALL_FLIGHTSCOPE.fixturePrefix)) {
                    name.removePrefix(BASKETBALL_FLIGHTSCOPE.fixturePrefix)
                } else {
                    null
                }

        /**
         * Works like parseFixtureId on the team prefixes, so "b-subscribed-fs-7" gives "7".
         */
        fun parseTeamId(name: String): String? =
                if (name.startsWith(CRICKET_CRICVIZ.teamPrefix)) {
                    name.removePrefix(CRICKET_CRICVIZ.teamPrefix)
                } else if (name.startsWith(CRICKET_OPTA.teamPrefix)) {
                    name.removePrefix(CRICKET_OPTA.teamPrefix)
                } else if (name.startsWith(FOOTBALL_OPTA.teamPrefix)) {
                    name.removePrefix(FOOTBALL_OPTA.teamPrefix)
                } else if (name.startsWith(RUGBY_OPTA.teamPrefix)) {
                    name.removePrefix(RUGBY_OPTA.teamPrefix)
                } else if (name.startsWith(RUGBY_ELLIPSE.teamPrefix)) {
                    name.removePrefix(RUGBY_ELLIPSE.teamPrefix)
                } else if (name.startsWith(BASKETBALL_FLIGHTSCOPE.teamPrefix)) {
                    name.removePrefix(BASKETBALL_FLIGHTSCOPE.teamPrefix)
                } else {
                    null
                }
    }
}
