/*
 * Translates a Match into View calls. onMatchSet pushes both teams, the formatted date and the
 * competition, then the clock text from getAppropriateTimeString, the progress for live matches,
 * and finally a style override per team. Every field is read null-safely, so a null match gives
 * empty texts, null crests, a clock of "" and no progress call.
 */
package com.cysanix.opta.football.match.score

import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.core.models.default
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ScorePresenter(val view: ScoreContract.View) : ScoreContract.Presenter {

    override fun getAppropriateTimeString(status: String?, period: String?, minute: Int?, kickoff: LocalDateTime?, homePenaltyScore: Int?, awayPenaltyScore: Int?): String {
        // Branch order matters: a fixture never shows a minute, and running halves are caught
        // before the break and penalty checks.
        return when {
            // Kickoff shown as 24-hour "HH:mm"; a null kickoff gives an empty string.
            status == ScoreContract.MatchStatus.FIXTURE.status -> kickoff?.format(DateTimeFormatter.ofPattern("HH:mm")).orEmpty()
            // Live in the first or second half, in either extra half, or with no period gives
            // minute plus a quote: minute 67 gives "67'", and a null minute gives just "'".
            isGameOngoing(status, period) -> minute?.toString().orEmpty() + "'"
            status == ScoreContract.MatchStatus.LIVE.status && period == ScoreContract.MatchPeriod.HT.period -> "HT"
            status == ScoreContract.MatchStatus.LIVE.status && period == ScoreContract.MatchPeriod.ET.period -> "ET"
            status == ScoreContract.MatchStatus.LIVE.status && period == ScoreContract.MatchPeriod.EXTRAHT.period -> "EHT"
            status == ScoreContract.MatchStatus.LIVE.status && period == ScoreContract.MatchPeriod.PENALTY.period -> getPenaltiesString(homePenaltyScore, awayPenaltyScore)
            // A Full Time period wins even while status is still live; a result with shootout
            // scores 4 and 3 shows "4 PEN 3".
            status == ScoreContract.MatchStatus.RESULT.status || period == ScoreContract.MatchPeriod.FT.period -> getFTString(homePenaltyScore, awayPenaltyScore)
            period == ScoreContract.MatchPeriod.POSTPONED.period -> "POSTP"
            period == ScoreContract.MatchPeriod.ABANDONED.period -> "ABAND"
            else -> ""
        }
    }

    /**
     * Shows the shootout score only when both sides have one, otherwise plain "FT".
     */
    override fun getFTString(homePenaltyScore: Int?, awayPenaltyScore: Int?): String {
        return if (homePenaltyScore != null && awayPenaltyScore != null) {
            "$homePenaltyScore PEN $awayPenaltyScore"
        } else "FT"

    }

    /**
     * During a live shootout, "PEN" stands in until both penalty scores exist.
     */
    override fun getPenaltiesString(homePenaltyScore: Int?, awayPenaltyScore: Int?): String {
        return if (homePenaltyScore != null && awayPenaltyScore != null) {
            "$homePenaltyScore PEN $awayPenaltyScore"
        } else "PEN"

    }

    /**
     * Progress is only pushed for live matches; a null minute sets the bar to 0.
     */
    override fun handleProgress(status: String?, minute: Int?) {
        if (status == ScoreContract.MatchStatus.LIVE.status) {
            view.setProgress(minute ?: 0)
        }
    }

    override fun isGameOngoing(status: String?, period: String?): Boolean {
        // With a known period, only the four playing halves count as ongoing; with no period, any
        // live status counts.
        return period?.let {
            status == ScoreContract.MatchStatus.LIVE.status && (
                    it == ScoreContract.MatchPeriod.H1.period || it == ScoreContract.MatchPeriod.H2.period ||
                        it == ScoreContract.MatchPeriod.EXTRAH1.period || it == ScoreContract.MatchPeriod.EXTRAH2.period)
        } ?: (status == ScoreContract.MatchStatus.LIVE.status)
    }

    override fun onMatchSet(match: Match?) {
        view.setHomeTeam(match?.homeTeam?.imageUrls?.default(), match?.homeTeam?.name, match?.homeTeam?.score)
        view.setAwayTeam(match?.awayTeam?.imageUrls?.default(), match?.awayTeam?.name, match?.awayTeam?.score)
        view.setDate(match?.kickoff?.format(DateTimeFormatter.ofPattern("EEE d/M")).orEmpty())
        view.setCompetition(match?.competition?.fullName.orEmpty())
        // Shootout scores come from each team, so the clock can show them once both exist.
        view.setTime(getAppropriateTimeString(match?.status, match?.period, match?.minute, match?.kickoff, match?.homeTeam?.penaltyScore, match?.awayTeam?.penaltyScore))
        handleProgress(match?.status, match?.minute)
        // Runs last, after the names are set, so any override styles the text already in place.
        view.overrideStyleIfApplicable(match?.homeTeam?.id, true)
        view.overrideStyleIfApplicable(match?.awayTeam?.id, false)
    }
}
