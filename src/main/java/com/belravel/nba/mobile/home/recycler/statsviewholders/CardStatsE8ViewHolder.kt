/*
 * Binds a stats card that shows two teams' logos and their overall, home and away records from a
 * box score. bind applies the card style first. It then asks the loader to fetch data when the
 * card has no game stats item yet, or passes the item to bindStatsCard. bindStatsCard uses
 * Config.useHomeTeamOnLeft to decide which team sits on each side, loads light or dark logo
 * variants to suit the card background, and fills six record values. The color overrides keep the
 * labels, values and separators in step with the card theme.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R

/**
 * loader may be null; in that case bind does nothing further for a card that has no stats item
 * yet.
 */
class CardStatsE8ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?): BaseViewHolder(itemView){
    /**
     * homeTeamLogo always receives the right-hand logo URL and awayTeamLogo the left-hand one,
     * whichever team Config.useHomeTeamOnLeft puts on that side.
     */
    private val awayTeamLogo = itemView.findViewById<ImageView>(R.id.card_stats_away_team_logo)
    private val homeTeamLogo = itemView.findViewById<ImageView>(R.id.card_stats_home_team_logo)
    private val awayTeamOverallRecordLabel =
        itemView.findViewById<TextView>(R.id.card_stats_away_overall_record_label)
    private val homeTeamOverallRecordLabel =
        itemView.findViewById<TextView>(R.id.card_stats_home_overall_record_label)
    private val awayTeamHomeRecordLabel =
        itemView.findViewById<TextView>(R.id.card_stats_away_team_home_record_label)
    private val homeTeamHomeRecordLabel =
        itemView.findViewById<TextView>(R.id.card_stats_home_team_home_record_label)
    private val awayTeamAwayRecordLabel =
        itemView.findViewById<TextView>(R.id.card_stats_away_team_away_record_label)
    private val homeTeamAwayRecordLabel =
        itemView.findViewById<TextView>(R.id.card_stats_home_team_away_record_label)
    /**
     * The value views are named by side: the left ones come from the away ids and the right ones
     * from the home ids, and bindStatsCard fills each with whichever team occupies that side.
     */
    private val leftTeamOverallRecordValue =
        itemView.findViewById<TextView>(R.id.card_stats_away_overall_record_value)
    private val rightTeamOverallRecordValue =
        itemView.findViewById<TextView>(R.id.card_stats_home_overall_record_value)
    private val leftTeamHomeRecordValue =
        itemView.findViewById<TextView>(R.id.card_stats_away_team_home_record_value)
    private val rightTeamHomeRecordValue =
        itemView.findViewById<TextView>(R.id.card_stats_home_team_home_record_value)
    private val leftTeamAwayRecordValue =
        itemView.findViewById<TextView>(R.id.card_stats_away_team_away_record_value)
    private val rightTeamAwayRecordValue =
        itemView.findViewById<TextView>(R.id.card_stats_home_team_away_record_value)
    /**
     * The four separators and the vertical separator carry no data; both background overrides
     * paint them with the border color.
     */
    private val separator1 = itemView.findViewById<View>(R.id.card_stats_separator1)
    private val separator2 = itemView.findViewById<View>(R.id.card_stats_separator2)
    private val separator3 = itemView.findViewById<View>(R.id.card_stats_separator3)
    private val separator4 = itemView.findViewById<View>(R.id.card_stats_separator4)
    private val verticalSeparator = itemView.findViewById<View>(R.id.card_stats_vertical_separator)

    /**
     * With no game stats item, only a load request for this adapter position is made, and no
     * record or logo is bound on this pass.
     */
    override fun bind(card: ShadowCard) {
        updateStyling(card.style)
        if (Card.getGameStatsItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            // The item is looked up a second time here, and let keeps the call null-safe.
            Card.getGameStatsItem(card)?.let { gameStatsItem ->
                bindStatsCard(gameStatsItem, card)
            }
        }
    }

