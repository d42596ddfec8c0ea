/*
 * Fills one schedule row of a recycler from a ShadowCard: it works out home and away teams from
 * the item's own point of view, formats the date, fills in scores, then shows or hides views by
 * game type before styling them for that type. After that it rebuilds the link buttons, the
 * betting strip, the bye-week logo and record, and the penalty line, each driven by optional
 * fields on the schedule item. All views are looked up once in the constructor and reused, so a
 * recycled row keeps the previous item's content unless a bind path overwrites or hides it. The
 * style callbacks at the end push theme colors to fixed groups of these views.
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
import java.util.Locale

/**
 * Holds the views of one schedule card, found once when the holder is created, and rebinds them
 * for each item the recycler hands it.
 */
class CardScheduleD25ViewHolder(itemView: View) : BaseScheduleViewHolder(itemView) {
    /**
     * Cleared and refilled with inflated buttons on every bind that has buttons, and hidden
     * otherwise.
     */
    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)

    private val homeScore: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_score)
    private val awayScore: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_score)
    private val scoreSeparator: TextView = itemView.findViewById(R.id.card_schedule_score_separator)
    /**
     * Divider whose background follows the card's secondary tint color through
     * updateCardSecondaryTintColor.
     */
    private val scheduleSeparator: View = itemView.findViewById(R.id.card_schedule_divider)
    private val homeTeamName: TextView =
        itemView.findViewById(R.id.card_schedule_new_home_team_name)
    private val awayTeamName: TextView =
        itemView.findViewById(R.id.card_schedule_new_away_team_name)
    private val byeweekContainer: ViewGroup =
        itemView.findViewById(R.id.card_schedule_new_bye_week_container)
    private val nonByeWeekContainer: ViewGroup =
        itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)
    private val scoresContainer: ViewGroup =
        itemView.findViewById(R.id.card_schedule_score_container)
    private val byeWeekLogo: ImageView =
        itemView.findViewById(R.id.card_schedule_new_bye_week_logo)
    private val byeWeekText: TextView =
        itemView.findViewById(R.id.card_schedule_new_bye_week_text)
    private val pregameContainer: ViewGroup =
        itemView.findViewById(R.id.card_schedule_pregame_container)
    private val gameDate: TextView = itemView.findViewById(R.id.card_schedule_new_date)
    private val gameClock: TextView = itemView.findViewById(R.id.card_schedule_new_game_clock)
    private val gameTime: TextView = itemView.findViewById(R.id.card_schedule_new_game_time)
    private val byeWeekTeamRecord: TextView =
        itemView.findViewById(R.id.card_schedule_new_bye_week_record)
    /**
     * Only touched by the primary text color callback; bind never changes its text.
     */
    private val recordSeparator: TextView = itemView.findViewById(R.id.card_schedule_record_separator)

    /**
     * The betting views are found inside bettingContainer, so their ids resolve within that
     * sub-layout rather than the whole row.
     */
    private val bettingContainer: ViewGroup = itemView.findViewById(R.id.betting_container)
    private val bettingImage: ImageView = bettingContainer.findViewById(R.id.betting_image)
    private val bettingLeftOdds: TextView = bettingContainer.findViewById(R.id.left_odds)
    private val bettingRightOdds: TextView = bettingContainer.findViewById(R.id.right_odds)
    /**
     * Written on every bind that has a schedule item: set to the penalty text for a FINAL game,
     * set to an empty string otherwise.
     */
    private val penaltyResultView: TextView = itemView.findViewById(R.id.card_penalty_result)

    /**
     * Does nothing past super.bind when card.data is null or Card.getScheduleItem returns null,
     * and the views then keep whatever the last item put there.
     */
    override fun bind(card: ShadowCard) {
        super.bind(card)
        card.data?.let { data ->
            Card.getScheduleItem(card)?.let { scheduleItem ->

                var teamIdForLogo = if (scheduleItem.team.logoId.isNullOrEmpty()) {
                    // Picks the id used for the bye-week logo: logoId when it is present, the
                    // tricode when logoId is null or empty. For example, logoId "" and tricode
                    // "ABC" give "ABC".
                    scheduleItem.team.tricode
                } else {
                    scheduleItem.team.logoId
                }

                // scheduleItem.home tells whether the item's own team plays at home, so the names
                // are swapped to match. For example, home = false with team X and opponent Y gives
                // homeName Y and awayName X.
                val homeName = if (scheduleItem.home) {
                    scheduleItem.team.tricode
                } else {
                    scheduleItem.opponent.tricode
                }

                val awayName = if (scheduleItem.home) {
                    scheduleItem.opponent.tricode
                } else {
                    scheduleItem.team.tricode
                }

                val homeLogoId = if (scheduleItem.home) {
                    scheduleItem.team.logoId
                } else {
                    scheduleItem.opponent.logoId
                }

                val awayLogoId = if (scheduleItem.home) {
                    scheduleItem.opponent.logoId
                } else {
                    scheduleItem.team.logoId
                }

                // A game marked TBA shows the fixed text "TBD" and skips date formatting
                // altogether.
                if (scheduleItem.isTBA) {
                    gameDate.text = "TBD"
                } else try {
                    // eg. "THU 14 NOV"
                    gameDate.text = DateFormatter.formatDate(scheduleItem.dateObject, SimpleDateFormat("EEE d MMM")).uppercase(Locale.getDefault())
                } catch (e: ParseException) {
                    // If formatting throws a ParseException, the row falls back to the server's
                    // preformatted date_formatted string.
                    DLog.e("Invalid date format in Media Card. Using default format", e)
                    gameDate.text = scheduleItem.date_formatted
                }

                // Scores, clock and time are always assigned, whatever the game type;
                // showHideViewsForGameState then decides which of them can be seen.
                homeScore.text = scheduleItem.home_score
                awayScore.text = scheduleItem.away_score
                gameClock.text = scheduleItem.clock
                gameTime.text = scheduleItem.time_formatted

                // The default separator color; the CURRENT and FINAL branches below override it
                // with tint-specific text colors.
                scoreSeparator.setTextColor(card.style.getCardPrimaryTextColor(context))

                homeTeamName.text = homeName
                awayTeamName.text = awayName

                // Visibility is set before the type-specific separator styling, and well before
                // the button and betting sections.
                showHideViewsForGameState(scheduleItem.type)

                // A live game shows the fixed text "LIVE" on the primary tint, and a final game
                // shows its state string on the secondary tint. Other types leave the separator's
                // text and colors as they were.
                if (scheduleItem.type == ScheduleGame.Type.CURRENT) {
                    scoreSeparator.setBackgroundColor(card.style.getCardPrimaryTintColor(context))
                    scoreSeparator.setTextColor(card.style.getCardPrimaryTintTextColor(context))
                    scoreSeparator.text = "LIVE"
                } else if (scheduleItem.type == ScheduleGame.Type.FINAL) {
                    scoreSeparator.setBackgroundColor(card.style.getCardSecondaryTintColor(context))
                    scoreSeparator.setTextColor(card.style.getCardSecondaryTintTextColor(context))
                    scoreSeparator.text = scheduleItem.state
                }

                // A non-empty clickthroughURL goes to YCUrlResolver, which does nothing if get()
                // returns null. Without that URL, the click opens GameStatsTabActivity with the
                // game id and a selected-type extra of 3.
                setCardOnClickAction {

                    if (!TextUtils.isEmpty(scheduleItem.cardData.clickthroughURL)) {
                        YCUrlResolver.get()?.resolveUrl(
                            scheduleItem.cardData.clickthroughURL,
                            context
                        )
                    } else {
                        val tabIntent = Intent(context, GameStatsTabActivity::class.java)
                        tabIntent.putExtra("YinzMenuActivity id param", scheduleItem.id)
                        tabIntent.putExtra(
                            "Game stats tab activity extra selected type",
                            3
                        )
                        context.startActivity(tabIntent)
                    }

                }

                // A null or empty button list hides the container. Otherwise the old views are
                // removed first, so a recycled row does not pile up buttons from earlier binds,
                // and one view is inflated per button.
                scheduleItem.buttons?.let { buttons ->
                    if (buttons.isNotEmpty()) {
                        buttonsContainer.removeAllViews()
                        buttonsContainer.show()
                        for (button in buttons) {
                            // Inflated with attachToRoot false, so the parent supplies the layout
                            // params but the view is only added later by addView.
                            val buttonView =
                                LayoutInflater.from(context).inflate(R.layout.card_schedule_new_button_vertical, buttonsContainer, false)
                            val container = buttonView as LinearLayout
                            // Each button gets match-parent width, wrap-content height and a
                            // layout weight of 1.
                            container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F)
                            val title: TextView = container.findViewById(R.id.card_schedule_new_button_title)
                            val imageView: ImageView = container.findViewById(R.id.card_schedule_new_button_image)
                            val buttonHolder: ViewGroup = container.findViewById(R.id.card_schedule_new_button_holder)

                            // Image only shows just the image, title only shows just the text, and
                            // anything else shows both with 5dp start padding on the title. For
                            // example, title "Tickets" with imageUrl " " takes the title-only
                            // branch, because a blank URL counts as missing.
                            when {
                                !button.imageUrl.isNullOrBlank() && button.Title.isNullOrBlank() -> {
                                    imageView.show()
                                    title.hide()
                                    // The URL is trimmed before Picasso loads it, so surrounding
                                    // whitespace does not reach the request.
                                    Picasso.get().load(button.imageUrl.trim()).into(imageView)
                                }

                                !button.Title.isNullOrBlank() && button.imageUrl.isNullOrBlank() -> {
                                    imageView.hide()
                                    title.show()
                                    title.text = button.Title
                                }

                                else -> {
                                    imageView.show()
                                    title.show()
                                    title.text = button.Title
                                    title.setPadding(UiUtils.dpToPixels(5), 0, 0, 0)
                                    if (!button.imageUrl.isNullOrBlank()) {
                                        Picasso.get().load(button.imageUrl.trim()).into(imageView)
                                    }
                                }
                            }
                            title.setTextColor(card.style.getCardPrimaryTextColor(context))
                            // A YC link is resolved in-app with PUSH_TOP; any other URL opens in
                            // WebActivity through its toStringUrl form.
                            container.setOnClickListener {
                                if (button.ycUrl.isYCLink()) {
                                    YCUrlResolver.get()?.resolveUrl(
                                        button.ycUrl,
                                        context,
                                        URLResolver.LaunchType.PUSH_TOP
                                    )
                                } else {
                                    val intent = Intent(context, WebActivity::class.java)
                                    intent.putExtra(
                                        "YinzMenuActivity url param",
                                        button.ycUrl.toStringUrl()
                                    )
                                    context.startActivity(intent)
                                }
                            }

                            title.setTextColor(card.style.getCardPrimaryTextColor(context))

                            // Each button's holder gets a rectangle drawable built from the card
                            // background color and the secondary tint color.
                            buttonHolder.background = GradientDrawable().getStyledRectangleDrawable(
                                card.style.getCardBGColor(context),
                                card.style.getCardSecondaryTintColor(context), 1, 10
                            )
                            buttonsContainer.addView(container)
                        }
                    } else {
                        buttonsContainer.hide()
                    }
                } ?: buttonsContainer.hide()

                // With no betting data the whole strip is hidden; with it, the sponsor image
                // appears only when imageurl is non-empty.
                scheduleItem.betting?.let { betting ->

                    if (!TextUtils.isEmpty(betting.imageurl)) {
                        Picasso.get().load(betting.imageurl).into(bettingImage)
                        bettingImage.show()
                    } else {
                        bettingImage.hide()
                    }

                    // The left odds take the home value and the right odds the away value.
                    bettingLeftOdds.text = betting.home
                    bettingRightOdds.text = betting.away

                    // Apply style changes - color card background and text elements color.
                    val oddsTextColor = UiUtils.colorFromHex(context, betting.textColor, card.style.getCardSecondaryTextColor(context))
                    // The strip's background uses the card's background color, not a color from
                    // the betting data.
                    val oddsContainerColor = card.style.getCardBGColor(context)
                    bettingRightOdds.setTextColor(oddsTextColor)
                    bettingLeftOdds.setTextColor(oddsTextColor)
                    bettingContainer.setBackgroundColor(oddsContainerColor)

                    bettingContainer.show()

                    // A YC link in betting.ycUrl is resolved in-app; otherwise betting.url, a
                    // different field, opens in WebActivity.
                    bettingContainer.setOnClickListener {
                        if (scheduleItem.betting.ycUrl.isYCLink()) {
                            YCUrlResolver.get()?.resolveUrl(scheduleItem.betting.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                        } else {
                            val intent = Intent(context, WebActivity::class.java)
                            intent.putExtra("YinzMenuActivity url param", scheduleItem.betting.url)
                            context.startActivity(intent)
                        }
                    }
                } ?: bettingContainer.hide()

                // For a bye, the logo variant follows the card background: the LIGHT logo on a
                // light background, the DARK one otherwise. It is loaded only when LogoFactory
                // returns a non-blank URL, with the default team logo as the placeholder.
                if (scheduleItem.type == ScheduleGame.Type.BYE) {
                    if (UiUtils.isLightBackground(card.style.getCardBGColor(context))) {
                        if (!LogoFactory.logoUrl(
                                teamIdForLogo,
                                LogoFactory.BackgroundType.LIGHT
                            ).isNullOrBlank()
                        ) {
                            Picasso.get().load(
                                LogoFactory.logoUrl(teamIdForLogo, LogoFactory.BackgroundType.LIGHT)!!
                                    .trim()
                            ).placeholder(R.drawable.icon_teamlogo_default)
                                .into(byeWeekLogo)
                        }
                    } else {
                        if (!LogoFactory.logoUrl(
                                teamIdForLogo,
                                LogoFactory.BackgroundType.DARK
                            ).isNullOrBlank()
                        ) {
                            Picasso.get().load(
                                LogoFactory.logoUrl(teamIdForLogo, LogoFactory.BackgroundType.DARK)!!
                                    .trim()
                            ).placeholder(R.drawable.icon_teamlogo_default)
                                .into(byeWeekLogo)
                        }
                    }

                    // The team record is filled in and shown only when it is non-empty.
                    if (scheduleItem.team.record.isNotEmpty()) {
                        byeWeekTeamRecord.text = scheduleItem.team.record
                        byeWeekTeamRecord.show()
                    }

                }

                // Penalty text appears only for FINAL games; in every other case the view is set
                // to an empty string, so a recycled row never shows a stale result.
                if (!TextUtils.isEmpty(scheduleItem.penaltyText) && scheduleItem.type == ScheduleGame.Type.FINAL) {
                    penaltyResultView.text = scheduleItem.penaltyText
                } else {
                    penaltyResultView.text = ""
                }

            }
        }
    }

    /**
     * Shows the date and time first, and only BYE hides them again. Each known type then sets its
     * own group of views, while any other type leaves the rest as the previous bind left it. BYE
     * hides nonByeWeekContainer as a whole instead of hiding the score and name views inside it
     * one by one.
     */
    fun showHideViewsForGameState(type: ScheduleGame.Type) {

        gameDate.show()
        gameTime.show()

        when (type) {
            // Before tip-off the team names and pregame block are shown, and the scores, clock and
            // separator are hidden.
            ScheduleGame.Type.SCHEDULED -> {
                awayScore.hide()
                homeScore.hide()
                homeTeamName.show()
                awayTeamName.show()
                gameClock.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
                scoresContainer.hide()
                pregameContainer.show()
                scoreSeparator.hide()
            }

            // A finished game swaps the names for scores and the separator, with no clock.
            ScheduleGame.Type.FINAL -> {
                awayScore.show()
                homeScore.show()
                homeTeamName.hide()
                awayTeamName.hide()
                scoresContainer.show()
                gameClock.hide()
                scoreSeparator.show()
                pregameContainer.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
            }

            ScheduleGame.Type.BYE -> {
                byeweekContainer.show()
                nonByeWeekContainer.hide()
                gameDate.hide()
                gameTime.hide()
                gameClock.hide()
            }

            // A live game matches the FINAL layout and also shows the game clock.
            ScheduleGame.Type.CURRENT -> {

                awayScore.show()
                homeScore.show()
                homeTeamName.hide()
                awayTeamName.hide()
                scoreSeparator.show()
                pregameContainer.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
                scoresContainer.show()
                gameClock.show()
            }

            else -> {}
        }
    }

    /**
     * Applies the card's primary text color to the date, separators, names, scores, bye-week texts
     * and penalty line.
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
     * The game clock is the only view here that takes the secondary text color.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        gameClock.setTextColor(color)
    }

    /**
     * Lets the base holder apply the tint first, then colors this row's divider with the same
     * tint.
     */
    override fun updateCardSecondaryTintColor(color: Int) {
        super.updateCardSecondaryTintColor(color)
        scheduleSeparator.setBackgroundColor(color)
    }

}
