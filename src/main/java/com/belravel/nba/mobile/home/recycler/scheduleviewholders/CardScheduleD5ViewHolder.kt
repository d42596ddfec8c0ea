/*
 * Fills one schedule card in a recycler list with data for a single game. If the card has no
 * box-score data yet, it asks the loader to fetch it. Once data is present, it shows team logos,
 * the date and time, the clock, scores, scorer lists and a row of tappable buttons. bind applies
 * the card style before bindStatsCard writes the data, and showHideViewsForGameState then picks
 * which views are visible for the preview, live or final state. The three overrides take style
 * colours from the base holder and apply them to this layout's own views and backgrounds. Views
 * are looked up once when the holder is built and reused across binds, so a view that a bind does
 * not set keeps whatever an earlier bind left in it.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

/**
 * The loader may be null; in that case a card with no game data still gets its styling but nothing
 * is asked to fetch the data.
 */
class CardScheduleD5ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) :
    BaseViewHolder(itemView) {
    /**
     * Both logo views are nullable, so a layout without them can still be bound; logo loading is
     * skipped for any that is missing.
     */
    private val homeTeamLogo: ImageView? = itemView.findViewById(R.id.card_schedule_new_left_team_logo)
    private val awayTeamLogo: ImageView? = itemView.findViewById(R.id.card_schedule_new_right_team_logo)
    private val eventsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_events_container)
    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)
    private val gameClock: TextView = itemView.findViewById(R.id.card_schedule_new_live_state_clock)
    private val dataButtonSeparator: View = itemView.findViewById(R.id.card_schedule_separator)
    private val homeScore: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_score)
    private val awayScore: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_score)
    private val scoreSeparator: TextView = itemView.findViewById(R.id.card_schedule_score_separator)
    private val homeEvents: TextView = itemView.findViewById(R.id.card_schedule_home_events)
    private val awayEvents: TextView = itemView.findViewById(R.id.card_schedule_away_events)
    private val nonByeWeekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)
    private val scoresContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_score_container)
    private val finalStateIndicator: TextView = itemView.findViewById(R.id.card_schedule_new_final_indicator)
    private val gameDate: TextView = itemView.findViewById(R.id.card_schedule_new_date)
    private val gameTime: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_time)
    private val liveContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_live_container)
    private val liveIndicator: ImageView = itemView.findViewById(R.id.card_schedule_live_indicator_dot)
    private val penaltyResultText: TextView = itemView.findViewById(R.id.card_penalty_result)

    /**
     * Styling runs on every bind, even when no data is present yet. The game item is looked up
     * again after the load request, and bindStatsCard runs only when that second lookup finds
     * data.
     */
    override fun bind(card: ShadowCard) {
        if (Card.getGameStatsItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        }
        updateStyling(card.style)
        Card.getGameStatsItem(card)?.let { bindStatsCard(it, card) }
    }

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        // The game id is passed into the analytics minor type, so each card's analytics are tied
        // to its own game.
        val redesignAnalyticsReporter = cardView.redesignAnalyticsReporter
        overrideAnalyticsTypeMinor(
            redesignAnalyticsReporter.buildAnalyticsTypeMinor(
                card.contentType, card.analyticsId, card.carouselPosition, boxScore.gameId
            )
        )
        // bind team logos
        val homeLogoId = if (!TextUtils.isEmpty(boxScore.homeTeam.logoId)) boxScore.homeTeam.logoId else boxScore.homeTeam.triCode
        val awayLogoId = if (!TextUtils.isEmpty(boxScore.awayTeam.logoId)) boxScore.awayTeam.logoId else boxScore.awayTeam.triCode
        val homeTeamLogoUrl: String
        val awayTeamLogoUrl: String
        // The logo variant follows the card background: LIGHT logos on a light background, DARK
        // logos otherwise.
        if (UiUtils.isLightBackground(card.style.getCardBGColor(context))) {
            homeTeamLogoUrl = LogoFactory.logoUrl(homeLogoId, LogoFactory.BackgroundType.LIGHT)
            awayTeamLogoUrl = LogoFactory.logoUrl(awayLogoId, LogoFactory.BackgroundType.LIGHT)
        } else {
            homeTeamLogoUrl = LogoFactory.logoUrl(homeLogoId, LogoFactory.BackgroundType.DARK)
            awayTeamLogoUrl = LogoFactory.logoUrl(awayLogoId, LogoFactory.BackgroundType.DARK)
        }
        homeTeamLogo?.let {
            // The URL is trimmed before loading, and the default team icon shows until Picasso
            // delivers the image.
            Picasso.get().load(homeTeamLogoUrl.trim())
                .placeholder(R.drawable.icon_teamlogo_default)
                .into(it)
        }
        awayTeamLogo?.let {
            Picasso.get().load(awayTeamLogoUrl.trim())
                .placeholder(R.drawable.icon_teamlogo_default)
                .into(it)
        }
        // A TBA game shows its TBA text in place of a date. Otherwise the date is formatted with
        // the card's own date format, and any exception falls back to the preformatted no-year
        // string.
        if (boxScore.isTBA) {
            gameDate.text = boxScore.tBAText
        } else {
            try {
                gameDate.text = DateFormatter.formatDateTime(
                    boxScore.mGameDateTime, card.dateFormat, DateFormatter.DATE_FORMATTER_NO_YEAR)
            } catch (e: Exception) {
                gameDate.text = boxScore.date_formatted_no_year
            }
        }
        // The resource string is a format pattern that takes the clock value as its one argument.
        var game_clock_string = context.getString(R.string.card_schedule_live_game_clock)
        game_clock_string = String.format(game_clock_string, boxScore.clock)
        gameClock.text = game_clock_string
        homeScore.text = boxScore.homeTeam.score
        awayScore.text = boxScore.awayTeam.score
        // The time shows the TBA text when either the whole game or only its time is TBA; a parse
        // or format failure falls back to time_formatted.
        if (boxScore.isTBA || boxScore.isTBATime) {
            gameTime.text = boxScore.tBAText
        } else {
            try {
                gameTime.text = DateFormatter.formatDateTime(
                    boxScore.mGameDateTime, card.timeFormat, DateFormatter.TIME_FORMATTER)
            } catch (e: Exception) {
                gameTime.text = boxScore.time_formatted
            }
        }
        // The text is set for every state, but showHideViewsForGameState decides whether it is
        // visible.
        finalStateIndicator.text = boxScore.game_state
        scoreSeparator.setTextColor(card.style.getCardPrimaryTextColor(context))
        val type = boxScore.box_state
        showHideViewsForGameState(type)
        // reveal penalty result as appropriate
        if (!TextUtils.isEmpty(boxScore.penaltyText) && boxScore.box_state === BoxState.FINAL) {
            penaltyResultText.text = boxScore.penaltyText
            penaltyResultText.show()
        } else {
            penaltyResultText.hide()
        }
        // score detail
        if (boxScore.scoringPeriods != null && boxScore.scoringPeriods.isNotEmpty()) {
            var homeScoring = ""
            var awayScoring = ""
            val homeScorers = boxScore.homeScorers
            for ((key, value) in homeScorers) {
                if (TextUtils.isEmpty(homeScoring)) {
                    homeScoring += "$key $value"
                } else {
                    homeScoring += "\n$key $value"
                }
            }
            val awayScorers = boxScore.awayScorers
            for ((key, value) in awayScorers) {
                if (TextUtils.isEmpty(awayScoring)) {
                    awayScoring += "$key $value"
                } else {
                    awayScoring += "\n$key $value"
                }
            }
            homeEvents.text = homeScoring
            awayEvents.text = awayScoring
            if (!TextUtils.isEmpty(homeScoring) || !TextUtils.isEmpty(awayScoring)) {
                dataButtonSeparator.show()
                eventsContainer.show()
            }
        } else {
            dataButtonSeparator.hide()
            eventsContainer.hide()
        }
        // buttons
        if (boxScore.gameCenterButtons != null && boxScore.gameCenterButtons.size > 0) {
            // The holder is recycled, so buttons from the previous bind are cleared first; without
            // this, buttons would pile up on each rebind.
            buttonsContainer.removeAllViews()
            buttonsContainer.show()
            var i = 0
            for (btn in boxScore.gameCenterButtons) {
                val button_view: LinearLayout =
                    LayoutInflater.from(context).inflate(R.layout.card_schedule_new_button, buttonsContainer, false) as LinearLayout
                // A width of 0 with weight 1 gives every button an equal share of the row width.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                button_view.layoutParams = layoutParams
                val buttonTitleTv = button_view.findViewById<TextView>(R.id.card_schedule_new_button_title)
                val buttonIv = button_view.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                val buttonSeparator = button_view.findViewById<View>(R.id.card_schedule_new_button_separator)
                val buttonHolderView = button_view.findViewById<ViewGroup>(R.id.card_schedule_new_button_holder)
                val imageURL = btn.ImageURL
                // There are three layouts: image only, title only, and a final branch for both or
                // neither. The final branch pads the title 5 dp from the image and loads the image
                // only if its URL is not blank.
                if (imageURL != null && imageURL.isNotBlank() && (btn.title == null || btn.title.isBlank())) {
                    buttonIv.show()
                    buttonTitleTv.hide()
                    Picasso.get().load(btn.ImageURL.trim()).into(buttonIv)
                } else if (btn.title != null && btn.title.isNotBlank() && (btn.ImageURL == null || btn.ImageURL.isBlank())) {
                    buttonIv.hide()
                    buttonTitleTv.show()
                    buttonTitleTv.text = btn.title
                } else {
                    buttonIv.show()
                    buttonTitleTv.show()
                    buttonTitleTv.text = btn.title
                    buttonTitleTv.setPadding(UiUtils.dpToPixels(5), 0, 0, 0)
                    if (imageURL != null && imageURL.isNotBlank()) {
                        Picasso.get().load(imageURL.trim()).into(buttonIv)
                    }
                }
                // App links go through YCUrlResolver with PUSH_TOP; if get() returns null the tap
                // does nothing. Any other URL opens in WebActivity, which receives the URL as a
                // string extra.
                button_view.setOnClickListener {
                    // Handle taps to internal and external urls
                    if (btn.ycUrl.isYCLink()) {
                        YCUrlResolver.get()?.resolveUrl(
                            btn.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                    } else {
                        val mIntent = Intent(context, WebActivity::class.java)
                        mIntent.putExtra("YinzMenuActivity url param", btn.ycUrl.toStringUrl())
                        context.startActivity(mIntent)
                    }
                }
                buttonTitleTv.setTextColor(card.style.getCardPrimaryTextColor(context))
                buttonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))
                // The counter tracks how many buttons have been built so the last one can lose its
                // separator; with 3 buttons, only the first two show a divider.
                i++
                if (i == boxScore.gameCenterButtons.size) buttonSeparator.hide()
                buttonsContainer.addView(button_view)
            }
        } else {
            buttonsContainer.hide()
        }
    }

    /**
     * Applies the visibility set for PREVIEW, FINAL and CURRENT. Any other state changes nothing,
     * so the views keep whatever visibility the previous bind left.
     */
    fun showHideViewsForGameState(type: BoxState) {
        when (type) {
            BoxState.PREVIEW -> {
                awayScore.hide()
                homeScore.hide()
                gameDate.show()
                finalStateIndicator.hide()
                nonByeWeekContainer.show()
                scoresContainer.hide()
                liveContainer.hide()
                gameTime.show()
            }
            BoxState.FINAL -> {
                awayScore.show()
                homeScore.show()
                finalStateIndicator.show()
                scoresContainer.show()
                gameDate.show()
                nonByeWeekContainer.show()
                liveContainer.hide()
                gameTime.hide()
            }
            BoxState.CURRENT -> {
                awayScore.show()
                homeScore.show()
                finalStateIndicator.hide()
                liveContainer.show()
                nonByeWeekContainer.show()
                scoresContainer.show()
                gameTime.hide()
                gameDate.hide()
            }
            else -> {}
        }
    }

    /**
     * Sets every data text view to the primary colour. The score separator gets its colour in
     * bindStatsCard instead, and the button titles get theirs while the buttons are built.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        gameDate.setTextColor(color)
        gameTime.setTextColor(color)
        finalStateIndicator.setTextColor(color)
        awayScore.setTextColor(color)
        homeScore.setTextColor(color)
        gameClock.setTextColor(color)
        homeEvents.setTextColor(color)
        awayEvents.setTextColor(color)
        penaltyResultText.setTextColor(color)
    }

    /**
     * The base holder handles its own tinting first, then the live indicator dot is tinted to
     * match.
     */
    override fun updateCardPrimaryTintColor(color: Int) {
        super.updateCardPrimaryTintColor(color)
        liveIndicator.setColorFilter(color)
    }

    /**
     * The two containers get fresh rectangle backgrounds with the card colour, a border width of 1
     * and the given corner radius; the divider between data and buttons takes the border colour.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
        nonByeWeekContainer.background = GradientDrawable().getStyledRectangleDrawable(
            cardBGColor, cardBorderColor, 1, borderRadius)
        buttonsContainer.background = GradientDrawable().getStyledRectangleDrawable(
            cardBGColor, cardBorderColor, 1, borderRadius)
    }
}
