/*
 * Binds one schedule card to a game's box score, showing one of three layouts: a pre-game preview,
 * a live score, or a final result. bind asks the loader for data when the card has no stats item,
 * applies the card style, then hands any stats item to bindStatsCard. bindStatsCard fills team
 * names, records, standings, scores and logos, and shows or hides the header, broadcast, pre/final
 * and live containers to match the box state. Config.useHomeTeamOnLeft decides throughout whether
 * the home team goes in the top or the bottom slots. Because holders are reused, each state branch
 * sets the visibility of every container it depends on.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R

/**
 * Holds the views of one schedule card; loader may be null, and then a card without stats data is
 * styled but never given data from here.
 */
class ScheduleD11ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?):
    BaseViewHolder(itemView) {

    // views
    private val headerContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_header_container)
    private val headerText = itemView.findViewById<TextView>(R.id.card_schedule_header_text) // time/date or status
    private val broadcastText = itemView.findViewById<TextView>(R.id.card_schedule_broadcast_info)

    /**
     * Shown only for a CURRENT game; it has its own logo views, separate from topTeamLogo and
     * bottomTeamLogo.
     */
    private val liveStateContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_live_state_container)
    private val liveStateTopTeamLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_live_state_away_team_logo)
    private val liveStateBottomTeamLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_live_state_home_team_logo)
    private val liveStateTopTeamScore = itemView.findViewById<TextView>(R.id.card_schedule_new_live_state_away_team_score)
    private val liveStateBottomTeamScore = itemView.findViewById<TextView>(R.id.card_schedule_new_live_state_home_team_score)
    private val liveStateQuarter = itemView.findViewById<TextView>(R.id.card_schedule_new_live_state_quarter)
    private val liveStateClock = itemView.findViewById<TextView>(R.id.card_schedule_new_live_state_clock)

    /**
     * Shared by the PREVIEW and FINAL states; PREVIEW hides its score views and FINAL shows them
     * again.
     */
    private val preFinalStateContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_pre_final_state_container)
    private val preFinalStateTopTeamName = itemView.findViewById<TextView>(R.id.card_schedule_pre_final_state_away_team_name)
    private val preFinalStateBottomTeamName = itemView.findViewById<TextView>(R.id.card_schedule_pre_final_state_home_team_name)
    private val preFinalStateTopTeamRecord = itemView.findViewById<TextView>(R.id.card_schedule_pre_final_state_away_team_record)
    private val preFinalStateBottomTeamRecord = itemView.findViewById<TextView>(R.id.card_schedule_pre_final_state_home_team_record)
    private val preFinalStateTopTeamStanding = itemView.findViewById<TextView>(R.id.card_schedule_pre_final_state_away_team_standing)
    private val preFinalStateBottomTeamStanding = itemView.findViewById<TextView>(R.id.card_schedule_pre_final_state_home_team_standing)
    private val preFinalStateTopTeamScore = itemView.findViewById<TextView>(R.id.card_schedule_pre_final_state_away_team_score)
    private val preFinalStateBottomTeamScore = itemView.findViewById<TextView>(R.id.card_schedule_pre_final_state_home_team_score)

    /**
     * Filled by bindStatsCard for every box state, before the state-specific branch runs.
     */
    private val bottomTeamLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_home_team_logo)
    private val topTeamLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_away_team_logo)

    /**
     * Reads the stats item again after the loader call, so a stats item the loader has attached by
     * then is bound in this same pass; otherwise the views keep whatever they last showed.
     */
    override fun bind(card: ShadowCard) {
        if (Card.getGameStatsItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        }

        updateStyling(card.style)

        val gameStatsData = Card.getGameStatsItem(card)
        if (gameStatsData != null)
            bindStatsCard(gameStatsData, card)
    }

    /**
     * Requires boxScore to describe the game on card; each state branch sets text and visibility
     * for its own views and leaves the other layouts' text as it was.
     */
    fun bindStatsCard(boxScore:BoxScoreData, card: ShadowCard) {
        // Builds the minor analytics type from the card's content, analytics id, carousel position
        // and the game id, and registers it on this holder through overrideAnalyticsTypeMinor.
        cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(
            card.contentType, card.analyticsId, card.carouselPosition, boxScore.gameId)
            .also { overrideAnalyticsTypeMinor(it) }

        // Falls back to the tricode when the team has no logo id, e.g. an empty logoId with
        // triCode "BOS" gives "BOS" as the id passed to LogoFactory.
        val homeLogoId= if (!TextUtils.isEmpty(boxScore.homeTeam.logoId)) {
            boxScore.homeTeam.logoId
        } else {
            boxScore.homeTeam.triCode
        }

        val awayLogoId = if (!TextUtils.isEmpty(boxScore.awayTeam.logoId)) {
            boxScore.awayTeam.logoId
        } else {
            boxScore.awayTeam.triCode
        }

        // Both URLs use the light-background variant; a null or blank result skips the load and
        // leaves the image view as it was.
        val homeLogoUrl = LogoFactory.logoUrl(homeLogoId, LogoFactory.BackgroundType.LIGHT)
        val awayLogoUrl = LogoFactory.logoUrl(awayLogoId, LogoFactory.BackgroundType.LIGHT)

        // With home on the left, the home logo goes to the top view and the away logo to the
        // bottom view; otherwise the two swap.
        if (!homeLogoUrl.isNullOrBlank()) {
            Picasso.get().load(homeLogoUrl.trim()).noPlaceholder()
                .into(if (Config.useHomeTeamOnLeft) topTeamLogo else bottomTeamLogo)
        }

        if (!awayLogoUrl.isNullOrBlank() && topTeamLogo != null) {
            Picasso.get().load(awayLogoUrl.trim()).noPlaceholder()
                .into(if (Config.useHomeTeamOnLeft) bottomTeamLogo else topTeamLogo)
        }

        // Exactly one branch runs per bind, and each branch sets the visibility of the header,
        // pre/final and live containers.
        when(boxScore.box_state) {
            BoxScoreData.BoxState.FINAL -> {
                // Home on the left puts home in the top slots and away in the bottom slots for
                // name, record, standing and score.
                if(Config.useHomeTeamOnLeft) {
                    preFinalStateBottomTeamName.text = boxScore.awayTeam.full_name
                    preFinalStateTopTeamName.text = boxScore.homeTeam.full_name

                    preFinalStateBottomTeamRecord.text = "(${boxScore.awayTeam.record})"
                    preFinalStateTopTeamRecord.text = "(${boxScore.homeTeam.record})"

                    // A standing is shown only when both the division rank and the division are
                    // present. Otherwise the view is cleared.
                    if (boxScore.homeTeam.divRank.isNotEmpty() && boxScore.homeTeam.divison.isNotEmpty()) {
                        preFinalStateTopTeamStanding.text = boxScore.homeTeam.rankDescription
                    } else {
                        preFinalStateTopTeamStanding.text = ""
                    }

                    if (boxScore.awayTeam.divRank.isNotEmpty() && boxScore.awayTeam.divison.isNotEmpty()) {
                        preFinalStateBottomTeamStanding.text = boxScore.awayTeam.rankDescription
                    } else {
                        preFinalStateBottomTeamStanding.text = ""
                    }

                    // The score strings are shown as they are, but the comparisons below parse
                    // them with toInt, which throws NumberFormatException on text that is not a
                    // whole number, such as an empty string.
                    preFinalStateBottomTeamScore.text = boxScore.awayTeam.score
                    preFinalStateTopTeamScore.text = boxScore.homeTeam.score

                    // dim the losing team's score
                    if(boxScore.homeTeam.score.toInt() > boxScore.awayTeam.score.toInt()) {
                        preFinalStateBottomTeamScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    } else {
                        preFinalStateTopTeamScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    }

                    // dim both scores on a tie
                    if (boxScore.homeTeam.score.toInt() == boxScore.awayTeam.score.toInt()) {
                        preFinalStateTopTeamScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                        preFinalStateBottomTeamScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    }
                } else {
                    // Home on the right puts away in the top slots and home in the bottom slots,
                    // so each dimming target below is the mirror of the branch above.
                    preFinalStateBottomTeamName.text = boxScore.homeTeam.full_name
                    preFinalStateTopTeamName.text = boxScore.awayTeam.full_name

                    preFinalStateBottomTeamRecord.text = "(${boxScore.homeTeam.record})"
                    preFinalStateTopTeamRecord.text = "(${boxScore.awayTeam.record})"

                    if (boxScore.homeTeam.divRank.isNotEmpty() && boxScore.homeTeam.divison.isNotEmpty()) {
                        preFinalStateBottomTeamStanding.text = boxScore.homeTeam.rankDescription
                    } else {
                        preFinalStateBottomTeamStanding.text = ""
                    }

                    if (boxScore.awayTeam.divRank.isNotEmpty() && boxScore.awayTeam.divison.isNotEmpty()) {
                        preFinalStateTopTeamStanding.text = boxScore.awayTeam.rankDescription
                    } else {
                        preFinalStateTopTeamStanding.text = ""
                    }

                    preFinalStateBottomTeamScore.text = boxScore.homeTeam.score
                    preFinalStateTopTeamScore.text = boxScore.awayTeam.score

                    // dim the losing team's score
                    if(boxScore.homeTeam.score.toInt() > boxScore.awayTeam.score.toInt()) {
                        preFinalStateTopTeamScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    } else {
                        preFinalStateBottomTeamScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    }

                    // dim both scores on a tie
                    if (boxScore.homeTeam.score.toInt() == boxScore.awayTeam.score.toInt()) {
                        preFinalStateTopTeamScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                        preFinalStateBottomTeamScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    }
                }

                // For a final game the header shows the game state text from the box score instead
                // of a date.
                headerText.text = boxScore.game_state
                // Shows the score views again, because the PREVIEW branch hides them on a holder
                // that may be reused for this card.
                preFinalStateBottomTeamScore.show()
                preFinalStateTopTeamScore.show()
                broadcastText.hide()
                headerContainer.show()
                preFinalStateContainer.show()
                liveStateContainer.hide()
            }

            // Only the quarter, the clock, the scores and the live logos are set here; the
            // pre/final views are hidden rather than cleared.
            BoxScoreData.BoxState.CURRENT -> {
                liveStateQuarter.text = boxScore.quarterShortHand
                liveStateClock.text = boxScore.clock

                // with the home team on the left, home takes the top slots
                if(Config.useHomeTeamOnLeft) {
                    liveStateBottomTeamScore.text = boxScore.awayTeam.score
                    liveStateTopTeamScore.text = boxScore.homeTeam.score
                    // Loads the same URLs again into the live-state image views, since the logos
                    // loaded above go to views outside this container.
                    if (!homeLogoUrl.isNullOrBlank()) {
                        Picasso.get().load(homeLogoUrl.trim())
                            .noPlaceholder().into(liveStateTopTeamLogo)
                    }
                    if (!awayLogoUrl.isNullOrBlank()) {
                        Picasso.get().load(awayLogoUrl.trim())
                            .noPlaceholder().into(liveStateBottomTeamLogo)
                    }
                } else {
                    liveStateBottomTeamScore.text = boxScore.homeTeam.score
                    liveStateTopTeamScore.text = boxScore.awayTeam.score
                    if (!homeLogoUrl.isNullOrBlank()) {
                        Picasso.get().load(homeLogoUrl.trim())
                            .noPlaceholder().into(liveStateBottomTeamLogo)
                    }
                    if (!awayLogoUrl.isNullOrBlank()) {
                        Picasso.get().load(awayLogoUrl.trim())
                            .noPlaceholder().into(liveStateTopTeamLogo)
                    }
                }

                // The header is hidden while a game is live, so the quarter and clock in the live
                // container take its place.
                broadcastText.hide()
                headerContainer.hide()
                preFinalStateContainer.hide()
                liveStateContainer.show()
            }

            // Unlike FINAL, standings are set from rankDescription whether or not the division
            // rank and division are present.
            BoxScoreData.BoxState.PREVIEW -> {
                if(Config.useHomeTeamOnLeft) {
                    // with the home team on the left, home takes the top slots
                    preFinalStateBottomTeamName.text = boxScore.awayTeam.full_name
                    preFinalStateTopTeamName.text = boxScore.homeTeam.full_name

                    preFinalStateBottomTeamRecord.text = "(${boxScore.awayTeam.record})"
                    preFinalStateTopTeamRecord.text = "(${boxScore.homeTeam.record})"

                    preFinalStateBottomTeamStanding.text = boxScore.awayTeam.rankDescription
                    preFinalStateTopTeamStanding.text = boxScore.homeTeam.rankDescription
                } else {
                    preFinalStateBottomTeamName.text = boxScore.homeTeam.full_name
                    preFinalStateTopTeamName.text = boxScore.awayTeam.full_name

                    preFinalStateBottomTeamRecord.text = "(${boxScore.homeTeam.record})"
                    preFinalStateTopTeamRecord.text = "(${boxScore.awayTeam.record})"

                    preFinalStateBottomTeamStanding.text = boxScore.homeTeam.rankDescription
                    preFinalStateTopTeamStanding.text = boxScore.awayTeam.rankDescription
                }

                // Any exception from formatting the game date time is logged, and the header then
                // uses the preformatted day-of-week string from the box score.
                try {
                    headerText.text = DateFormatter.formatDate(boxScore.mGameDateTime, DateFormatter.DATE_FORMATTER_MONTH_DAY_YEAR_TIME)
                } catch (e: Exception) {
                    DLog.e("Invalid date format in Schedule Card. Using default format", e)
                    headerText.text = boxScore.date_time_formatted_dow
                }

                // Puts TV and radio on separate lines; a space sits before and after the line
                // break.
                broadcastText.text = "${boxScore.tv} \n ${boxScore.radio}"

                // The preview reuses the pre/final container but hides its score views, since the
                // game has not started.
                preFinalStateBottomTeamScore.hide()
                preFinalStateTopTeamScore.hide()
                broadcastText.show()
                headerContainer.show()
                preFinalStateContainer.show()
                liveStateContainer.hide()
            }
        }
    }

    /**
     * Sets one colour on every header, name, record, clock, quarter and score view; this replaces
     * any dimmed colour set on the final scores until the next bind sets it again.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        headerText.setTextColor(color)
        broadcastText.setTextColor(color)
        preFinalStateBottomTeamName.setTextColor(color)
        preFinalStateTopTeamName.setTextColor(color)
        preFinalStateBottomTeamRecord.setTextColor(color)
        preFinalStateTopTeamRecord.setTextColor(color)
        liveStateQuarter.setTextColor(color)
        liveStateClock.setTextColor(color)
        liveStateBottomTeamScore.setTextColor(color)
        liveStateTopTeamScore.setTextColor(color)
        preFinalStateBottomTeamScore.setTextColor(color)
        preFinalStateTopTeamScore.setTextColor(color)
    }

    /**
     * Only the two standing views take the secondary colour here; the dimmed final scores get
     * theirs directly from the card style in bindStatsCard.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        preFinalStateBottomTeamStanding.setTextColor(color)
        preFinalStateTopTeamStanding.setTextColor(color)
    }
}
