/*
 * Binds a "next game" card from box score data. It works out the logos of the two teams in the
 * upcoming game and loads them with Picasso into the left and right slots. The side for each logo
 * follows Config.useHomeTeamOnLeft. It also formats the game date and time and sets what a tap
 * does. bind calls super.bind first and then runs bindStatsCard only when the card carries a game
 * stats item. Inside bindStatsCard, the nested bind fills the views before the click action is
 * registered.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.toTitleCase
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.PresetItemViewResolver
import com.belravel.nba.mobile.home.recycler.statsviewholders.BaseStatsViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import java.util.Locale

class CardScheduleD10ViewHolder(itemView: View, loader: RecyclerViewDataLoader): BaseStatsViewHolder(itemView, loader) {

    private val rightTeamLogo = itemView.findViewById(R.id.card_schedule_new_right_team_logo) as ImageView
    private val leftTeamLogo = itemView.findViewById(R.id.card_schedule_new_left_team_logo) as ImageView
    private val dateView = itemView.findViewById(R.id.card_schedule_date) as TextView
    private val timeView = itemView.findViewById(R.id.card_schedule_time) as TextView

    override fun bind(card: ShadowCard) {
        super.bind(card)
        // When getGameStatsItem returns null, bindStatsCard is skipped and no views are set here.
        Card.getGameStatsItem(card)?.let {
            bindStatsCard(it, card)
        }
    }

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        fun bind(){
            val reporter = cardView.redesignAnalyticsReporter
            val contentType = card.contentType
            // The analytics minor type is built from the content type, analytics id, carousel
            // position and game id.
            overrideAnalyticsTypeMinor(reporter.buildAnalyticsTypeMinor(contentType, card.analyticsId, card.carouselPosition, boxScore.gameId))

            // The card is always labelled as "Next Game".
            cardStatTitle.text = context.run { resources.getString(R.string.card_schedule_next_game) }

            // The fan's team is the home team when isHome is true, otherwise the away team. Its
            // logoId is used, or its triCode when logoId is empty.
            val currentGameFanLogo = if (boxScore.isHome) {
                if (!TextUtils.isEmpty(boxScore.homeTeam.logoId)) {
                    boxScore.homeTeam.logoId
                } else {
                    boxScore.homeTeam.triCode
                }
            } else {
                if (!TextUtils.isEmpty(boxScore.awayTeam.logoId)) {
                    boxScore.awayTeam.logoId
                } else {
                    boxScore.awayTeam.triCode
                }
            }

            // The first logo is the upcoming game's home side: the fan's team when
            // upcomingGame.home is true, otherwise the opponent. The opponent also uses logoId and
            // falls back to tricode.
            val upcomingGameFanLogo = if (boxScore.upcomingGame.home) {
                currentGameFanLogo
            } else {
                if (!TextUtils.isEmpty(boxScore.upcomingGame.opponent.logoId)) {
                    boxScore.upcomingGame.opponent.logoId
                } else {
                    boxScore.upcomingGame.opponent.tricode
                }
            }

            // The second logo is the upcoming game's away side: the opponent when the fan's team
            // is at home, otherwise the fan's team.
            val upcomingGameOpponentlogo = if (boxScore.upcomingGame.home) {
                if (!TextUtils.isEmpty(boxScore.upcomingGame.opponent.logoId)) {
                    boxScore.upcomingGame.opponent.logoId
                } else {
                    boxScore.upcomingGame.opponent.tricode
                }
            } else {
                currentGameFanLogo
            }

            // Both logo URLs are requested for a light background.
            val upcomingLogoUrl = LogoFactory.logoUrl(upcomingGameFanLogo, LogoFactory.BackgroundType.LIGHT)
            val upcomingGameLogoUrl = LogoFactory.logoUrl(upcomingGameOpponentlogo, LogoFactory.BackgroundType.LIGHT)

            // Load the team logos
            if (!upcomingLogoUrl.isNullOrBlank()) {
                Picasso.get()
                    .load(upcomingLogoUrl.trim())
                    .noPlaceholder()
                    .let {
                        // The home-side logo goes left when useHomeTeamOnLeft is set, otherwise
                        // right. The second load below mirrors this.
                        if (Config.useHomeTeamOnLeft) {
                            it.into(leftTeamLogo)
                        } else {
                            it.into(rightTeamLogo)
                        }
                    }
            }
            if (!upcomingGameLogoUrl.isNullOrBlank()) {
                Picasso.get()
                    .load(upcomingGameLogoUrl.trim())
                    .noPlaceholder()
                    .let {
                        if (Config.useHomeTeamOnLeft) {
                            it.into(rightTeamLogo)
                        } else {
                            it.into(leftTeamLogo)
                        }
                    }
            }

            // Set the game details
            try {
                val gameDate = boxScore.upcomingGame.dateObject.time
                val formattedDate = DateFormatter.formatDateToString(context, gameDate, false, false, Config.internationalDateFormat)
                // The formatted date is lowercased before toTitleCase, so the output's casing does
                // not depend on what DateFormatter returns.
                dateView.text = formattedDate.lowercase(Locale.getDefault()).toTitleCase()
            } catch (e: Exception) {
                // Any exception while reading or formatting the date falls back to the raw
                // dateText string.
                DLog.e("Invalid date format in Media Card. Using default format", e)
                dateView.text = boxScore.upcomingGame.dateText
            }

            // The time text plus a league word. For example, if dateTime is "7:30 PM", an NBA
            // league gives "7:30 PM TIPOFF".
            timeView.text = boxScore.upcomingGame.dateTime + " " + getLeagueSpecificKickOffText()

        }
        bind()
        setCardOnClickAction {
            // A non-empty clickthrough URL is resolved directly; otherwise a tap opens
            // GameStatsTabActivity for the upcoming game's id.
            if (!TextUtils.isEmpty(boxScore.upcomingGame.cardData.clickthroughURL)) {
                YCUrlResolver.get()?.resolveUrl(boxScore.upcomingGame.cardData.clickthroughURL, context)
            } else {
                val gameDetailIntent =
                    Intent(context, GameStatsTabActivity::class.java).apply {
                        putExtra("YinzMenuActivity id param", boxScore.upcomingGame.id)
                        putExtra("Game stats tab activity extra selected type", 3)
                    }
                context.startActivity(gameDetailIntent)
            }
        }
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        // The primary color applies to the title, date and time text only, not to the logos.
        cardStatTitle.setTextColor(color)
        dateView.setTextColor(color)
        timeView.setTextColor(color)
    }

    fun getLeagueSpecificKickOffText() : String {
        // NBA gives "TIPOFF"; every other league gives "KICKOFF".
        val league = PresetItemViewResolver.League.getLeague()
        return when(league) {
            PresetItemViewResolver.League.NBA -> "TIPOFF"
            else -> {
                "KICKOFF"
            }
        }
    }
}
