/*
 * Binds one game from a schedule feed into a list row, showing team names, records, a date header
 * and one of three layouts picked by game state: preview, final or current. bind takes the game
 * item out of the ShadowCard and calls showHideViewsForGameState to set container visibility
 * before it fills in that state's fields. It then rebuilds the row of buttons from the item's
 * button list and attaches a card click. After that, the style hooks from BaseScoresViewHolder
 * recolour the texts and separators. The views are looked up once per holder and reused on every
 * bind, so each bind must set visibility and content for the state it shows.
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
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.scores.data.Game.GameState
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

/**
 * Every view reference below is found once, when the holder is created, and the same views are
 * reused each time a different card is bound.
 */
class ScheduleD1SViewHolder(itemView: View): BaseScoresViewHolder(itemView) {

    //team names
    private val homeTeamName = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_name)
    private val awayTeamName = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_name)

    //header texts
    private val gameHeader = itemView.findViewById<TextView>(R.id.card_schedule_new_week_date_text)

    // game state containers
    private val liveFinalGameStateContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_live_final_state_container)
    private val preGameStateContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_pregame_state_container)
    /**
     * This venue label is shown only for final games; preview games use preGameVenue inside the
     * pregame container instead.
     */
    private val finalGameStateVenue = itemView.findViewById<TextView>(R.id.card_schedule_new_venue_final)

    //buttons
    private val buttonsContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_buttons_container)

    //live content
    private val liveStateIcon = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_live_icon_container)
    private val gameQuarter = itemView.findViewById<TextView>(R.id.card_schedule_new_quarter)
    private val gameClock = itemView.findViewById<TextView>(R.id.card_schedule_new_clock)
    /**
     * Both handled live and final states hide this view, and the style overrides here only
     * recolour it.
     */
    private val inGameState = itemView.findViewById<TextView>(R.id.card_schedule_new_time)

    //final content
    private val finalGameLabel = itemView.findViewById<TextView>(R.id.card_schedule_new_final)

    //pregame content
    private val preGameTime = itemView.findViewById<TextView>(R.id.card_schedule_new_pregame_time)
    private val preGameVenue = itemView.findViewById<TextView>(R.id.card_schedule_new_pregame_venue)

    //scores
    private val homeScore = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_score)
    private val awayScore = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_score)

    //bye week
    private val byeweekContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_bye_week_container)
    /**
     * Every state handled in showHideViewsForGameState hides the bye-week container and shows this
     * one.
     */
    private val nonByeWeekContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_non_bye_week_container)

    private val byeWeekLogo = itemView.findViewById<ImageView>(R.id.card_schedule_new_bye_week_logo)
    private val byeWeekText = itemView.findViewById<TextView>(R.id.card_schedule_new_bye_week_text)

    //Records
    private val homeTeamRecord = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_record)
    private val awayTeamRecord = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_record)

    //separator between two team names
    private val teamSeparator = itemView.findViewById<TextView>(R.id.card_schedule_new_team_separator)

    //live indicator
    private val liveIndicator = itemView.findViewById<TextView>(R.id.card_schedule_new_live_indicator)

    //header container
    private val weekDateContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_week_date_container)


    /**
     * showHideViewsForGameState replaces this container's layout params on each bind: width match
     * parent in both cases, with height wrap content for final and match parent for current.
     */
    private val liveDataContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_live_data_container)
    /**
     * Takes the card border colour in both background overrides.
     */
    private val dataButtonSeparator = itemView.findViewById<View>(R.id.card_schedule_new_separator)

    /**
     * Fills the row from the card in a fixed order: visibility for the state, then state fields,
     * buttons, card click, styling and finally the header background.
     */
    override fun bind(card: ShadowCard) {
        super.bind(card)

        // When card.data is null nothing is bound, not even the header background.
        if (card.data != null) {
            // If no game item can be taken from the card, only the header background update
            // further down runs.
            val gameScoresItem = Card.getGameScoresItem(card)
            if (gameScoresItem != null) {

                // Names and records are set only when they are non-empty, so an empty value leaves
                // whatever text the reused view already holds.
                if (!TextUtils.isEmpty(gameScoresItem.home_team.name))
                homeTeamName.setText(gameScoresItem.home_team.name)
                if (!TextUtils.isEmpty(gameScoresItem.away_team.name))
                awayTeamName.setText(gameScoresItem.away_team.name)
                if (!TextUtils.isEmpty(gameScoresItem.home_team.record))
                homeTeamRecord.setText(gameScoresItem.home_team.record)
                if (!TextUtils.isEmpty(gameScoresItem.away_team.record))
                awayTeamRecord.setText(gameScoresItem.away_team.record)
                try {
                    // Formats the game date d with the card's dateFormat as a short month without
                    // a year; any exception falls back to the item's ready-made scheduleHeader.
                    gameHeader.setText(DateFormatter.formatDateTime(gameScoresItem.d, card.dateFormat, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR))
                } catch (e: Exception) {
                    gameHeader.setText(gameScoresItem.scheduleHeader)
                }

                // This must run before the state branches, because the live branch may hide the
                // clock after this call has shown it.
                showHideViewsForGameState(gameScoresItem.state)


                when (gameScoresItem.state) {

                    GameState.PREVIEW -> {
                        preGameVenue.setText(gameScoresItem.venue)
                        try {
                            // A TBA game shows the literal "TBD" instead of a time; if formatting
                            // with the card's timeFormat throws, the item's date_formatted string
                            // is used.
                            if (gameScoresItem.isTBA) {
                                preGameTime.setText("TBD")
                            } else {
                                preGameTime.setText(DateFormatter.formatDateTime(gameScoresItem.d, card.timeFormat, DateFormatter.TIME_FORMATTER))
                            }
                        } catch (e: Exception) {
                            preGameTime.setText(gameScoresItem.date_formatted)
                        }

                    }

                    GameState.FINAL -> {
                        homeScore.setText(gameScoresItem.home_team.score)
                        awayScore.setText(gameScoresItem.away_team.score)
                        finalGameStateVenue.setText(gameScoresItem.venue)


                        // Scores are strings compared as integers. For example, home "102" and
                        // away "98" gives 102 > 98, so only the away score takes the secondary
                        // colour.
                        if (gameScoresItem.home_team.score.toInt() > gameScoresItem.away_team.score.toInt()) {
                            awayScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                        } else {
                            homeScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                        }

                        // For a tie such as "100" and "100", the else above has already greyed the
                        // home score, and this check greys the away score too, so both show the
                        // secondary colour.
                        if (gameScoresItem.home_team.score.toInt() == gameScoresItem.away_team.score.toInt()) {
                            awayScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                            homeScore.setTextColor(card.style.getCardSecondaryTextColor(context))
                        }
                    }

                    GameState.CURRENT -> {
                        gameClock.setText(gameScoresItem.clock)
                        gameQuarter.setText(gameScoresItem.quarterShortHand)

                        //HT, OT
                        if (gameScoresItem.quarterShortHand.equals("HT") || gameScoresItem.quarterShortHand.equals("OT")) {
                            // At half time or overtime the clock is hidden. The next live bind
                            // shows it again through showHideViewsForGameState, so a reused row
                            // gets its clock back.
                            gameClock.hide()
                        }

                        homeScore.setText(gameScoresItem.home_team.score)
                        awayScore.setText(gameScoresItem.away_team.score)
                    }

                    else -> {

                    }
                }

                //add buttons container
                if (gameScoresItem.buttons != null && gameScoresItem.buttons.size > 0) {
                    // The holder is reused, so views from the previous bind are cleared first;
                    // without this, buttons would pile up across binds.
                    buttonsContainer.removeAllViews()
                    buttonsContainer.show()
                    // Counts the buttons added so far, so that the separator of the last button
                    // can be hidden.
                    var count = 0
                    for (button in gameScoresItem.buttons) {

                        // The view is inflated with attachToRoot false and added to the container
                        // at the end of the loop; the cast expects the layout's root to be a
                        // LinearLayout.
                        val buttonView = LayoutInflater.from(context).inflate(R.layout.card_schedule_new_button, buttonsContainer, false) as LinearLayout
                        val buttonTitle = buttonView.findViewById<TextView>(R.id.card_schedule_new_button_title)
                        val buttonImage = buttonView.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                        val buttonSeparator = buttonView.findViewById<View>(R.id.card_schedule_new_button_separator)


                        val imageUrl = button.ImageURL
                        val buttonText = button.title

                        // An image-only button shows just the image, and a text-only button shows
                        // just the title in the primary colour; any other combination shows both,
                        // with the title padded 5dp away from the image.
                        if(!imageUrl.isNullOrBlank() && buttonText.isNullOrBlank()) {
                            buttonImage.show()
                            buttonTitle.hide()
                            Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                        }
                        else if (!buttonText.isNullOrBlank() && imageUrl.isNullOrBlank()) {
                            buttonImage.hide()
                            buttonTitle.show()
                            buttonTitle.text = button.title
                            buttonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                        } else {
                            buttonImage.show()
                            buttonTitle.show()
                            buttonTitle.text = button.title
                            buttonTitle.setPadding(UiUtils.dpToPixels(5), 0, 0, 0)
                            buttonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                            Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                        }

                        buttonView.setOnClickListener(object : View.OnClickListener {

                            override fun onClick(view: View?) {
                                // Links with isYCLink go through YCUrlResolver with PUSH_TOP, and
                                // other links open WebActivity with the URL string as an extra. If
                                // YCUrlResolver.get() returns null, the safe call means the click
                                // does nothing.
                                if (button.ycUrl.isYCLink) {
                                    YCUrlResolver.get()?.resolveUrl(button.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                                } else {
                                    val intent = Intent(context, WebActivity::class.java)
                                    intent.putExtra("YinzMenuActivity url param", button.ycUrl.toStringUrl())
                                    context.startActivity(intent)
                                }
                            }

                        })

                        // Each separator takes the card border colour before its visibility is
                        // decided.
                        buttonSeparator.setBackgroundColor(card.style.getCardBorderColor(context))


                        // With three buttons, count becomes 1, 2 and then 3, and it matches the
                        // list size only on the third, so only the last separator is hidden.
                        count++
                        if (count == gameScoresItem.buttons.size) {
                            buttonSeparator.hide()
                        }


                        buttonsContainer.addView(buttonView)
                    }

                } else {
                    // An empty or null button list hides the whole row of buttons.
                    buttonsContainer.hide()
                }

                setCardOnClickAction(View.OnClickListener {
                    // A non-empty clickthrough URL is resolved through YCUrlResolver. Otherwise
                    // GameStatsTabActivity opens with the game_id and a selected type of 3.
                    if (!TextUtils.isEmpty(gameScoresItem.cardData.getClickthroughURL())) {
                        YCUrlResolver.get()?.resolveUrl(gameScoresItem.cardData.getClickthroughURL(), context)
                    } else {
                        val intent = Intent(context, GameStatsTabActivity::class.java)
                        intent.putExtra("YinzMenuActivity id param", gameScoresItem.game_id)
                        intent.putExtra("Game stats tab activity extra selected type", 3)
                        context.startActivity(intent)
                    }
                })
                // Styling is applied only when a game item was found, after all state content has
                // been set.
                updateStyling(card.style)
            }
            // Runs whenever card.data is non-null, even when no game item was found.
            updateWeekAndDateIndicatorBackground(card.style.cardCornerRadius.radiusInDp, card.style.getCardPrimaryTintColor(context))
        }
    }

    /**
     * Each handled state sets visibility for the containers it relies on; any other state leaves
     * every view as the previous bind left it. Preview does not touch the clock or quarter,
     * because their parent container is hidden.
     */
    fun showHideViewsForGameState(type: GameState) {
        when (type) {
            GameState.PREVIEW -> {
                preGameStateContainer.show()
                finalGameStateVenue.hide()
                liveFinalGameStateContainer.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
            }
            GameState.FINAL -> {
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
                // For a final game the live data container wraps its content in height.
                liveDataContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            GameState.CURRENT -> {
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
                // For a live game the live data container fills its parent in height.
                liveDataContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            }
            else -> {
            }
        }
    }


    /**
     * Builds a new rectangle each call, so reused rows never share a drawable or its corner state.
     */
    fun updateWeekAndDateIndicatorBackground(borderRadius: Int, color: Int) {

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE

        // The dp radius is converted to pixels. The eight-value array holds x and y pairs for the
        // top-left, top-right, bottom-right and bottom-left corners, so its first four entries
        // cover the two top corners.
        val radius = UiUtils.dpToPixels(borderRadius)

        // only the top corners are rounded
        shape.cornerRadii = floatArrayOf(radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), 0F, 0F, 0F, 0F)

        shape.setColor(color)

        weekDateContainer.setBackground(shape)
    }

    /**
     * Keeps the base background and border handling and also gives the separator between the data
     * and the buttons the border colour.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * Does the same separator colouring when the card uses a background image.
     */
    override fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateCardBackgroundImage(cardBackgroundImageUrl, cardBGColor, cardBorderColor, borderRadius)
        dataButtonSeparator.setBackgroundColor(cardBorderColor)

    }


    /**
     * The base implementation is not called here, so gameHeader is the only view this override
     * tints.
     */
    override fun updateCardPrimaryTintTextColor(color: Int) {
        gameHeader.setTextColor(color)
    }

    /**
     * Also skips the base implementation; the scores, names, separator and live clock texts all
     * take the primary colour.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        homeScore.setTextColor(color)
        awayScore.setTextColor(color)

        homeTeamName.setTextColor(color)
        awayTeamName.setTextColor(color)
        teamSeparator.setTextColor(color)

        gameQuarter.setTextColor(color)
        gameClock.setTextColor(color)
        inGameState.setTextColor(color)

    }

    /**
     * Calls the base implementation first, then gives the records, venues, live label, bye-week
     * text and pregame time the secondary colour.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        super.updateCardSecondaryTextColor(color)

        homeTeamRecord.setTextColor(color)
        awayTeamRecord.setTextColor(color)
        liveIndicator.setTextColor(color)
        preGameVenue.setTextColor(color)
        finalGameStateVenue.setTextColor(color)

        byeWeekText.setTextColor(color)

        preGameTime.setTextColor(color)

    }

}