    /**
     * All labels and values share one primary color; separators and logos are left to the other
     * overrides.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        awayTeamOverallRecordLabel.setTextColor(color)
        homeTeamOverallRecordLabel.setTextColor(color)
        awayTeamHomeRecordLabel.setTextColor(color)
        homeTeamHomeRecordLabel.setTextColor(color)
        awayTeamAwayRecordLabel.setTextColor(color)
        homeTeamAwayRecordLabel.setTextColor(color)
        leftTeamOverallRecordValue.setTextColor(color)
        rightTeamOverallRecordValue.setTextColor(color)
        leftTeamHomeRecordValue.setTextColor(color)
        rightTeamHomeRecordValue.setTextColor(color)
        leftTeamAwayRecordValue.setTextColor(color)
        rightTeamAwayRecordValue.setTextColor(color)
    }

    /**
     * After the base class draws the card background and border, the separators reuse the border
     * color so the inner dividers match the card outline.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        separator1.setBackgroundColor(cardBorderColor)
        separator2.setBackgroundColor(cardBorderColor)
        separator3.setBackgroundColor(cardBorderColor)
        separator4.setBackgroundColor(cardBorderColor)
        verticalSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * The separator recolor is repeated for the background-image path, so the dividers still match
     * the border when an image is used.
     */
    override fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateCardBackgroundImage(cardBackgroundImageUrl, cardBGColor, cardBorderColor, borderRadius)
        separator1.setBackgroundColor(cardBorderColor)
        separator2.setBackgroundColor(cardBorderColor)
        separator3.setBackgroundColor(cardBorderColor)
        separator4.setBackgroundColor(cardBorderColor)
        verticalSeparator.setBackgroundColor(cardBorderColor)
    }

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        // The minor analytics type combines content type, analytics id, carousel position and game
        // id, so each game card reports under its own game.
        val redesignAnalyticsReporter = cardView.redesignAnalyticsReporter
        overrideAnalyticsTypeMinor(redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, boxScore.gameId))
        // A null or empty logoId falls back to the tri-code, e.g. logoId "" with triCode "BOS"
        // gives "BOS" as the logo key.
        val homeLogoId = if (!boxScore.homeTeam.logoId.isNullOrEmpty()) boxScore.homeTeam.logoId else boxScore.homeTeam.triCode
        val awayLogoId = if (!boxScore.awayTeam.logoId.isNullOrEmpty()) boxScore.awayTeam.logoId else boxScore.awayTeam.triCode
        val cardBg = card.style.getCardBGColor(context)
        // The brightness of the card background selects the LIGHT or DARK logo variant for both
        // teams.
        val isLightBackground = UiUtils.isLightBackground(cardBg)

        //load logo images
        val leftTeamLogoUrl :String
        val rightTeamLogoUrl :String

        // When the flag is true, home goes left and away goes right; when false, the sides swap.
        // The record columns below follow the same flag.
        if (Config.useHomeTeamOnLeft) {
            leftTeamLogoUrl = LogoFactory.logoUrl(homeLogoId,
                if (isLightBackground) LogoFactory.BackgroundType.LIGHT else LogoFactory.BackgroundType.DARK)

            rightTeamLogoUrl = LogoFactory.logoUrl(awayLogoId,
                if (isLightBackground) LogoFactory.BackgroundType.LIGHT else LogoFactory.BackgroundType.DARK)

        } else {
            rightTeamLogoUrl =  LogoFactory.logoUrl(homeLogoId,
                if (isLightBackground) LogoFactory.BackgroundType.LIGHT else LogoFactory.BackgroundType.DARK)

            leftTeamLogoUrl = LogoFactory.logoUrl(awayLogoId,
                if (isLightBackground) LogoFactory.BackgroundType.LIGHT else LogoFactory.BackgroundType.DARK)
        }

        // A blank URL skips the load. trim strips surrounding whitespace before Picasso receives
        // the URL, and noPlaceholder leaves the view without an interim image while it loads.
        if (!rightTeamLogoUrl.isNullOrBlank()) {
            Picasso.get().load(rightTeamLogoUrl.trim()).noPlaceholder().into(homeTeamLogo)

        }

        if (!leftTeamLogoUrl.isNullOrBlank()) {
            Picasso.get().load(leftTeamLogoUrl.trim()).noPlaceholder().into(awayTeamLogo)
        }

        // The flag is checked again so each side's record matches the logo placed on that side
        // above.
        if (Config.useHomeTeamOnLeft){
            rightTeamOverallRecordValue.text = boxScore.awayTeam.record
            rightTeamHomeRecordValue.text = boxScore.awayTeam.homeRecord
            rightTeamAwayRecordValue.text = boxScore.awayTeam.awayRecord

            leftTeamOverallRecordValue.text = boxScore.homeTeam.record
            leftTeamHomeRecordValue.text = boxScore.homeTeam.homeRecord
            leftTeamAwayRecordValue.text = boxScore.homeTeam.awayRecord
        }else{
            rightTeamOverallRecordValue.text = boxScore.homeTeam.record
            rightTeamHomeRecordValue.text = boxScore.homeTeam.homeRecord
            rightTeamAwayRecordValue.text = boxScore.homeTeam.awayRecord

            leftTeamOverallRecordValue.text = boxScore.awayTeam.record
            leftTeamHomeRecordValue.text = boxScore.awayTeam.homeRecord
            leftTeamAwayRecordValue.text = boxScore.awayTeam.awayRecord
        }
    }

}
