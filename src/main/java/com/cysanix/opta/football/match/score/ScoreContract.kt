/*
 * Defines the contract between the score card and its presenter: the View side exposes setters for
 * crests, names, scores, date, competition, clock text and a progress bar, and the Presenter side
 * turns a Match into those setter calls. MatchStatus and MatchPeriod hold the exact strings the
 * presenter compares against a match's status and period, so they must equal the feed's text, case
 * included.
 */
package com.cysanix.opta.football.match.score

import com.cysanix.opta.football.core.models.Match
import java.time.LocalDateTime

interface ScoreContract {
    interface View {
        fun overrideStyleIfApplicable(teamId: String?, isHome: Boolean)
        fun setAwayTeam(crestUrl: String?, name: String?, score: Int?)
        fun setCompetition(competition: String)
        fun setDate(date: String)
        fun setHomeTeam(crestUrl: String?, name: String?, score: Int?)
        fun setProgress(progress: Int)
        fun setTime(time: String)
    }

    interface Presenter {
        /**
         * Returns the text shown in the clock slot, built from the match status, period, minute,
         * kickoff and shootout scores.
         */
        fun getAppropriateTimeString(status: String?, period: String?, minute: Int?, kickoff: LocalDateTime?, homePenaltyScore: Int?, awayPenaltyScore: Int?): String
        fun getFTString(homePenaltyScore: Int?, awayPenaltyScore: Int?): String
        fun getPenaltiesString(homePenaltyScore: Int?, awayPenaltyScore: Int?): String
        fun handleProgress(status: String?, minute: Int?)
        fun isGameOngoing(status: String?, period: String?): Boolean
        fun onMatchSet(match: Match?)
    }

    /**
     * Compared by its status string only; the constants themselves are never stored on a match.
     */
    enum class MatchStatus(val status: String) {
        FIXTURE("fixture"), RESULT("result"), LIVE("live")
    }

    /**
     * Only the period string of each constant is compared, so their order and ordinals carry no
     * meaning.
     */
    enum class MatchPeriod(val period: String) {
        PREMATCH("PreMatch"),
        H1("First Half"),
        HT("Half Time"),
        H2("Second Half"),
        ET("Extra Time"),
        EXTRAH1("Extra First Half"),
        EXTRAHT("Extra Half Time"),
        EXTRAH2("Extra Second Half"),
        FT("Full Time"),
        PENALTY("Penalty Shootout"),
        POSTMATCH("PostMatch"),
        ABANDONED("Abandoned"),
        POSTPONED("Postponed")
    }
}
