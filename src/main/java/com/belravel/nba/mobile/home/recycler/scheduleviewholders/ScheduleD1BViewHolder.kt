/*
 * Binds one game's box-score data to a schedule card in a recycler list, switching the layout
 * between pregame, live and final views. bind asks the loader for data when the card has none,
 * applies the card style, then passes any available box score to bindStatsCard. bindStatsCard
 * fills team names, records, logos and the date header, then the fields for the game's state, a
 * row of inflated headline buttons and the card's click action. It calls showHideViewsForGameState
 * before filling the state fields, so later per-state tweaks, such as hiding the clock, override
 * its visibility choices. Config.useHomeTeamOnLeft decides which side the home team takes, and
 * every side-dependent field follows that flag.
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
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState.CURRENT
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState.FINAL
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState.PREVIEW
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

/**
 * loader may be null, in which case a card without box-score data is styled but never asks for its
 * data.
 */
class ScheduleD1BViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) :
    BaseViewHolder(itemView) {
    // Views
    private val rightTeamName: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_name)
    private val leftTeamName: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_name)
    private val gameHeader: TextView = itemView.findViewById(R.id.card_schedule_new_week_date_text)

    // Views LIVE - FINAL state
    private val liveFinalGameStateContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_live_final_state_container)

    // Views PREGAME state
    private val preGameStateContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_pregame_state_container)

    // Views FINAL state
    private val finalGameStateVenue: TextView = itemView.findViewById(R.id.card_schedule_new_venue_final)

    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)

    // Views IN GAME state
    private val liveStateIcon: ViewGroup = itemView.findViewById(R.id.card_schedule_new_live_icon_container)
    private val gameQuarter: TextView = itemView.findViewById(R.id.card_schedule_new_quarter)
    private val gameClock: TextView = itemView.findViewById(R.id.card_schedule_new_clock)
    private val inGameState: TextView = itemView.findViewById(R.id.card_schedule_new_time)
    private val finalGameLabel: TextView = itemView.findViewById(R.id.card_schedule_new_final)

    // Views PREGAME state
    private val preGameTime: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_time)
    private val preGameVenue: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_venue)

    // Dynamic Views - Final score scores state
    private val rightScore: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_score)
    private val leftScore: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_score)

    // Views ByeWeek state
    private val byeweekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_bye_week_container)
    private val nonByeWeekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)
    private val byeWeekLogo: ImageView = itemView.findViewById(R.id.card_schedule_new_bye_week_logo)
    private val byeWeekText: TextView = itemView.findViewById(R.id.card_schedule_new_bye_week_text)

    // Common Views
    private val rightTeamRecord: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_record)
    private val leftTeamRecord: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_record)
    private val teamSeparator: TextView = itemView.findViewById(R.id.card_schedule_new_team_separator)
    private val liveIndicator: TextView = itemView.findViewById(R.id.card_schedule_new_live_indicator)
    private val weekDateContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_week_date_container)
    private val liveDataContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_live_data_container)
    /**
     * Coloured with the card border colour by both background overrides below, not by
     * bindStatsCard.
     */
    private val dataButtonSeparator = itemView.findViewById<View>(R.id.card_schedule_new_separator)

    private val rightTeamLogo: ImageView = itemView.findViewById(R.id.card_schedule_new_right_team_logo)
    private val leftTeamLogo: ImageView = itemView.findViewById(R.id.card_schedule_new_left_team_logo)

    // Penalty Text
    private val penaltyResultText: TextView = itemView.findViewById(R.id.card_penalty_result)

    /**
     * Returns with only the styling applied when the card has no box score yet. Stats binding
     * happens only once Card.getGameStatsItem returns data.
     */
    override fun bind(card: ShadowCard) {
        if (Card.getGameStatsItem(card) == null) {
            // We haven't yet fetched BoxScore data. Fetch them
            loader?.loadDataFor(card, adapterPosition)
        }

        // Styling runs before stats binding, so any text colours bindStatsCard sets, such as the
        // dimmed final scores, are applied after whatever updateStyling sets.
        val style = card.style
        updateStyling(style)

        // Get BoxScore data from the Card if they're available
        Card.getGameStatsItem(card)?.let {
            bindStatsCard(it, card)
        }
    }

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        // Update analytics based on game ID
        with(cardView.redesignAnalyticsReporter) {
            // The game id becomes part of the minor analytics type, so two cards in the same slot
            // report differently when they show different games.
            val analyticsTypeMinor = buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, boxScore.gameId)
            overrideAnalyticsTypeMinor(analyticsTypeMinor)
        }

        // Home on left
        if (Config.useHomeTeamOnLeft) {
            // Each name and record is written only when non-empty. An empty value leaves whatever
            // text the view already holds.
            if (boxScore.homeTeam.name.isNotEmpty()) {
                leftTeamName.text = boxScore.homeTeam.name
            }
            if (boxScore.awayTeam.name.isNotEmpty()) {
                rightTeamName.text = boxScore.awayTeam.name
            }
            if (boxScore.homeTeam.record.isNotEmpty()) {
                leftTeamRecord.text = boxScore.homeTeam.record
            }
            if (boxScore.awayTeam.record.isNotEmpty()) {
                rightTeamRecord.text = boxScore.awayTeam.record
            }
        } else { // Home on right
            if (boxScore.homeTeam.name.isNotEmpty()) {
                rightTeamName.text = boxScore.homeTeam.name
            }
            if (boxScore.awayTeam.name.isNotEmpty()) {
                leftTeamName.text = boxScore.awayTeam.name
            }
            if (boxScore.homeTeam.record.isNotEmpty()) {
                rightTeamRecord.text = boxScore.homeTeam.record
            }
            if (boxScore.awayTeam.record.isNotEmpty()) {
                leftTeamRecord.text = boxScore.awayTeam.record
            }
        }


        // logo
        val homeLogoId: String = if (!TextUtils.isEmpty(boxScore.homeTeam.logoId)) {
            boxScore.homeTeam.logoId
        } else {
            boxScore.homeTeam.triCode
        }

        val awayLogoId: String = if (!TextUtils.isEmpty(boxScore.awayTeam.logoId)) {
            boxScore.awayTeam.logoId
        } else {
            boxScore.awayTeam.triCode
        }

        val homeTeamLogoUrl: String
        val awayTeamLogoUrl: String
        // Logo variant follows the card background. A background UiUtils judges light gets the
        // LIGHT logos, any other gets the DARK ones.
        if (UiUtils.isLightBackground(card.style.getCardBGColor(context))) {
            homeTeamLogoUrl = LogoFactory.logoUrl(homeLogoId, LogoFactory.BackgroundType.LIGHT)
            awayTeamLogoUrl = LogoFactory.logoUrl(awayLogoId, LogoFactory.BackgroundType.LIGHT)
        } else {
            homeTeamLogoUrl = LogoFactory.logoUrl(homeLogoId, LogoFactory.BackgroundType.DARK)
            awayTeamLogoUrl = LogoFactory.logoUrl(awayLogoId, LogoFactory.BackgroundType.DARK)
        }

        // A blank URL skips the load entirely. noPlaceholder means the ImageView shows nothing
        // from Picasso until the image arrives.
        if (homeTeamLogoUrl.isNotBlank()) {
            val builder = Picasso.get().load(homeTeamLogoUrl.trim()).noPlaceholder()
            // The home logo goes to the same side as the home name chosen above. The away logo
            // below mirrors it.
            if (Config.useHomeTeamOnLeft) {
                builder.into(leftTeamLogo) //Home on left
            } else {
                builder.into(rightTeamLogo) //Home on right
            }
        }

        if (awayTeamLogoUrl.isNotBlank()) {
            val builder = Picasso.get().load(awayTeamLogoUrl.trim()).noPlaceholder()
            if (Config.useHomeTeamOnLeft) {
                builder.into(rightTeamLogo) //Home on left
            } else {
                builder.into(leftTeamLogo) //Home on right
            }
        }

        // Any exception from formatting the game date with the card's format falls back to the
        // server-supplied scheduleHeader text.
        try {
            gameHeader.text = DateFormatter.formatDateTime(
                boxScore.mGameDateTime,
                card.dateFormat,
                DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR
            )
        } catch (e: Exception) {
            gameHeader.text = boxScore.scheduleHeader
        }

        val type = boxScore.box_state

        // Must run before the state-specific block below, because that block hides the clock for
        // HT/OT after this call has shown it.
        showHideViewsForGameState(type)


        // Team separator (VS/@)
        teamSeparator.text = if (Config.useHomeTeamOnLeft) "vs" else "@"

        // Penalty text is shown only for FINAL games with a non-empty penaltyText. Every other
        // case hides the view, so a recycled view never keeps an old result.
        if (!TextUtils.isEmpty(boxScore.penaltyText) && boxScore.box_state == BoxState.FINAL) {
            penaltyResultText.text = boxScore.penaltyText
            penaltyResultText.show()
        } else penaltyResultText.hide()

        when (boxScore.box_state) {
            BoxScoreData.BoxState.PREVIEW -> {
                preGameVenue.text = boxScore.venue

                try {
                    // A TBA game shows the TBD string resource instead of a time. Otherwise the
                    // time is formatted with the card's timeFormat, and any formatting exception
                    // logs and falls back to date_time_formatted_dow.
                    if (boxScore.isTBA) {
                        preGameTime.text =
                            this.context.resources.getString(R.string.card_schedule_tbd)
                    } else {
                        preGameTime.text = DateFormatter.formatDateTime(
                            boxScore.mGameDateTime,
                            card.timeFormat,
                            DateFormatter.TIME_FORMATTER
                        )
                    }
                } catch (e: Exception) {
                    DLog.e("Invalid date format in Schedule Card. Using default format", e)
                    preGameTime.text = boxScore.date_time_formatted_dow
                }
            }
            BoxScoreData.BoxState.FINAL -> {
                // Dims the side that did not win. With home on the left, 3 to 1 dims the right
                // (away) score. With 1 to 3, or a tie, the else branch dims the left (home) score.
                if (Config.useHomeTeamOnLeft) {
                    leftScore.text = boxScore.homeTeam.score
                    rightScore.text = boxScore.awayTeam.score

                    if (boxScore.homeTeam.score.toInt() > boxScore.awayTeam.score.toInt()) {
                        rightScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    } else {
                        leftScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    }
                } else {
                    rightScore.text = boxScore.homeTeam.score
                    leftScore.text = boxScore.awayTeam.score

                    // Same rule with home on the right. Home 3 to 1 dims the left (away) score,
                    // and any other result dims the right (home) score.
                    if (boxScore.homeTeam.score.toInt() > boxScore.awayTeam.score.toInt()) {
                        leftScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    } else {
                        rightScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    }
                }

                finalGameStateVenue.text = boxScore.venue

                // Tied game: dim both scores
                if (boxScore.homeTeam.score.toInt() == boxScore.awayTeam.score.toInt()) {
                    rightScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                    leftScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                }
            }
            BoxScoreData.BoxState.CURRENT -> {
                gameClock.text = boxScore.clock
                gameQuarter.text = boxScore.quarterShortHand
                // showHideViewsForGameState has just shown the clock, so this hide is the final
                // state. At half time or in overtime only the quarter label stays visible.
                if (boxScore.quarterShortHand.equals("HT") || boxScore.quarterShortHand.equals("OT")) {
                    gameClock.hide()
                }

                // Live scores are written without any recolouring, unlike FINAL, so they keep the
                // colour from updateCardPrimaryTextColor.
                if (Config.useHomeTeamOnLeft) {
                    rightScore.text = boxScore.awayTeam.score
                    leftScore.text = boxScore.homeTeam.score
                } else {
                    rightScore.text = boxScore.homeTeam.score
                    leftScore.text = boxScore.awayTeam.score
                }
            }
            else -> {
                //some error state
            }
        }

        // Clearing the container first stops a rebind from stacking a second set of buttons on top
        // of the ones from the previous bind.
        if (boxScore.headlineButtons != null && boxScore.headlineButtons.size > 0) {
            buttonsContainer.removeAllViews()
            buttonsContainer.show()


            // Counts buttons as they are added so that the last one can be recognised and its
            // separator hidden.
            var i = 0
            for (button in boxScore.headlineButtons) {
                // Inflated with attachToRoot false so the view picks up the container's layout
                // params but is added explicitly further down.
                val button_view = LayoutInflater.from(context)
                    .inflate(R.layout.card_schedule_new_button, buttonsContainer, false) as LinearLayout
                val buttonTitle =
                    button_view.findViewById<TextView>(R.id.card_schedule_new_button_title)
                val buttonImage =
                    button_view.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                val buttonSeparator =
                    button_view.findViewById<View>(R.id.card_schedule_new_button_separator)

                // Three content cases, each picked by which of image URL and title are blank. A
                // button with both blank matches none of them, so its image and title keep the
                // visibility set in the inflated layout.
                if (!button.ImageURL.isNullOrBlank() && button.title.isNullOrBlank()) { // image only
                    buttonImage.show()
                    buttonTitle.hide()
                    Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                } else if (!button.title.isNullOrBlank() && button.ImageURL.isNullOrBlank()) { // text only
                    buttonImage.hide()
                    buttonTitle.show()

                    buttonTitle.text = button.title
                    buttonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                } else if (!button.title.isNullOrBlank() && !button.ImageURL.isNullOrBlank()) { // text + image
                    buttonImage.show()
                    buttonTitle.show()

                    buttonTitle.text = button.title
                    // The 5dp left padding separates the title from the image and is applied only
                    // when both are shown.
                    buttonTitle.setPadding(UiUtils.dpToPixels(5), 0, 0, 0)
                    buttonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))

                    Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                }

                button_view.setOnClickListener {
                    // Links that pass isYCLink go through YCUrlResolver with PUSH_TOP. If
                    // YCUrlResolver.get() returns null, the click does nothing. Any other link
                    // opens WebActivity with the URL passed as an extra.
                    if (button.ycUrl.isYCLink()) {
                        YCUrlResolver.get()?.resolveUrl(button.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                    } else {
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("YinzMenuActivity url param", button.ycUrl.toStringUrl())
                        context.startActivity(intent)
                    }
                }

                buttonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))

                // remove the last separator
                if (++i == boxScore.headlineButtons.size) buttonSeparator.hide()

                buttonsContainer.addView(button_view)
            }
        } else buttonsContainer.hide()

        // A non-empty clickthroughURL takes precedence and is resolved through YCUrlResolver.
        // Otherwise the card opens GameStatsTabActivity for this gameId with the fixed
        // selected-type extra 3.
        setCardOnClickAction {
            if (boxScore.cardData.clickthroughURL.isNotEmpty()) {
                YCUrlResolver.get()?.resolveUrl(boxScore.cardData.clickthroughURL, context)
            } else {
                val intent = Intent(context, GameStatsTabActivity::class.java)
                intent.putExtra("YinzMenuActivity id param", boxScore.gameId)
                intent.putExtra(
                    "Game stats tab activity extra selected type",
                    3
                )
                context.startActivity(intent)
            }
        }

        // The date strip gets the card's corner radius and primary tint colour on every stats
        // bind.
        updateWeekAndDateIndicatorBackground(
            card.style.cardCornerRadius.radiusInDp,
            card.style.getCardPrimaryTintColor(context)
        )
    }

    /**
     * Each handled state sets both bye-week containers, hiding the bye-week one and showing the
     * other. PREVIEW leaves the live-only views (quarter, clock, labels, icon) as they were and
     * hides liveFinalGameStateContainer instead. Any other state changes nothing.
     */
    fun showHideViewsForGameState(type: BoxState) {
        when (type) {
            PREVIEW -> {
                preGameStateContainer.show()
                finalGameStateVenue.hide()
                liveFinalGameStateContainer.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
            }
            // FINAL swaps the in-game time for the final label and hides the live icon, quarter
            // and clock, while still using the shared live/final container.
            FINAL -> {
                preGameStateContainer.hide()
                finalGameStateVenue.show()
                inGameState.hide()
                finalGameLabel.show()
                liveFinalGameStateContainer.show()
                liveStateIcon.hide()
                gameQuarter.hide()
                gameClock.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()

                // Live data container wraps its content vertically
                liveDataContainer.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // CURRENT shows the live icon, quarter and clock and hides both the final label and
            // the venue.
            CURRENT -> {
                preGameStateContainer.hide()
                finalGameStateVenue.hide()
                inGameState.hide()
                finalGameLabel.hide()
                liveFinalGameStateContainer.show()
                liveStateIcon.show()
                gameQuarter.show()
                gameClock.show()
                byeweekContainer.hide()
                nonByeWeekContainer.show()

                // Live data container fills its parent
                liveDataContainer.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            else -> {
            }
        }
    }

    /**
     * Add rounded corners and background color to the date and week containers
     */
    fun updateWeekAndDateIndicatorBackground(borderRadius: Int, color: Int) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE

        // To allow specifying top-corners radius only
        val radius = UiUtils.dpToPixels(borderRadius).toFloat()
        val radii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        shape.cornerRadii = radii

        shape.setColor(color)
        weekDateContainer.background = shape
    }

    override fun updateBackgroundAndBorderColor(
        cardBGColor: Int,
        cardBorderColor: Int,
        borderRadius: Int
    ) {
        // The base class handles the card itself. This adds the separator between the data area
        // and the buttons, which is not covered by it.
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    override fun updateCardBackgroundImage(
        cardBackgroundImageUrl: String,
        cardBGColor: Int,
        cardBorderColor: Int,
        borderRadius: Int
    ) {
        super.updateCardBackgroundImage(
            cardBackgroundImageUrl,
            cardBGColor,
            cardBorderColor,
            borderRadius
        )
        // Mirrors updateBackgroundAndBorderColor, so the separator keeps the border colour when a
        // background image is used.
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * Does not call super. Only the date header takes the primary tint colour here.
     */
    override fun updateCardPrimaryTintTextColor(color: Int) {
        gameHeader.setTextColor(color)
    }

    /**
     * Does not call super. This sets the base colour of both scores, which the FINAL branch of
     * bindStatsCard may then dim to the secondary colour.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        rightScore.setTextColor(color)
        leftScore.setTextColor(color)
        rightTeamName.setTextColor(color)
        leftTeamName.setTextColor(color)
        teamSeparator.setTextColor(color)
        gameQuarter.setTextColor(color)
        gameClock.setTextColor(color)
        inGameState.setTextColor(color)
    }

    /**
     * Calls super first, then applies the secondary colour to records, venues, times, the live
     * indicator, the penalty text and the bye-week text.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        super.updateCardSecondaryTextColor(color)
        rightTeamRecord.setTextColor(color)
        leftTeamRecord.setTextColor(color)
        liveIndicator.setTextColor(color)
        penaltyResultText.setTextColor(color)
        preGameVenue.setTextColor(color)
        finalGameStateVenue.setTextColor(color)
        byeWeekText.setTextColor(color)
        preGameTime.setTextColor(color)
    }
}
