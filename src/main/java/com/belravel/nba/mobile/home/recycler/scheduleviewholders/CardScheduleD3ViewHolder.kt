/*
 * Binds one schedule game from a card into a reused list row, for a scheduled, live, final or
 * bye-week state. `bind` pulls the `ScheduleGame` from the card and fills the team codes, date,
 * time, venue, clock, scores and state text. It then loads the bye-week logo, calls
 * `showHideViewsForGameState` to pick which views are visible for the game type, and rebuilds the
 * row of action buttons. Style colours arrive in two ways: `bind` reads some straight from
 * `card.style`, and the `update*Color` overrides apply others. Every view is looked up once in the
 * field initialisers and then reused across binds.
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
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Every field below is found by id in `itemView` when the holder is built, so the row layout must
 * contain each of these ids or construction fails.
 */
class CardScheduleD3ViewHolder(itemView: View): BaseScheduleViewHolder(itemView) {
    /**
     * Emptied and refilled with freshly inflated button views on every bind that has buttons.
     */
    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)
    /**
     * Line between the game details and the button row; it is shown or hidden together with
     * `buttonsContainer`.
     */
    private val dataButtonSeparator: View = itemView.findViewById(R.id.card_schedule_button_divider)
    private val gameDate: TextView = itemView.findViewById(R.id.card_schedule_new_date)
    private val gameTime: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_time)
    private val gameVenue: TextView = itemView.findViewById(R.id.card_schedule_new_venue)
    private val homeTeamTricode: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_tricode)
    private val awayTeamTricode: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_tricode)
    private val byeWeekTeamRecord: TextView = itemView.findViewById(R.id.card_schedule_new_bye_week_record)
    private val liveContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_live_container)
    /**
     * Live dot; `updateCardPrimaryTintColor` tints it through a colour filter rather than by
     * swapping drawables.
     */
    private val liveIndicator: ImageView = itemView.findViewById(R.id.card_schedule_live_indicator_dot)
    private val penaltyResult: TextView = itemView.findViewById(R.id.card_penalty_result)

    private val gameClock: TextView  = itemView.findViewById(R.id.card_schedule_new_live_state_clock)
    private val homeScore : TextView = itemView.findViewById(R.id.card_schedule_new_home_team_score)
    private val awayScore : TextView = itemView.findViewById(R.id.card_schedule_new_away_team_score)

    private val scoreSeparator: TextView = itemView.findViewById(R.id.card_schedule_score_separator)
    private val competitionText: TextView = itemView.findViewById(R.id.card_schedule_competition_name)

    /**
     * Shown only for BYE games; `nonByeWeekContainer` is shown for the other handled types, so at
     * most one of the two is visible after `showHideViewsForGameState`.
     */
    private val byeweekContainer : ViewGroup = itemView.findViewById(R.id.card_schedule_new_bye_week_container)
    private val nonByeWeekContainer : ViewGroup = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)
    private val scoresContainer : ViewGroup = itemView.findViewById(R.id.card_schedule_score_container)
    private val competitionContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_competition_container)

    private val byeWeekLogo: ImageView = itemView.findViewById(R.id.card_schedule_new_bye_week_logo)
    private val byeWeekText: TextView = itemView.findViewById(R.id.card_schedule_new_bye_week_text)

    private val finalStateIndicator : TextView = itemView.findViewById(R.id.card_schedule_new_final_indicator)

    /**
     * Does nothing when `card.data` is null, and returns early when the card holds no schedule
     * item, leaving the views as the previous bind set them.
     */
    override fun bind(card: ShadowCard) {
        super.bind(card)
        card.data?.also { it ->
            val scheduleItem: ScheduleGame = Card.getScheduleItem(card) ?: return
            // fall back to the tricode when the team has no logo id
            val byeTeamId = if (TextUtils.isEmpty(scheduleItem.team.logoId)) scheduleItem.team.tricode else scheduleItem.team.logoId
            // The tricodes are placed by venue, not by which side is the card's own team. For
            // example, with team "AAA", opponent "BBB" and `home` false, the home slot shows "BBB"
            // and the away slot shows "AAA".
            val isHome = scheduleItem.home
            val homeTricode = if (isHome) scheduleItem.team.tricode else scheduleItem.opponent.tricode
            val awayTricode = if (isHome) scheduleItem.opponent.tricode else scheduleItem.team.tricode

            homeTeamTricode.text = homeTricode
            awayTeamTricode.text = awayTricode
            var gameDateString: String = try {
                "" + DateFormatter.formatDate(scheduleItem.dateObject, SimpleDateFormat("EEEE d MMMM"))
            } catch (ex: ParseException) {
                DLog.e("Invalid date format in Media Card. Using default format", ex)
                "" + scheduleItem.date_formatted_no_year
            }
            // A TBA game shows its `tbaText` instead of a formatted date.
            if(scheduleItem.isTBA) {
                gameDate.text = scheduleItem.tbaText
            } else {
                try {
                    // Formats with the card's own date pattern. Any exception falls back to the
                    // preformatted `date_formatted_no_year`, so a bad pattern or date never stops
                    // the bind.
                    gameDate.text = DateFormatter.formatDateTime(scheduleItem.dateObject, card.dateFormat, DateFormatter.DATE_FORMATTER_NO_YEAR)
                } catch (ex: java.lang.Exception) {
                    gameDate.text = scheduleItem.date_formatted_no_year

                }
            }

            gameVenue.text = scheduleItem.venue

            // Puts `scheduleItem.clock` into the placeholder of the live-clock string resource.
            // The text is set for every game type, but `liveContainer` is visible only for
            // CURRENT.
            val clockText = String.format(context.getString(R.string.card_schedule_live_game_clock), scheduleItem.clock)
            gameClock.text = clockText

            homeScore.text = scheduleItem.home_score
            awayScore.text = scheduleItem.away_score
            // When either the date or only the time is TBA, `dateTextAttr` replaces the clock
            // time; otherwise the card's time pattern is used, falling back to `time_formatted` on
            // any exception.
            if(scheduleItem.isTBA || scheduleItem.isTBATime) {
                gameTime.text = scheduleItem.dateTextAttr
            } else {
                try {
                    gameTime.text = DateFormatter.formatDateTime(scheduleItem.dateObject, card.timeFormat, DateFormatter.TIME_FORMATTER)
                } catch (ex: java.lang.Exception) {
                    gameTime.text = scheduleItem.time_formatted

                }
            }
            competitionText.text = scheduleItem.scheduleHeader

            // Set for every game, but `showHideViewsForGameState` makes it visible only for FINAL.
            finalStateIndicator.text = scheduleItem.state
            // The score separator takes the primary text colour here during bind, because
            // `updateCardPrimaryTextColor` does not cover it.
            scoreSeparator.setTextColor(card.style.getCardPrimaryTextColor(context))

            // For a BYE game, the logo variant is chosen by how light the card background is:
            // light backgrounds get the LIGHT logo, others the DARK one. The logo loads only when
            // `LogoFactory` returns a non-blank URL, and `icon_teamlogo_default` shows while it
            // loads.
            if(scheduleItem.type == ScheduleGame.Type.BYE) {
                if (UiUtils.isLightBackground(card.style.getCardBGColor(context))) {
                    if(!LogoFactory.logoUrl(byeTeamId, LogoFactory.BackgroundType.LIGHT).isNullOrBlank()) {
                        Picasso.get().load(LogoFactory.logoUrl(byeTeamId, LogoFactory.BackgroundType.LIGHT).trim())
                            .placeholder(R.drawable.icon_teamlogo_default).into(byeWeekLogo)
                    }
                } else {
                    if(!LogoFactory.logoUrl(byeTeamId, LogoFactory.BackgroundType.DARK).isNullOrBlank()) {
                        Picasso.get().load(LogoFactory.logoUrl(byeTeamId, LogoFactory.BackgroundType.DARK).trim())
                            .placeholder(R.drawable.icon_teamlogo_default).into(byeWeekLogo)
                    }
                }
                // The record text is set and shown only when it is non-empty; nothing here hides
                // it.
                if(scheduleItem.team.record.isNotEmpty()) {
                    byeWeekTeamRecord.text = scheduleItem.team.record
                    byeWeekTeamRecord.show()
                }
            }

            // The penalty line needs both a non-empty `penaltyText` and a FINAL game. In every
            // other case it is hidden, so a reused row cannot keep a previous game's penalty
            // result.
            if (!TextUtils.isEmpty(scheduleItem.penaltyText) && scheduleItem.type == ScheduleGame.Type.FINAL) {
                penaltyResult.text = scheduleItem.penaltyText
                penaltyResult.show()
            } else {
                penaltyResult.hide()
            }
            // Runs after all the text is set, so only visibility changes here. The order matters
            // for the FINAL/CURRENT checks that follow, which only restyle.
            showHideViewsForGameState(scheduleItem.type)
            if(scheduleItem.type == ScheduleGame.Type.CURRENT) {
                // A live game gets the tertiary tint behind the competition name, and all other
                // types get the primary tint. Stroke width 0 means the stroke colour never shows.
                competitionContainer.background = GradientDrawable().getStyledRectangleDrawable(
                    background = card.style.getCardTertiaryTintColor(context),
                    stroke = card.style.getCardTertiaryTintColor(context),
                    strokeWidth = 0,
                    cornerRadius = 0
                )
            } else {
                competitionContainer.background = GradientDrawable().getStyledRectangleDrawable(
                    background = card.style.getCardPrimaryTintColor(context),
                    stroke = card.style.getCardTertiaryTintColor(context),
                    strokeWidth = 0,
                    cornerRadius = 0
                )
            }
            // Tapping the card first tries the card-level `clickthroughURL` through
            // `YCUrlResolver`; if no resolver is returned, nothing happens. Without a URL,
            // `GameStatsTabActivity` opens with the game id and the integer 3 as extras under the
            // keys it reads.
            setCardOnClickAction {
                if (!TextUtils.isEmpty(scheduleItem.cardData.clickthroughURL)) {
                    // if url is specified then go to the url
                    YCUrlResolver.get()?.resolveUrl(scheduleItem.cardData.clickthroughURL, context)

                } else  {
                    // if no URL is specified open the game stats screen
                    val intent = Intent(context, GameStatsTabActivity::class.java)
                    intent.putExtra("YinzMenuActivity id param", scheduleItem.id)
                    intent.putExtra("Game stats tab activity extra selected type", 3)
                    context.startActivity(intent)
                }
            }
            // 1) each button is equal in width
            // 2) each button has either 1) image only, 2) title only, 3) image and title

            if(scheduleItem.buttons != null && scheduleItem.buttons.size > 0) {
                // The container belongs to a recycled holder, so old buttons are removed before
                // the new ones are added; otherwise each rebind would add more buttons.
                buttonsContainer.removeAllViews()
                buttonsContainer.show()
                dataButtonSeparator.show()
                dataButtonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))
                scheduleItem.buttons?.forEachIndexed { index, button ->
                    val buttonView = LayoutInflater.from(context).inflate(R.layout.card_schedule_new_button, buttonsContainer, false) as LinearLayout
                    // Zero width with weight 1 splits the row evenly. With three buttons, each
                    // gets one third of the container width, whatever its content.
                    buttonView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F)
                    val title = buttonView.findViewById<TextView>(R.id.card_schedule_new_button_title)
                    val buttonImage = buttonView.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                    val buttonsSeparator = buttonView.findViewById<View>(R.id.card_schedule_new_button_separator)
                    val buttonHolder = buttonView.findViewById<ViewGroup>(R.id.card_schedule_new_button_holder)
                    buttonsSeparator.hide()
                    // Three cases: image URL with no title shows the image only; title with no
                    // image URL shows the title only. Anything else shows both views, including
                    // when both are blank, and then the title is empty and no image is loaded.
                    if (!button.imageUrl.isNullOrBlank() && button.Title.isNullOrBlank()) {
                        buttonImage.show()
                        title.hide()
                        Picasso.get().load(button.imageUrl.trim()).into(buttonImage)
                    } else if(!button.Title.isNullOrBlank() && button.imageUrl.isNullOrBlank()){
                        buttonImage.hide()
                        title.show()
                        title.text = button.Title
                    } else {
                        buttonImage.show()
                        title.show()
                        title.text = button.Title
                        // A 5dp left padding keeps the title clear of the image when both are
                        // shown.
                        title.setPadding(UiUtils.dpToPixels(5), 0, 0,0)
                        if (!button.imageUrl.isNullOrBlank()) {
                            Picasso.get().load(button.imageUrl.trim()).into(buttonImage)
                        }
                    }

                    // Links that `isYCLink` accepts go to `YCUrlResolver` with PUSH_TOP launch
                    // type, and nothing happens if `get()` returns null. Every other link opens
                    // `WebActivity` with the link's `toStringUrl()` as an extra.
                    buttonView.setOnClickListener { _ ->
                        if (button.ycUrl.isYCLink()) {
                            YCUrlResolver.get()
                                ?.resolveUrl(button.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)

                        } else {
                            val intent = Intent(context, WebActivity::class.java)
                            intent.putExtra(
                                "YinzMenuActivity url param",
                                button.ycUrl.toStringUrl()
                            )
                            context.startActivity(intent)
                        }
                    }

                    // Buttons on a live game use the tertiary tint background and tint text
                    // colour. Other types use the card background and primary text colour. Both
                    // draw a 1-wide border in the card border colour.
                    if (scheduleItem.type == ScheduleGame.Type.CURRENT) {
                        title.setTextColor(card.style.getCardPrimaryTintTextColor(context))
                        buttonHolder.background = GradientDrawable().getStyledRectangleDrawable(
                            background = card.style.getCardTertiaryTintColor(context),
                            stroke = card.style.getCardBorderColor(context),
                            strokeWidth = 1,
                            cornerRadius = 0
                        )
                    } else {
                        title.setTextColor(card.style.getCardPrimaryTextColor(context))
                        buttonHolder.background = GradientDrawable().getStyledRectangleDrawable(
                            background = card.style.getCardBGColor(context),
                            stroke = card.style.getCardBorderColor(context),
                            strokeWidth = 1,
                            cornerRadius = 0
                        )
                    }
                    buttonsSeparator.setBackgroundColor(card.style.getCardBorderColor(context))
                    if(index+1 == scheduleItem.buttons.size) {
                        buttonsSeparator.hide()
                    }
                    // Buttons are appended in list order, so the first entry in
                    // `scheduleItem.buttons` is leftmost.
                    buttonsContainer.addView(buttonView)
                }
            } else {
                // With a null or empty button list, both the button row and its divider are
                // hidden.
                buttonsContainer.hide()
                dataButtonSeparator.hide()
            }
        }

    }

    /**
     * Sets visibility for the four handled types; the venue is shown for every type. SCHEDULED
     * shows the date and time without scores. FINAL shows the scores and the final indicator with
     * the date but hides the time. CURRENT shows the scores and the live container and hides the
     * date and time. BYE changes only the two containers and the date and time, leaving the score,
     * live and final views as they were.
     */
    fun showHideViewsForGameState(type: ScheduleGame.Type) {
        gameVenue.show()
        when(type) {
            ScheduleGame.Type.SCHEDULED -> {
                awayScore.hide()
                homeScore.hide()
                gameDate.show()
                byeweekContainer.hide()
                finalStateIndicator.hide()
                nonByeWeekContainer.show()
                scoresContainer.hide()
                liveContainer.hide()
                gameTime.show()
            }
            ScheduleGame.Type.FINAL -> {
                awayScore.show()
                homeScore.show()
                finalStateIndicator.show()
                scoresContainer.show()
                gameDate.show()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
                liveContainer.hide()
                gameTime.hide()
            }
            ScheduleGame.Type.BYE -> {
                byeweekContainer.show()
                nonByeWeekContainer.hide()
                gameDate.hide()
                gameTime.hide()
            }
            ScheduleGame.Type.CURRENT -> {
                awayScore.show()
                homeScore.show()
                finalStateIndicator.hide()
                liveContainer.show()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
                scoresContainer.show()
                gameTime.hide()
                gameDate.hide()
            }
            else -> {}
        }
    }

    /**
     * Applies the primary text colour to every text view except the competition name, which uses
     * the tint text colour, and the score separator, which `bind` colours.
     */
    override fun updateCardPrimaryTextColor(cardPrimaryTextColor: Int) {
        gameDate.setTextColor(cardPrimaryTextColor)
        gameTime.setTextColor(cardPrimaryTextColor)
        finalStateIndicator.setTextColor(cardPrimaryTextColor)
        awayScore.setTextColor(cardPrimaryTextColor)
        homeScore.setTextColor(cardPrimaryTextColor)
        gameClock.setTextColor(cardPrimaryTextColor)
        homeTeamTricode.setTextColor(cardPrimaryTextColor)
        awayTeamTricode.setTextColor(cardPrimaryTextColor)
        byeWeekTeamRecord.setTextColor(cardPrimaryTextColor)
        byeWeekText.setTextColor(cardPrimaryTextColor)
        gameVenue.setTextColor(cardPrimaryTextColor)
        penaltyResult.setTextColor(cardPrimaryTextColor)
    }

    override fun updateCardPrimaryTintColor(cardPrimaryTintColor: Int) {
        super.updateCardPrimaryTintColor(cardPrimaryTintColor)
        // The live dot follows the primary tint colour.
        liveIndicator.setColorFilter(cardPrimaryTintColor)
    }

    override fun updateCardPrimaryTintTextColor(cardPrimaryTintTextColor: Int) {
        super.updateCardPrimaryTintTextColor(cardPrimaryTintTextColor)
        // The competition name sits on a tinted background, so it uses the tint text colour
        // instead of the primary text colour.
        competitionText.setTextColor(cardPrimaryTintTextColor)
    }

    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        // Keeps the divider above the buttons the same colour as the card border; `bind` sets the
        // same colour when buttons exist.
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }
}
