/*
 * Binds one schedule game from a ShadowCard into a card layout and recolors parts of that layout
 * when the card style changes. `bind` works in a set order. It fills team tricodes, time or "TBD",
 * venue or penalty text, scores and a footer line. It then sets visibility through
 * `showHideViewsForGameState`, colors the scores by live or final result, and draws the card
 * border. Last, it wires the card click and rebuilds a row of inflated buttons. The `update…Color`
 * overrides push individual style colors to specific child views, separately from `bind`.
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
import androidx.annotation.ColorInt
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
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R
import java.text.SimpleDateFormat

/**
 * The child views are looked up once per holder, so each later `bind` on a recycled holder only
 * rewrites their text, color and visibility.
 */
class CardScheduleD37ViewHolder(itemView: View) : BaseScheduleViewHolder(itemView) {

    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)
    private val dataButtonSeparator: View = itemView.findViewById(R.id.card_schedule_button_divider)
    private val homeScore: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_score)
    private val awayScore: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_score)
    private val scoreSeparator: TextView = itemView.findViewById(R.id.card_schedule_score_separator)
    private val homeTeamTricode: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_tricode)
    private val awayTeamTricode: TextView =
        itemView.findViewById(R.id.card_schedule_new_away_team_tricode)
    private val competitionInfo: TextView = itemView.findViewById(R.id.card_schedule_competition_info)
    private val nonByeWeekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)
    private val scoresContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_score_container)
    private val pregameInfo: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_info)
    private val gameVenue: TextView = itemView.findViewById(R.id.card_schedule_new_venue)
    private val liveContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_live_container)
    private val liveText: TextView = itemView.findViewById(R.id.live_text)
    private val liveBG: ImageView = itemView.findViewById(R.id.live_bg)
    private val sponsorText: TextView = itemView.findViewById(R.id.card_schedule_sponsor_text)



    /**
     * When the card has no data or no schedule item, this returns right after `super.bind`. Every
     * child view then keeps whatever an earlier bind set on it.
     */
    override fun bind(card: ShadowCard) {
        super.bind(card)
        if (card.data == null) {
            return
        }
        val scheduleGame = Card.getScheduleItem(card)
            ?: return

        // The `home` flag decides which side each team takes: if `home` is true, the card's own
        // team goes in the home slot and the opponent goes away; if false, the two swap.
        val homeTricode = if (scheduleGame.home) scheduleGame.team.tricode else scheduleGame.opponent.tricode
        val awayTricode = if (scheduleGame.home) scheduleGame.opponent.tricode else scheduleGame.team.tricode

        // The label is hidden when empty rather than left alone, so a recycled holder never shows
        // a previous game's sponsor.
        if (TextUtils.isEmpty(scheduleGame.sponsorLabel)){
            sponsorText.hide()
        }
        else{
            sponsorText.show()
            sponsorText.text = scheduleGame.sponsorLabel
        }
        homeTeamTricode.text = homeTricode
        awayTeamTricode.text = awayTricode

        // Both strings start empty, so a TBA game gets no date, and its footer takes no date even
        // when its type is FINAL.
        var date = ""
        var gameTime = ""
        if (scheduleGame.isTBA) {
            gameTime = "TBD"
        } else {
            try {
                // The quoted literal puts a spaced bullet between day and time, e.g. "Mar 5 • 7:30
                // PM". The second pattern gives just "Mar 5". The pattern-only SimpleDateFormat
                // constructor uses the default locale.
                gameTime = DateFormatter.formatDate(
                    scheduleGame.dateObject,
                    SimpleDateFormat("MMM d ' • ' h:mm a")
                )
                date = DateFormatter.formatDate(
                        scheduleGame.dateObject,
                        SimpleDateFormat("MMM d")
                    )
            } catch (ee: Exception) {
                ee.printStackTrace()
                gameTime = ""
                date = ""
            }


        }
        pregameInfo.text = gameTime
        // Non-empty penalty text takes the venue's place in the same view.
        gameVenue.text =
            if (TextUtils.isEmpty(scheduleGame.penaltyText)) scheduleGame.venue else scheduleGame.penaltyText

        homeScore.text = scheduleGame.home_score
        awayScore.text = scheduleGame.away_score


        // The footer starts from the competition name. FINAL games append the date and other types
        // append the round name. With competition "League" and date "Mar 5", a final reads "League
        // • Mar 5". With no competition it reads just "Mar 5". A live game in round "Round 2"
        // reads "League • Round 2".
        var footerText = ""
        if (!TextUtils.isEmpty(scheduleGame.competition)) {
            footerText = scheduleGame.competition
        }

        if (scheduleGame.type == ScheduleGame.Type.FINAL) {
            if (!TextUtils.isEmpty(date)) {
                footerText = if (!TextUtils.isEmpty(footerText)) "$footerText • $date" else date
            }
        } else {
            if (!TextUtils.isEmpty(scheduleGame.roundName)) {
                footerText = if (TextUtils.isEmpty(footerText)) {
                    scheduleGame.roundName
                }
                else {
                    "$footerText • ${scheduleGame.roundName}"
                }
            }
        }
        competitionInfo.text = footerText

        // Visibility is set after all texts, and it only shows or hides views; their content is
        // already in place.
        scoreSeparator.setTextColor(card.style.getCardPrimaryTextColor(context))
        showHideViewsForGameState(scheduleGame.type)

        // Live games put the clock between the scores and keep both scores in the primary color.
        // Finals put the state text there instead. For other types the separator text and score
        // colors are left as an earlier bind set them.
        if (scheduleGame.type == ScheduleGame.Type.CURRENT) {
            scoreSeparator.text = scheduleGame.clock;
            homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
            awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
        }
        else if (scheduleGame.type == ScheduleGame.Type.FINAL) {
            scoreSeparator.text = scheduleGame.state;

            // Scores are compared as numbers. With home "3" and away "1", home stays primary and
            // away dims to the tertiary tint. A tie, or a score that does not parse (toIntOrNull
            // gives null), keeps both primary.
            val homeValue = scheduleGame.home_score?.toIntOrNull()
            val awayValue = scheduleGame.away_score?.toIntOrNull()
            if (homeValue != null && awayValue != null && homeValue > awayValue) {
                homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                awayScore.setTextColor(card.style.getCardTertiaryTintTextColor(context))
            } else if (homeValue != null && awayValue != null && homeValue < awayValue) {
                homeScore.setTextColor(card.style.getCardTertiaryTintTextColor(context))
                awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
            } else {
                homeScore.setTextColor(card.style.getCardPrimaryTextColor(context))
                awayScore.setTextColor(card.style.getCardPrimaryTextColor(context))
            }
        }

        // The background has a border of width 2. Live games use the primary tint as the border
        // color and all others use the border color.
        container?.background = GradientDrawable().getStyledRectangleDrawable(card.style.getCardBGColor(context),
            if (scheduleGame.type == ScheduleGame.Type.CURRENT)  card.style.getCardPrimaryTintColor(context) else card.style.getCardBorderColor(context),
            2, card.style.getCardCornerRadius().radiusInDp)

        // A non-empty clickthrough URL goes to the URL resolver. If `YCUrlResolver.get()` returns
        // null, the safe call makes the click do nothing. Otherwise the game stats screen opens
        // with the game id and a fixed type number as extras.
        setCardOnClickAction {
            if (!scheduleGame.cardData.clickthroughURL.isNullOrEmpty()) {
                YCUrlResolver.get()?.resolveUrl(scheduleGame.cardData.clickthroughURL, context)
            }
            else {
                val intent = Intent(context, GameStatsTabActivity::class.java)
                intent.putExtra("YinzMenuActivity id param", scheduleGame.id)
                intent.putExtra(
                    "Game stats tab activity extra selected type",
                    3
                )
                context.startActivity(intent)
            }
        }

        // Old button views are removed before new ones are added, so rebinding never stacks
        // buttons. Width 0 with weight 1 splits the row evenly; three buttons each take a third.
        if (scheduleGame.buttons != null && scheduleGame.buttons.size > 0) {
            var i = 0
            buttonsContainer.removeAllViews()
            buttonsContainer.show()
            dataButtonSeparator.show()
            dataButtonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))
            for (button in scheduleGame.buttons) {
                val buttonView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.card_schedule_new_button, buttonsContainer, false) as LinearLayout
                val params = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1.0f
                )
                buttonView.layoutParams = params
                val buttonTextView =
                    buttonView.findViewById<TextView>(R.id.card_schedule_new_button_title)
                val buttonImage = buttonView.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                val buttonSeparatorView = buttonView.findViewById<View>(R.id.card_schedule_new_button_separator)
                val layout =
                    buttonView.findViewById<ViewGroup>(R.id.card_schedule_new_button_holder)
                buttonSeparatorView.hide() // Dont' show separator
                // An image without a title shows only the image, and a title without an image
                // shows only the text. Any other combination shows both, with a 5dp left pad on
                // the title.
                if (!button.imageUrl.isNullOrBlank() && button.Title.isNullOrBlank()) {
                    buttonImage.show()
                    buttonTextView.hide()
                    Picasso.get().load(button.imageUrl.trim()).into(buttonImage)
                }
                else if (!button.Title.isNullOrBlank() && button.imageUrl.isNullOrBlank()) {
                    buttonImage.hide()
                    buttonTextView.show()
                    buttonTextView.text = button.Title
                }
                else {
                    buttonImage.show()
                    buttonTextView.show()
                    buttonTextView.text = button.Title
                    buttonTextView.setPadding(UiUtils.dpToPixels(5), 0, 0, 0)
                    Picasso.get().load(button.imageUrl.trim()).into(buttonImage)
                }

                // Links the URL resolver recognizes are resolved with PUSH_TOP. Any other link
                // opens WebActivity with the link as a string extra.
                buttonView.setOnClickListener{
                    if (button.ycUrl.isYCLink) {
                        YCUrlResolver.get()
                            ?.resolveUrl(button.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                    }
                    else //implement default behavior
                    {

                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra(
                            "YinzMenuActivity url param",
                            button.ycUrl.toStringUrl()
                        )
                        context.startActivity(intent)
                    }
                }

                // On live games each button is filled with the primary tint color. Otherwise it
                // gets the card background with the border color. Corners are square (radius 0) in
                // both cases.
                if (scheduleGame.type == ScheduleGame.Type.CURRENT) {
                    buttonTextView.setTextColor(card.style.getCardPrimaryTintTextColor(context))
                    layout.background = GradientDrawable().getStyledRectangleDrawable(card.style.getCardPrimaryTintColor(context), (card.style.getCardPrimaryTintColor(context)), 2, 0)

                } else {
                    buttonTextView.setTextColor(card.style.getCardSecondaryTextColor(context))
                    layout.background = GradientDrawable().getStyledRectangleDrawable(card.style.getCardBGColor(context), card.style.getCardBorderColor(context), 2, 0)
                }
                buttonSeparatorView.setBackgroundColor(card.style.getCardBorderColor(context))



                // `i` counts buttons handled so far. When it equals the list size, the current
                // button is the last one.
                i++

                if (i == scheduleGame.buttons.size) {
                    buttonSeparatorView.hide()
                }
                buttonsContainer.addView(buttonView)
            }
        } else {
            // With no buttons, the row and its divider are hidden, not emptied.
            buttonsContainer.hide()
            dataButtonSeparator.hide()
        }
    }

    /**
     * The venue is always shown. SCHEDULED shows pregame info and hides the scores. FINAL and
     * CURRENT show the scores and hide the pregame info, and only CURRENT shows the live badge.
     * BYE hides just the score container and leaves the other views as they were. Any other type
     * changes only the venue.
     */
    fun showHideViewsForGameState(type: ScheduleGame.Type) {

        gameVenue.show()
        when (type) {
            ScheduleGame.Type.SCHEDULED -> {
                awayScore.hide()
                homeScore.hide()
                nonByeWeekContainer.show()
                scoresContainer.hide()
                liveContainer.hide()
                pregameInfo.show()

            }
            ScheduleGame.Type.BYE -> scoresContainer.hide()
            ScheduleGame.Type.FINAL -> {
                awayScore.show()
                homeScore.show()
                scoresContainer.show()
                nonByeWeekContainer.show()
                liveContainer.hide()
                pregameInfo.hide()
            }
            ScheduleGame.Type.CURRENT -> {
                awayScore.show()
                homeScore.show()
                liveContainer.show()
                nonByeWeekContainer.show()
                scoresContainer.show()
                pregameInfo.hide()

            }
            else ->  {}
        }

    }

    /**
     * Super is not called here. The scores and score separator are not included, because `bind`
     * colors them per game state.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        homeTeamTricode.setTextColor(color)
        awayTeamTricode.setTextColor(color)
        competitionInfo.setTextColor(color)
        pregameInfo.setTextColor(color)

    }

    /**
     * The live badge image is tinted through a color filter, so its shape stays and only its color
     * changes.
     */
    override fun updateCardPrimaryTintColor(color: Int) {
        super.updateCardPrimaryTintColor(color)
        liveBG.setColorFilter(color)
    }

    override fun updateCardPrimaryTintTextColor(color: Int) {
        super.updateCardPrimaryTintTextColor(color)
        liveText.setTextColor(color)
    }

    /**
     * The sponsor label takes its text color from the secondary tint text color and its background
     * from the secondary tint color, set in the next override.
     */
    override fun updateCardSecondaryTintTextColor(@ColorInt color: Int) {
        super.updateCardSecondaryTintTextColor(color)
        sponsorText.setTextColor(color)
    }

    override fun updateCardSecondaryTintColor(@ColorInt color: Int) {
        super.updateCardSecondaryTintColor(color)
        sponsorText.setBackgroundColor(color)
    }

    /**
     * Super is not called. Only the divider above the buttons is recolored, using the border
     * color.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * The venue line uses the tertiary text color, in addition to whatever the base class colors.
     */
    override fun updateCardTertiaryTextColor(color: Int) {
        super.updateCardTertiaryTextColor(color)
        gameVenue.setTextColor(color)
    }

}
