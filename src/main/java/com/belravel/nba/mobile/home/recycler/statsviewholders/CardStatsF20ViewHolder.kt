/*
 * Renders a stats card that lists recent games as item views inside a flexbox container. bind
 * styles the card, asks the loader for data when no game stats item is present, and binds any item
 * that exists. bindStatsCard clears the container and inflates one item for each entry in
 * recentGames. Each item marks the winner in bold and shows the winner's logo, a W or L from the
 * client team's view, or D for a draw, and is then styled from the card style. The container is
 * rebuilt on every bind.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.flexbox.FlexboxLayout
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R

import java.text.ParseException

/**
 * loader may be null; then a card without stats data is never requested and shows no games.
 */
class CardStatsF20ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {
    /**
     * The cast needs the layout's game_f20_items view to be a FlexboxLayout, otherwise
     * construction throws ClassCastException.
     */
    private val gamesContainer: FlexboxLayout = itemView.findViewById<View>(R.id.game_f20_items) as FlexboxLayout

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)
        if (Card.getGameStatsItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        }
        // The item is read again after the load request, so an item that is present by then is
        // bound in this same pass.
        Card.getGameStatsItem(card)?.let { bindStatsCard(it, card) }
    }

    /**
     * The empty body keeps the base background and border drawing from running; each game item
     * draws its own rounded background in bindStatsCard instead.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {}

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        val analyticsReporter = cardView.redesignAnalyticsReporter
        overrideAnalyticsTypeMinor(analyticsReporter.buildAnalyticsTypeMinor(card.contentType,card.analyticsId,card.carouselPosition,boxScore.gameId))

        val cardBackgroundColor = card.style.getCardBGColor(context)
        val isLightBackground = UiUtils.isLightBackground(cardBackgroundColor)
        // The flag is true only when the key exists and its value equals "True" ignoring case,
        // e.g. "true" qualifies but "1" does not; a value that is not a String makes the cast
        // throw.
        val useClientWinLoss = card.additionalCardData.containsKey("useClientWinLoss")
                && (card.additionalCardData["useClientWinLoss"] as String?).equals("True", ignoreCase = true)
        // Without this clear, a rebind would append a second copy of every game.
        gamesContainer.removeAllViews() //clear container contents
        for (gameData in boxScore.recentGames) {
            // attachToRoot is false so the parent supplies layout params only, and the item is
            // added explicitly with addView at the end of the loop.
            val cardF20Item = inflater.inflate(R.layout.card_f20_item, gamesContainer, false) as LinearLayout

            //set data for game
            val gameItemContainer = cardF20Item.findViewById<ViewGroup>(R.id.card_f20_item_container)
            val date = cardF20Item.findViewById<FontTextView>(R.id.game_date)
            val teamIcon = cardF20Item.findViewById<ImageView>(R.id.team_icon)
            val matchTie = cardF20Item.findViewById<FontTextView>(R.id.match_tie)
            val homeTeamTriCode = cardF20Item.findViewById<FontTextView>(R.id.home_team)
            val homeScore = cardF20Item.findViewById<FontTextView>(R.id.home_score)
            val awayTeamTriCode = cardF20Item.findViewById<FontTextView>(R.id.away_team)
            val awayScore = cardF20Item.findViewById<FontTextView>(R.id.away_score)
            val dividerLine = cardF20Item.findViewById<View>(R.id.divider)
            val venue = cardF20Item.findViewById<FontTextView>(R.id.game_venue)
            val compName = cardF20Item.findViewById<FontTextView>(R.id.competition_name)
            // An empty winningTeamLogoId means no winner, so the game is shown as a draw with "D".
            if (!TextUtils.isEmpty(gameData.winningTeamLogoId)) { //check for tie game
                if (gameData.isHomeWin) {
                    // Passing the current typeface keeps the font family and only adds bold.
                    homeTeamTriCode.setTypeface(homeTeamTriCode.typeface, Typeface.BOLD)
                    homeScore.setTypeface(homeScore.typeface, Typeface.BOLD)
                } else {
                    awayTeamTriCode.setTypeface(awayTeamTriCode.typeface, Typeface.BOLD)
                    awayScore.setTypeface(awayScore.typeface, Typeface.BOLD)
                }
                if (useClientWinLoss) {
                    teamIcon.hide()
                    matchTie.show()
                    // The letter is from the client's side: client at home and home win gives "W";
                    // client away and home win gives "L".
                    if (gameData.isClientHome) {
                        matchTie.text = if (gameData.isHomeWin) "W" else "L"
                    } else {
                        matchTie.text = if (gameData.isHomeWin) "L" else "W"
                    }
                } else {
                    // The winner's logo uses the variant for the card brightness, with the default
                    // team logo shown while it loads.
                    Picasso.get().load(LogoFactory.logoUrl(gameData.winningTeamLogoId, if (isLightBackground) LogoFactory.BackgroundType.LIGHT else LogoFactory.BackgroundType.DARK)).placeholder(R.drawable.icon_teamlogo_default).into(teamIcon)
                    teamIcon.show()
                    matchTie.hide()
                }
            } else {
                matchTie.text = "D"
                teamIcon.hide()
                matchTie.show()
            }
            homeTeamTriCode.text = gameData.homeTriCode
            awayTeamTriCode.text = gameData.awayTriCode
            homeScore.text = gameData.homeScore
            awayScore.text = gameData.awayScore
            venue.text = gameData.venue
            compName.text = gameData.competitionName
            // If the raw date cannot be parsed, the preformatted date string is shown instead.
            try {
                date.text = DateFormatter.formatDate(gameData.date, DateFormatter.DATE_FORMATTER_NEWS_SPAIN)
            } catch (e: ParseException) {
                date.text = gameData.date_formatted
            }

            //style the views
            val cardStyle = card.style
            dividerLine.setBackgroundColor(cardStyle.getCardBorderColor(context))
            // Each item gets a rectangle filled with the card color, a stroke width of 1 in the
            // border color, and the card's corner radius.
            gameItemContainer.background = getStyledRectangleDrawable(
                GradientDrawable(),
                cardStyle.getCardBGColor(context),
                cardStyle.getCardBorderColor(context),
                1, //strokeWidth
                cardStyle.cardCornerRadius.radiusInDp
            )

            homeTeamTriCode.setTextColor(cardStyle.getCardPrimaryTextColor(context))
            homeScore.setTextColor(cardStyle.getCardPrimaryTextColor(context))
            awayTeamTriCode.setTextColor(cardStyle.getCardPrimaryTextColor(context))
            awayScore.setTextColor(cardStyle.getCardPrimaryTextColor(context))
            venue.setTextColor(cardStyle.getCardPrimaryTextColor(context))
            compName.setTextColor(cardStyle.getCardPrimaryTextColor(context))
            date.setTextColor(cardStyle.getCardSecondaryTextColor(context))
            // The cast needs match_tie's background in the item layout to be a GradientDrawable;
            // its fill takes the border color and the letter takes the tint color.
            val matchTieBackgroundDrawable = matchTie.background as GradientDrawable
            matchTieBackgroundDrawable.setColor(cardStyle.getCardBorderColor(context))
            matchTie.setTextColor(cardStyle.getCardPrimaryTintColor(context))
            gamesContainer.addView(cardF20Item) //add to container in the UI
        }
    }

}
