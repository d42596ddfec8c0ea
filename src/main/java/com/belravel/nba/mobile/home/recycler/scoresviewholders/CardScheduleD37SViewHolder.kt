/*
 * Fills one schedule card row from a game-scores item and keeps its colors in step with the card
 * style. bind reads the item through Card.getGameScoresItem and sets tricodes, sponsor label, date
 * or TBD, venue, and the competition line. It then calls showHideViewsForGameState to toggle the
 * containers, colors the scores by result, builds the bordered background and click action, and
 * rebuilds the button row. The date strings formatted early in bind are reused later for the FINAL
 * competition line, so that step must come first. The update* overrides recolor this card's own
 * views and, in most cases, also pass the color to the base class.
 */
package com.belravel.nba.mobile.home.recycler.scoresviewholders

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
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.scores.data.Game
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R
import java.text.SimpleDateFormat

/**
 * Looks up every child view once, at construction, and reuses those references on each bind of a
 * recycled row.
 */
class CardScheduleD37SViewHolder(itemView: View) : BaseScoresViewHolder(itemView) {
    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)
    private val dataButtonSeparator: View = itemView.findViewById(R.id.card_schedule_button_divider)
    private val homeScore = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_score)
    private val awayScore = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_score)
    private val scoreSeparator = itemView.findViewById<TextView>(R.id.card_schedule_score_separator)
    private val homeTeamTricode = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_tricode)
    private val awayTeamTricode = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_tricode)
    private val competitionInfo = itemView.findViewById<TextView>(R.id.card_schedule_competition_info)
    private val nonByeWeekContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_non_bye_week_container)
    private val scoresContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_score_container)

    private val pregameInfo = itemView.findViewById<TextView>(R.id.card_schedule_new_pregame_info)
    private val gameVenue = itemView.findViewById<TextView>(R.id.card_schedule_new_venue)
    private val liveContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_live_container)
    private val liveText = itemView.findViewById<TextView>(R.id.live_text)
    private val liveBG = itemView.findViewById<ImageView>(R.id.live_bg)

    private val sponsorText = itemView.findViewById<TextView>(R.id.card_schedule_sponsor_text)

    override fun bind(card: ShadowCard) {
        super.bind(card)
        // Both early returns leave the views holding whatever an earlier bind set.
        if (card.data == null) return
        val item = Card.getGameScoresItem(card) ?: return

        homeTeamTricode.text = item.home_team.triCode
        awayTeamTricode.text = item.away_team.triCode

        // TextUtils.isEmpty treats null as empty, so a null or empty label hides the sponsor
        // badge.
        if (TextUtils.isEmpty(item.sponsorLabel)) {
            sponsorText.hide()
        } else {
            sponsorText.show()
            sponsorText.text = item.sponsorLabel
        }

        // Both strings stay empty for TBA games, so a FINAL game marked TBA gets a competition
        // line with no date.
        var formattedDateTime = ""
        var formattedDate = ""

        if (item.isTBA) {
            pregameInfo.text = "TBD"
        } else {
            try {
                // The apostrophes quote literal text, so a date renders like "Mar 5 • 7:30 PM",
                // using the device's default locale and time zone.
                formattedDateTime = DateFormatter.formatDate(item.d, SimpleDateFormat("MMM d ' \u2022 ' h:mm a"))
                formattedDate = DateFormatter.formatDate(item.d, SimpleDateFormat("MMM d"))
            } catch (ex: Exception) {
                ex.printStackTrace()
                formattedDateTime = ""
                formattedDate = ""
            }
            pregameInfo.text = formattedDateTime
        }

        // Non-empty penalty text takes the venue slot in place of the venue name.
        gameVenue.text = when {
            TextUtils.isEmpty(item.penaltyText).not() -> item.penaltyText
            else -> item.venue
        }

        homeScore.text = item.home_team.score
        awayScore.text = item.away_team.score

        var competitionInfoString = ""

        if (TextUtils.isEmpty(item.competitionName).not()) {
            competitionInfoString = item.competitionName
        }

        // FINAL games append the short date and other states append the round name, each joined
        // with a bullet. For example, competition "Cup", FINAL, on "Mar 5" gives "Cup • Mar 5",
        // and with no competition name just "Mar 5".
        if (item.state == Game.GameState.FINAL) {
            if (!TextUtils.isEmpty(formattedDate)) {
                competitionInfoString = when {
                    !TextUtils.isEmpty(competitionInfoString) -> "$competitionInfoString \u2022 $formattedDate"
                    else -> formattedDate
                }
            }
        } else {
            if (!TextUtils.isEmpty(item.round)) {
                competitionInfoString = when {
                    !TextUtils.isEmpty(competitionInfoString) -> competitionInfoString + " \u2022 " + item.roundName
                    else -> item.roundName
                }
            }
        }

        competitionInfo.text = competitionInfoString

        scoreSeparator.setTextColor(card.style.getCardPrimaryTextColor(context))

        val gameState = item.state

        // Visibility is set before the score colors. States other than PREVIEW, CURRENT and FINAL
        // keep the visibility from the previous bind.
        showHideViewsForGameState(gameState)

        /** Scoring **/
        if (item.state == Game.GameState.CURRENT) {
            // Live games show the running clock between the scores, and both scores use the
            // primary color.
            scoreSeparator.text = item.clock
            homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
            awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
        } else {
            // Otherwise the separator shows the game-state text, and the scores are compared as
            // integers, with a non-numeric or empty score counted as 0. Home "102" against away
            // "98" keeps home primary and tints away tertiary. Two empty scores tie at 0, so both
            // stay primary.
            scoreSeparator.text = item.gameState
            when {
                (item.home_team.score.toIntOrNull() ?: 0) > (item.away_team.score.toIntOrNull() ?: 0) -> {
                    homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                    awayScore.setTextColor(card.style.getCardTertiaryTintTextColor(context))
                }
                (item.home_team.score.toIntOrNull() ?: 0) < (item.away_team.score.toIntOrNull() ?: 0) -> {
                    homeScore.setTextColor(card.style.getCardTertiaryTintTextColor(context))
                    awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                }
                else -> {
                    homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                    awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                }
            }
        }


        // Builds the card background with a 2-wide border and the style's corner radius. The
        // border takes the primary tint when the game is live and the normal border color
        // otherwise.
        val drawable = GradientDrawable().getStyledRectangleDrawable(
            card.style.getCardBGColor(context),
            when (item.state) {
                Game.GameState.CURRENT -> card.style.getCardPrimaryTintColor(context)
                else -> card.style.getCardBorderColor(context)
            },
            2,
            card.style.cardCornerRadius.radiusInDp
        )
        // container comes from the base holder and may be null, in which case no background is
        // set.
        container?.background = drawable

        // A non-empty clickthrough URL is handed to the URL resolver. Without one, the card opens
        // the game stats screen with the game id and a selected-type extra of 3.
        setCardOnClickAction {
            if (item.cardData.clickthroughURL.isNullOrEmpty().not()) {
                YCUrlResolver.get()?.resolveUrl(item.cardData.clickthroughURL, context)
            } else {
                val intent = Intent(context, GameStatsTabActivity::class.java)
                intent.putExtra("YinzMenuActivity id param", item.game_id)
                intent.putExtra("Game stats tab activity extra selected type", 3)
                context.startActivity(intent)
            }
        }

        /** Buttons **/
        if (item.buttons != null && item.buttons.size > 0) {
            // The row is recycled, so old buttons are removed first; otherwise each bind would add
            // another set.
            buttonsContainer.removeAllViews()
            buttonsContainer.show()
            dataButtonSeparator.show()
            var count = 0
            dataButtonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))
            for (button in item.buttons) {
                val v: View = LayoutInflater.from(context).inflate(R.layout.card_schedule_new_button, buttonsContainer, false)
                val myButtonView = v as LinearLayout
                // Zero width with weight 1 splits the row equally among all buttons, whatever
                // their count.
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                myButtonView.layoutParams = lp
                val buttonTitle = myButtonView.findViewById<TextView>(R.id.card_schedule_new_button_title)
                val buttonImage = myButtonView.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                val divider = myButtonView.findViewById<View>(R.id.card_schedule_new_button_separator)
                val buttonHolder = myButtonView.findViewById<ViewGroup>(R.id.card_schedule_new_button_holder)
                divider.hide()

                // Image only hides the title, and title only hides the image. Any other
                // combination shows both, with a 5dp left pad on the title to separate it from the
                // image.
                if (button.ImageURL.isNullOrBlank().not() && button.title.isNullOrBlank()) {
                    buttonImage.show()
                    buttonTitle.hide()
                    Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                } else if (button.title.isNullOrBlank().not() && button.ImageURL.isNullOrBlank()) {
                    buttonImage.hide()
                    buttonTitle.show()
                    buttonTitle.text = button.title
                } else {
                    buttonImage.show()
                    buttonTitle.show()
                    buttonTitle.text = button.title
                    buttonTitle.setPadding(UiUtils.dpToPixels(5), 0, 0, 0)
                    Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                }
                buttonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                // YC links go through the resolver with PUSH_TOP. Any other link opens WebActivity
                // with the URL in string form.
                myButtonView.setOnClickListener {
                    if (button.ycUrl.isYCLink()) {
                        YCUrlResolver.get()?.resolveUrl(button.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                    } else {
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("YinzMenuActivity url param", button.ycUrl.toStringUrl())
                        context.startActivity(intent)
                    }
                }
                // Live games get a button filled and bordered in the primary tint with tint text.
                // Other games get the card background, the border color and secondary text. This
                // replaces the title color set a few lines above.
                if (item.state == Game.GameState.CURRENT) {
                    buttonTitle.setTextColor(card.style.getCardPrimaryTintTextColor(context))
                    buttonHolder.background = GradientDrawable().getStyledRectangleDrawable(
                        card.style.getCardPrimaryTintColor(context),
                        card.style.getCardPrimaryTintColor(context),
                        2,
                        0
                    )
                } else {
                    buttonTitle.setTextColor(card.style.getCardSecondaryTextColor(context))
                    buttonHolder.background = GradientDrawable().getStyledRectangleDrawable(
                        card.style.getCardBGColor(context),
                        card.style.getCardBorderColor(context),
                        2,
                        0
                    )
                }
                divider.setBackgroundColor(card.style.getCardBorderColor(context))
                // count is the 1-based position, so the divider of the last button is hidden.
                count++
                if (count == item.buttons.size) {
                    divider.hide()
                }
                buttonsContainer.addView(myButtonView)
            }
        } else {
            buttonsContainer.hide()
            dataButtonSeparator.hide()
        }
    }

    /**
     * The venue is shown in every state. PREVIEW hides both scores and the live badge and shows
     * pregame info. CURRENT shows scores and the live badge. FINAL shows scores without the live
     * badge. Any other state changes nothing beyond the venue.
     */
    fun showHideViewsForGameState(type: Game.GameState) {
        gameVenue.show()
        when (type) {
            Game.GameState.PREVIEW -> {
                awayScore.hide()
                homeScore.hide()
                nonByeWeekContainer.show()
                scoresContainer.hide()
                liveContainer.hide()
                pregameInfo.show()
            }
            Game.GameState.CURRENT -> {
                awayScore.show()
                homeScore.show()
                liveContainer.show()
                nonByeWeekContainer.show()
                scoresContainer.show()
                pregameInfo.hide()
            }
            Game.GameState.FINAL -> {
                awayScore.show()
                homeScore.show()
                scoresContainer.show()
                nonByeWeekContainer.show()
                liveContainer.hide()
                pregameInfo.hide()
            }
            else -> {
            }
        }
    }

    /**
     * Unlike the other overrides, this one does not call the base implementation, so only these
     * four views take the new color here.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        homeTeamTricode.setTextColor(color)
        awayTeamTricode.setTextColor(color)
        competitionInfo.setTextColor(color)
        pregameInfo.setTextColor(color)
    }

    override fun updateCardPrimaryTintColor(color: Int) {
        super.updateCardPrimaryTintColor(color)
        // The live badge background is an image, so it is tinted through a color filter rather
        // than a background color.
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
     * Only the button-row separator is recolored here, and the base implementation is not called.
     * The card background itself is built in bind.
     */
    override fun updateBackgroundAndBorderColor(
        cardBGColor: Int,
        cardBorderColor: Int,
        borderRadius: Int
    ) {
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * The venue or penalty line follows the tertiary text color, alongside whatever the base class
     * recolors.
     */
    override fun updateCardTertiaryTextColor(color: Int) {
        super.updateCardTertiaryTextColor(color)
        gameVenue.setTextColor(color)
    }

}
