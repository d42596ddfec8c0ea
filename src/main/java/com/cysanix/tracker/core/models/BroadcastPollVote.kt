/*
 * Tracking event for a poll vote: the poll, its opening and closing dates as strings, the chosen
 * option, that option's current percentage and optional fixture details.
 */
package com.cysanix.tracker.core.models

class BroadcastPollVote(
    val pollType: String,
    val pollId: String,
    val pollOpeningDate: String,
    val pollClosingDate: String,
    val userSelectionId: String,
    val userSelectionDescription: String,
    val currentUserSelectionPercentage: Int,
    // These will be empty strings when not used.
    val fixtureId: String = "",
    val fixtureHomeTeamId: String = "",
    val fixtureHomeTeam: String = "",
    val fixtureAwayTeamId: String = "",
    val fixtureAwayTeam: String = ""
) : BroadcastTrackingEvent
