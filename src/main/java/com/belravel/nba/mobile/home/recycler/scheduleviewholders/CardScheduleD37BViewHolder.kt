/*
 * Binds a game's box score into a schedule card in a RecyclerView. The card shows team logos,
 * tricodes, scores, venue or penalty text, a competition and round line, a sponsor label and an
 * optional row of headline buttons. bind gets the box score from Card.getGameStatsItem and fills
 * the text and images. It then calls showHideViewsForGameState to toggle views by BoxState, colors
 * scores and borders for that state, and finally calls updateStyling. The update* overrides
 * recolor this holder's own views when the base class applies a card style. A card click opens the
 * clickthrough URL or GameStatsTabActivity, and a button click goes through YCUrlResolver or
 * WebActivity.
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
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R
import java.text.SimpleDateFormat

/**
 * All child views are looked up once, when the holder is created. bind only changes their content
 * and visibility, so a recycled holder keeps whatever an earlier bind set unless this bind resets
 * it.
 */
class CardScheduleD37BViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * The type comes from the platform call, so these are nullable, and bind checks them before
     * loading images.
     */
    private val homeTeamLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_left_team_logo)
    private val awayTeamLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_right_team_logo)

    /**
     * Emptied and refilled on every bind that has headline buttons, and hidden when there are
     * none.
     */
    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)
    private val dataButtonSeparator: View = itemView.findViewById(R.id.card_schedule_button_divider)



    private val homeScore = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_score)
    private val awayScore = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_score)

    private val scoreSeparator = itemView.findViewById<TextView>(R.id.card_schedule_score_separator)
    private val homeTeamTricode = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_tricode)
    private val awayTeamTricode = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_tricode)
    private val competitionInfo = itemView.findViewById<TextView>(R.id.card_schedule_competition_info)

    /**
     * Shown for PREVIEW, FINAL and CURRENT. Any other state leaves it as the last bind set it.
     */
    private val nonByeWeekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)

    private val scoresContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_score_container)
    private val pregameInfo: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_info)
    private val gameVenue: TextView = itemView.findViewById(R.id.card_schedule_new_venue)
    /**
     * Live badge. Only the CURRENT state shows it.
     */
    private val liveContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_live_container)
    private val liveText: TextView = itemView.findViewById(R.id.live_text)
    private val liveBG: ImageView = itemView.findViewById(R.id.live_bg)
    private val sponsorText = itemView.findViewById<TextView>(R.id.card_schedule_sponsor_text)




    /**
     * Does nothing when card.data is null. When the box score is missing, only updateStyling runs,
     * so the views keep their previous content.
     */
    override fun bind(card: ShadowCard) {
        if (card.data != null) {
            val boxScore = Card.getGameStatsItem(card)
            if (boxScore != null) {

                // Passing the gameId means each game's card gets its own analytics type.
                overrideAnalyticsTypeMinor(cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(
                    card.contentType,
                    card.analyticsId,
                    card.carouselPosition,
                    boxScore.gameId
                ))


                var homeTeamLogoUrl = ""
                var awayTeamLogoUrl = ""

                // Choosing light or dark style for team image
                if (UiUtils.isLightBackground(card.style.getCardBGColor(context))) {
                    homeTeamLogoUrl = LogoFactory.logoUrl(boxScore.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT)
                    awayTeamLogoUrl = LogoFactory.logoUrl(boxScore.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT)
                } else {
                    homeTeamLogoUrl = LogoFactory.logoUrl(boxScore.homeTeam.logoId, LogoFactory.BackgroundType.DARK)
                    awayTeamLogoUrl = LogoFactory.logoUrl(boxScore.awayTeam.logoId, LogoFactory.BackgroundType.DARK)
                }



                // Loading Home Team logo Image
                if (homeTeamLogo != null) {
                    // The URL is trimmed before loading, and the default team logo shows until
                    // Picasso finishes.
                    homeTeamLogoUrl.trim().let { Picasso.get().load(it).placeholder(R.drawable.icon_teamlogo_default).into(homeTeamLogo) }
                }

                // Loading Away Team logo Image
                if (awayTeamLogo != null) {
                    awayTeamLogoUrl.trim().let { Picasso.get().load(it).placeholder(R.drawable.icon_teamlogo_default).into(awayTeamLogo) }
                }


                homeTeamTricode.text = boxScore.homeTeam.triCode
                awayTeamTricode.text = boxScore.awayTeam.triCode

                // A null or empty label hides the sponsor view completely.
                if (TextUtils.isEmpty(boxScore.sponsorLabel)) {
                    sponsorText.hide()
                } else {
                    sponsorText.show()
                    sponsorText.text = boxScore.sponsorLabel
                }

                var pregameTime = ""
                var gameDate = ""
                // For TBA games gameDate stays empty, so a FINAL card's competition line then
                // shows no date.
                if (boxScore.isTBA) {
                    pregameInfo.text = "TBD"
                } else {

                    try {

                        // The quoted literal keeps the bullet and its spaces. For example, 7:30 in
                        // the evening on March 5 gives "Mar 5 • 7:30 PM" in an English locale.
                        pregameTime = (DateFormatter.formatDate(
                            boxScore.mGameDateTime,
                            SimpleDateFormat("MMM d ' • ' h:mm a")
                        ))

                        gameDate = DateFormatter.formatDate(
                            boxScore.mGameDateTime,
                            SimpleDateFormat("MMM d")
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                        pregameTime = ""
                        gameDate = ""
                    }
                    pregameInfo.text = pregameTime


                }


                // Penalty text, when present, takes the venue's place.
                gameVenue.text = if (TextUtils.isEmpty(boxScore.penaltyText)) boxScore.venue else boxScore.penaltyText


                homeScore.text = boxScore.homeTeam.score
                awayScore.text = boxScore.awayTeam.score

                // Competition Name and Round Name
                var compRoundName = ""
                // Builds the line from the competition name plus either the date (final games) or
                // the round name (other states). Example: competition "Cup" with date "Mar 5"
                // gives "Cup • Mar 5" when final. With round "Round 2" and not final it gives "Cup
                // • Round 2". With no competition name it gives just "Mar 5" or "Round 2".
                if (!TextUtils.isEmpty(boxScore.competitionName)) {
                    compRoundName = boxScore.competitionName
                }
                if (boxScore.box_state == BoxState.FINAL) {
                    if (!TextUtils.isEmpty(gameDate)) {
                        compRoundName = if (!TextUtils.isEmpty(compRoundName)) "$compRoundName • $gameDate" else gameDate
                    }
                } else {
                    if (!TextUtils.isEmpty(boxScore.roundName)) {
                        compRoundName = if (TextUtils.isEmpty(compRoundName)) boxScore.roundName else "$compRoundName • " + boxScore.roundName
                    }
                }
                competitionInfo.text = compRoundName


                // Set before the state checks, so the separator has the primary color in every
                // state.
                scoreSeparator.setTextColor(card.style.getCardPrimaryTextColor(context))


                // Visibility is settled first, and the state-specific text and colors are applied
                // below.
                showHideViewsForGameState(boxScore.box_state)


                // Updating div of score, depending upon game is final, live or upcoming
                if (boxScore.box_state == BoxState.CURRENT) {
                    // For a live game the separator between the scores shows the game clock.
                    scoreSeparator.text = boxScore.clock
                    homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                    awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                } else if (boxScore.box_state == BoxState.FINAL) {
                    // For a final game the separator shows the game state text, and the scores are
                    // compared as integers. Example: home "3", away "1" gives the home score the
                    // primary color and the away score the tertiary tint color. On a tie both get
                    // the primary color. In PREVIEW the score colors are left unchanged.
                    scoreSeparator.text = boxScore.game_state
                    if (boxScore.homeTeam.score.toInt() > boxScore.awayTeam.score.toInt()) {
                        homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                        awayScore.setTextColor(card.style.getCardTertiaryTintTextColor(context))
                    } else if (boxScore.homeTeam.score.toInt() < boxScore.awayTeam.score.toInt()) {
                        homeScore.setTextColor(card.style.getCardTertiaryTintTextColor(context))
                        awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                    } else {
                        homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                        awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                    }
                }



                // Updating Stroke color for card container according to game state
                container?.background =
                    getStyledRectangleDrawable(
                        GradientDrawable(),
                        card.style.getCardBGColor(context),
                        if (boxScore.box_state == BoxState.CURRENT) card.style.getCardPrimaryTintColor(
                            context
                        )
                        else card.style.getCardBorderColor(context),
                        2,
                        card.style.cardCornerRadius.radiusInDp
                    )

                // Handling gameStats item click
                setCardOnClickAction { view ->
                    if (!TextUtils.isEmpty(boxScore.cardData.clickthroughURL)) {
                        YCUrlResolver.get()?.resolveUrl(boxScore.cardData.clickthroughURL, context)
                    } else {
                        context.startActivity(Intent(context, GameStatsTabActivity::class.java).apply {
                            putExtra("YinzMenuActivity id param", boxScore.gameId)
                            putExtra("Game stats tab activity extra selected type", 3)
                        })

                    }

                }

                // Adding Data Tab Buttons here
                if (boxScore.headlineButtons != null && boxScore.headlineButtons.size > 0) {
                    buttonsContainer.removeAllViews()
                    buttonsContainer.show()
                    dataButtonSeparator.show()
                    dataButtonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))

                    for ((btnIndex, button) in boxScore.headlineButtons.withIndex()) {
                        val buttonLayout = LayoutInflater.from(context).inflate(
                            R.layout.card_schedule_new_button, buttonsContainer,
                            false
                        ) as LinearLayout

                        // A width of 0 with weight 1 splits the row evenly, so three buttons each
                        // take a third.
                        buttonLayout.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)


                        val buttonText = buttonLayout.findViewById<TextView>(R.id.card_schedule_new_button_title)
                        val buttonImage = buttonLayout.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                        val buttonSeparator = buttonLayout.findViewById<View>(R.id.card_schedule_new_button_separator)
                        val buttonBG = buttonLayout.findViewById<ViewGroup>(R.id.card_schedule_new_button_holder)

                        buttonSeparator.hide()


                        // An image URL with no title shows only the image. A title with no image
                        // URL shows only the text. Any other combination goes to the last branch,
                        // which shows both and adds 5dp of left padding to the text.
                        if (!button.ImageURL.isNullOrBlank() && (button.title.isNullOrBlank())) {
                            // only image should be shown
                            buttonImage.show()
                            buttonText.hide()
                            Picasso.get().load(button.ImageURL.trim()).into(buttonImage)

                        } else if (!button.title.isNullOrBlank() && (button.ImageURL.isNullOrBlank())) {
                            // only text will be shown
                            buttonImage.hide()
                            buttonText.show()
                            buttonText.text = button.title
                        } else {
                            // Both will be shown
                            buttonImage.show()
                            buttonText.show()
                            buttonText.text = button.title
                            buttonText.setPadding(UiUtils.dpToPixels(5), 0, 0, 0)
                            Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                        }

                        // YC links resolve in the app with PUSH_TOP. Any other URL opens in
                        // WebActivity as a plain string URL.
                        buttonLayout.setOnClickListener {

                            if(button.ycUrl.isYCLink())
                                YCUrlResolver.get()?.resolveUrl(button.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                            else {
                                val intent = android.content.Intent(context, WebActivity::class.java)
                                intent.putExtra("YinzMenuActivity url param", button.ycUrl.toStringUrl())
                                context.startActivity(intent)
                            }


                        }

                        // For live games each button is filled and stroked with the primary tint
                        // color. For other states the fill is the card background with the border
                        // color. Both use a stroke of 2 and no corner radius.
                        if (boxScore.box_state == BoxState.CURRENT) {
                            buttonText.setTextColor(card.style.getCardPrimaryTintTextColor(context))

                            buttonBG.background = getStyledRectangleDrawable(
                                GradientDrawable(),
                                card.style.getCardPrimaryTintColor(context),
                                card.style.getCardPrimaryTintColor(context),
                                2, 0)
                        } else {
                            buttonText.setTextColor(card.style.getCardSecondaryTextColor(context))

                            buttonBG.background = getStyledRectangleDrawable(
                                GradientDrawable(),
                                card.style.getCardBGColor(context),
                                card.style.getCardBorderColor(context),
                                2, 0)
                        }



                        // Coloring separators between the buttons
                        buttonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))

                        // The last button's separator is hidden.
                        if ((btnIndex + 1) == boxScore.headlineButtons.size) {
                            buttonSeparator.hide()
                        }

                        // Adding button inside the container
                        buttonsContainer.addView(buttonLayout)

                    }

                    // If no buttons, hide containers
                } else {
                    buttonsContainer.hide()
                    dataButtonSeparator.hide()
                }
            }

            updateStyling(card.style)
        }
    }

    /**
     * The venue is shown for every state. Each listed state sets the scores, score container, live
     * badge and pregame info explicitly. The else branch hides only the score container and leaves
     * the other views as they were.
     */
    fun showHideViewsForGameState(type:BoxScoreData.BoxState) {

        // It is true for all game states
        gameVenue.show()

        when (type) {

            BoxState.PREVIEW -> {
                awayScore.hide()
                homeScore.hide()
                nonByeWeekContainer.show()
                scoresContainer.hide()
                liveContainer.hide()
                pregameInfo.show()
            }

            BoxState.FINAL -> {
                awayScore.show()
                homeScore.show()
                scoresContainer.show()
                nonByeWeekContainer.show()
                liveContainer.hide()
                pregameInfo.hide()
            }

            BoxState.CURRENT -> {
                awayScore.show()
                homeScore.show()
                liveContainer.show()
                nonByeWeekContainer.show()
                scoresContainer.show()
               pregameInfo.hide()
            }

            else -> {
                scoresContainer.hide()
            }
        }
    }

    /**
     * This override does not call super, so here the primary text color goes only to the tricodes,
     * competition line and pregame info.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        homeTeamTricode.setTextColor(color)
        awayTeamTricode.setTextColor(color)
        competitionInfo.setTextColor(color)
        pregameInfo.setTextColor(color)
    }

    /**
     * The tint is applied as a color filter on the live badge background.
     */
    override fun updateCardPrimaryTintColor(color: Int) {
        super.updateCardPrimaryTintColor(color)
        liveBG.setColorFilter(color)

    }
    override fun updateCardPrimaryTintTextColor(color: Int) {
        super.updateCardPrimaryTintTextColor(color)
        liveText.setTextColor(color)

    }

    override fun updateCardSecondaryTintTextColor(color: Int) {
        super.updateCardSecondaryTintTextColor(color)
        sponsorText.setTextColor(color)
    }

    override fun updateCardSecondaryTintColor(color: Int) {
        super.updateCardSecondaryTintColor(color)
        sponsorText.setBackgroundColor(color)
    }


    /**
     * Does not call super and only colors the button-row divider. bind sets the container's
     * background and stroke itself.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * The venue uses the tertiary text color on top of whatever the base class colors.
     */
    override fun updateCardTertiaryTextColor(color: Int) {
        super.updateCardTertiaryTextColor(color)
        gameVenue.setTextColor(color)
    }



}
