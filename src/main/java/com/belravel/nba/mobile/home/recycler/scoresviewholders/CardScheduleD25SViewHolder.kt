/*
 * Binds one game from a scores card to a schedule card row, switching between preview, live and
 * final layouts. `bind` pulls the game item out of the `ShadowCard` and fills the date, time,
 * clock, scores and team codes. It then calls `showHideViewsForGameState` to set visibility, and
 * after that styles the score separator for the state. On each bind it also rebuilds the headline
 * buttons, the optional betting strip and the penalty line, clearing or hiding them when the data
 * is absent so a recycled holder shows no stale content. Clicks go either through `YCUrlResolver`
 * or to an explicit activity intent, and the `update*Color` overrides let the base holder push
 * style colors onto this card's own views.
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
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.scores.data.Game
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every view reference is looked up once from `itemView` when the holder is built, so each bind on
 * reuse only sets text, colors and visibility.
 */
class CardScheduleD25SViewHolder(itemView: View) : BaseScoresViewHolder(itemView) {

    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)
    private val homeScore: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_score)
    private val awayScore: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_score)
    private val scoreSeparator: TextView = itemView.findViewById(R.id.card_schedule_score_separator)
    private val scheduleSeparator: View = itemView.findViewById(R.id.card_schedule_divider)
    private val homeTeamName: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_name)
    private val awayTeamName: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_name)

    /**
     * These two containers never show together: `showHideViewsForGameState` hides
     * `byeWeekContainer` and shows `nonByeWeekContainer` for each of the three game states it
     * handles.
     */
    private val byeWeekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_bye_week_container)
    private val nonByeWeekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)

    private val scoresContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_score_container)

    // ByeWeek
    private val byeWeekLogo: ImageView = itemView.findViewById(R.id.card_schedule_new_bye_week_logo)
    private val byeWeekText: TextView = itemView.findViewById(R.id.card_schedule_new_bye_week_text)

    // Pregame
    private val pregameContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_pregame_container)
    private val gameDate: TextView = itemView.findViewById(R.id.card_schedule_new_date)
    private val gameTime: TextView = itemView.findViewById(R.id.card_schedule_new_game_time)
    private val gameClock: TextView = itemView.findViewById(R.id.card_schedule_new_game_clock)
    private val byeWeekTeamRecord: TextView = itemView.findViewById(R.id.card_schedule_new_bye_week_record)
    private val recordSeparator: TextView = itemView.findViewById(R.id.card_schedule_record_separator)

    // Betting
    private val bettingContainer: ViewGroup = itemView.findViewById(R.id.betting_container)
    /**
     * These are looked up inside `bettingContainer` rather than `itemView`, so their ids only need
     * to be unique within that subtree.
     */
    private val bettingImage: ImageView = bettingContainer.findViewById(R.id.betting_image)
    private val bettingLeftOdds: TextView = bettingContainer.findViewById(R.id.left_odds)
    private val bettingRightOdds: TextView = bettingContainer.findViewById(R.id.right_odds)

    // Penalty
    private val penaltyResultView: TextView = itemView.findViewById(R.id.card_penalty_result)

    /**
     * Every write to a view sits behind two guards; when `card.data` is null or no game item can
     * be extracted, bind does nothing beyond `super.bind`, and the views keep what the previous
     * bind set.
     */
    override fun bind(card: ShadowCard) {
        super.bind(card)

        if (card.data != null) {
            val gameScoresItem = Card.getGameScoresItem(card)
            if (gameScoresItem != null) {

                // A TBA game shows the fixed text TBD instead of a date. Otherwise the raw date
                // field is reformatted to a weekday, day and short month pattern and uppercased
                // with the default locale, so in English it reads like SAT 5 OCT. On a
                // `ParseException` the preformatted `date_formatted` string is used instead.
                if (gameScoresItem.isTBA) {
                    gameDate.text = "TBD"
                } else {
                    try {
                        gameDate.text = DateFormatter.formatDate(gameScoresItem.d, SimpleDateFormat("EEE d MMM")).uppercase(Locale.getDefault())
                    } catch (e: ParseException){
                        DLog.e("Invalid date format in Media Card. Using default format", e)
                        gameDate.text = gameScoresItem.date_formatted
                    }
                }

                homeScore.text = gameScoresItem.home_team.score
                awayScore.text = gameScoresItem.away_team.score
                gameClock.text = gameScoresItem.clock

                gameTime.text = gameScoresItem.time_formatted


                // Score separator
                scoreSeparator.setTextColor(card.style.getCardPrimaryTextColor(context))
                homeTeamName.text = gameScoresItem.home_team.triCode
                awayTeamName.text = gameScoresItem.away_team.triCode
                val gameState = gameScoresItem.state

                // This must run before the state styling below so visibility matches the current
                // state; for any state other than PREVIEW, CURRENT or FINAL it changes nothing.
                showHideViewsForGameState(gameState)

                // Live games show LIVE on the primary tint; finished games show the item's
                // `gameState` text on the secondary tint.
                if (gameScoresItem.state == Game.GameState.CURRENT) {
                    scoreSeparator.setBackgroundColor(card.style.getCardPrimaryTintColor(context))
                    scoreSeparator.setTextColor(card.style.getCardPrimaryTintTextColor(context))
                    scoreSeparator.text = "LIVE"
                } else if (gameScoresItem.state == Game.GameState.FINAL) {
                    scoreSeparator.setBackgroundColor(card.style.getCardSecondaryTintColor(context))
                    scoreSeparator.setTextColor(card.style.getCardSecondaryTintTextColor(context))
                    scoreSeparator.text = gameScoresItem.gameState
                }

                // The click lambdas capture `holder` and read its context when the click happens.
                val holder = this
                // A non-empty clickthrough URL wins and goes to the resolver; if the resolver is
                // null the click does nothing. Otherwise the game stats screen opens for this
                // `game_id`, with the selected-type extra set to 3.
                this.setCardOnClickAction {
                    if (!TextUtils.isEmpty(gameScoresItem.cardData.clickthroughURL)) {
                        val urlResolver = YCUrlResolver.get()
                        urlResolver?.resolveUrl(gameScoresItem.cardData.clickthroughURL, holder.context)
                    } else {
                        val launchIntent = Intent(holder.context, GameStatsTabActivity::class.java)
                        launchIntent.putExtra("YinzMenuActivity id param", gameScoresItem.game_id)
                        launchIntent.putExtra("Game stats tab activity extra selected type", 3)
                        holder.context.startActivity(launchIntent)
                    }
                }

                // Searching for buttons
                val buttons = gameScoresItem.buttons
                // A null list and an empty list both hide the container. It is emptied before
                // inflating because the holder is recycled, and `addView` would otherwise append
                // to the previous game's buttons.
                if (buttons != null && gameScoresItem.buttons.size > 0) {

                    buttonsContainer.removeAllViews()
                    show(buttonsContainer)
                    for (button in gameScoresItem.buttons) {
                        // Inflated with `attachToRoot` set to false, so the view can take new
                        // layout params and be added explicitly at the end of the loop.
                        val buttonLayout = LayoutInflater.from(context).inflate(R.layout.card_schedule_new_button_vertical,
                                buttonsContainer, false)
                        val layout = buttonLayout as LinearLayout

                        // Weight 1.0 on every button gives each an equal share of whatever space a
                        // `LinearLayout` parent hands out.
                        val lp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1.0f
                        )

                        layout.layoutParams = lp

                        val titleView = layout.findViewById<TextView>(R.id.card_schedule_new_button_title)
                        val imageView = layout.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                        val container = layout.findViewById<ViewGroup>(R.id.card_schedule_new_button_holder)


                        // The image alone shows when there is a URL and no title, and the title
                        // alone when there is a title and no URL. Every other combination takes
                        // the last branch, which shows both and pads the title 5 dp on its left.
                        if (!button.ImageURL.isNullOrBlank() && (button.title.isNullOrBlank())) {
                            show(imageView)
                            hide(titleView)
                            Picasso.get().load(button.ImageURL.trim()).into(imageView)
                        } else if (!button.title.isNullOrBlank() && (button.ImageURL.isNullOrBlank())) {
                            hide(imageView)
                            show(titleView)
                            titleView.text = button.title
                        } else {
                            show(imageView)
                            show(titleView)
                            titleView.text = button.title
                            titleView.setPadding(UiUtils.dpToPixels(5),0,0,0)
                            Picasso.get().load(button.ImageURL.trim()).into(imageView)
                        }

                        titleView.setTextColor(card.style.getCardPrimaryTextColor(context))

                        // Each listener closes over its own button object, so a click follows that
                        // button's link.
                        layout.setOnClickListener { v -> handleButtonClick(button, holder, v) }

                        titleView.setTextColor(card.style.getCardPrimaryTextColor(context))


                        val backgroundDrawable = GradientDrawable()
                        // The outline is built from the card background and secondary tint colors
                        // plus the fixed values 1 and 10, so every button gets the same frame.
                        container.background = backgroundDrawable.getStyledRectangleDrawable(
                                card.style.getCardBGColor(context),
                                card.style.getCardSecondaryTintColor(
                                        context
                                ),
                                1,
                                10
                        )

                        buttonsContainer.addView(layout)
                    }
                } else {
                    hide(buttonsContainer)
                }

                //Betting data
                if (gameScoresItem.betting != null) {
                    if (!TextUtils.isEmpty(gameScoresItem.betting.imageurl)) {
                        Picasso.get().load(gameScoresItem.betting.imageurl).into(bettingImage)
                        show(bettingImage)
                    } else {
                        hide(bettingImage)
                    }
                    bettingLeftOdds.text = gameScoresItem.betting.home
                    bettingRightOdds.text = gameScoresItem.betting.away
                    // A blank `textColor` falls back to the card's secondary text color; otherwise
                    // the hex string is converted with `cards_secondary_text_color` passed as the
                    // fallback resource.
                    val bTextColor = if (gameScoresItem.betting.textColor.isNullOrBlank()) {
                        card.style.getCardSecondaryTextColor(context)
                    } else {
                        UiUtils.colorFromHex(
                                context,
                                gameScoresItem.betting.textColor,
                                R.color.cards_secondary_text_color
                        )
                    }
                    val bgColor = card.style.getCardBGColor(context)

                    bettingRightOdds.setTextColor(bTextColor)
                    bettingLeftOdds.setTextColor(bTextColor)

                    bettingContainer.setBackgroundColor(bgColor)
                    show(bettingContainer)

                    // Links flagged `isYCLink` go through the resolver with `PUSH_TOP`; anything
                    // else opens `WebActivity` on the betting `url` field.
                    bettingContainer.setOnClickListener { v ->
                        if (gameScoresItem.betting.ycUrl.isYCLink) {
                            val urlResolver = YCUrlResolver.get()
                            urlResolver?.resolveUrl(
                                    gameScoresItem.betting.ycUrl,
                                    holder.context,
                                    URLResolver.LaunchType.PUSH_TOP
                            )
                        } else {
                            val intent = Intent(holder.context, WebActivity::class.java)
                            intent.putExtra("YinzMenuActivity url param", gameScoresItem.betting.url)
                            holder.context.startActivity(intent)
                        }
                    }
                } else {
                    hide(bettingContainer)
                }

                // Add penaltyText if available
                if (!TextUtils.isEmpty(gameScoresItem.penaltyText) && gameScoresItem.state == Game.GameState.FINAL) {
                    penaltyResultView.text = gameScoresItem.penaltyText
                } else {
                    penaltyResultView.text = ""
                }
            }
        }
    }

    /**
     * This uses the same routing as the betting strip, except that the web fallback passes the
     * string form of the button's `ycUrl`.
     */
    private fun handleButtonClick(button: BoxScoreData.HeadlineButton, holder: CardScheduleD25SViewHolder, v: View) {
        if (button.ycUrl.isYCLink) {
            val urlResolver = YCUrlResolver.get()
            urlResolver?.resolveUrl(button.ycUrl, holder.context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            val intent = Intent(holder.context, WebActivity::class.java)
            intent.putExtra("YinzMenuActivity url param", button.ycUrl.toStringUrl())
            holder.context.startActivity(intent)
        }
    }

    /**
     * Date and time show in every state. PREVIEW shows team codes and the pregame block without
     * scores; CURRENT and FINAL show scores and the separator in place of team codes, and differ
     * only in that the clock is visible while live. Other states leave visibility as the last bind
     * set it.
     */
    fun showHideViewsForGameState(type: Game.GameState) {

        show(gameDate)
        show(gameTime)

        when (type) {
            Game.GameState.PREVIEW -> {
                hide(awayScore)
                hide(homeScore)
                show(homeTeamName)
                show(awayTeamName)

                hide(gameClock)
                hide(byeWeekContainer)
                show(nonByeWeekContainer)
                hide(scoresContainer)
                show(pregameContainer)
                hide(scoreSeparator)
            }
            Game.GameState.CURRENT -> {
                show(awayScore)
                show(homeScore)
                hide(homeTeamName)
                hide(awayTeamName)

                show(scoreSeparator)
                hide(pregameContainer)
                hide(byeWeekContainer)
                show(nonByeWeekContainer)
                show(scoresContainer)
                show(gameClock)
            }
            Game.GameState.FINAL -> {
                show(awayScore)
                show(homeScore)
                hide(homeTeamName)
                hide(awayTeamName)

                show(scoresContainer)
                hide(gameClock)
                show(scoreSeparator)
                hide(pregameContainer)
                hide(byeWeekContainer)
                show(nonByeWeekContainer)
            }
            else -> {
            }
        }
    }

    /**
     * This gets the style's primary text color and applies it to dates, scores, team codes, both
     * separators, the bye-week texts and the penalty line.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        gameDate.setTextColor(color)
        recordSeparator.setTextColor(color)
        scoreSeparator.setTextColor(color)

        awayTeamName.setTextColor(color)
        homeTeamName.setTextColor(color)

        byeWeekTeamRecord.setTextColor(color)
        byeWeekText.setTextColor(color)
        gameDate.setTextColor(color)
        homeScore.setTextColor(color)
        awayScore.setTextColor(color)
        penaltyResultView.setTextColor(color)
    }

    /**
     * In this card only the game clock uses the secondary text color.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        gameClock.setTextColor(color)

    }

    /**
     * This keeps the base behaviour and also paints the divider with the secondary tint.
     */
    override fun updateCardSecondaryTintColor(color: Int) {
        super.updateCardSecondaryTintColor(color)
        scheduleSeparator.setBackgroundColor(color)
    }

}
