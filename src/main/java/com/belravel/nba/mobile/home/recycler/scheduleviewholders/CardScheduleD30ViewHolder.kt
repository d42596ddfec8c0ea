/*
 * Binds one schedule card in the home feed to a box score: team names and logos, the competition
 * icon, the date or live clock, scores, scoring plays for each side, recent-form badges and a row
 * of action buttons. bind asks the loader for data when the card has no game stats item yet,
 * applies the card style, and hands any item it finds to bindStatsCard. bindStatsCard fills every
 * view and calls showHideViewsForGameState to choose the views for the PREVIEW, FINAL or CURRENT
 * state. Several views, notably the second separator, are shown or hidden by more than one step,
 * so the order of steps inside bindStatsCard decides their final visibility. The update* overrides
 * recolor these views when the style is applied.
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
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState.CURRENT
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState.FINAL
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData.BoxState.PREVIEW
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreScoringPeriod
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreScoringPlay
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreTeam
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

class CardScheduleD30ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {

    /**
     * Filled at the start of bindStatsCard from the card's extra data, or with an empty map when
     * that data is null or empty. It is read later in the same call to choose the button list.
     */
    private lateinit var additionalData: HashMap<String, String>
    /**
     * Both team logo views are nullable and are checked before Picasso loads into them, so a
     * layout without them still binds.
     */
    private val homeTeamLogo: ImageView? = itemView.findViewById(R.id.card_schedule_new_left_team_logo)
    private val awayTeamLogo: ImageView? = itemView.findViewById(R.id.card_schedule_new_right_team_logo)
    private val compIcon: ImageView = itemView.findViewById(R.id.card_schedule_new_competition_icon)
    private val roundInfo: TextView = itemView.findViewById(R.id.card_schedule_new_round_info)
    private val venueInfo: TextView = itemView.findViewById(R.id.card_schedule_venue)
    private val homeTeamName: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_name)
    private val awayTeamname: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_name)
    private val eventsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_events_container)
    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)
    private val gameClock: TextView = itemView.findViewById(R.id.card_schedule_new_live_state_clock)
    private val dataButtonSeparator1: View = itemView.findViewById(R.id.card_schedule_separator_1)
    private val dataButtonSeparator2: View = itemView.findViewById(R.id.card_schedule_separator_2)

    private val homeScore: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_score)
    private val awayScore: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_score)
    private val homeEvents: TextView = itemView.findViewById(R.id.card_schedule_home_events)
    private val awayEvents: TextView = itemView.findViewById(R.id.card_schedule_away_events)
    private val nonByeWeekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)
    private val scoresContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_score_container)
    private val finalStateIndicator: TextView = itemView.findViewById(R.id.card_schedule_new_final_indicator)
    private val gameDate: TextView = itemView.findViewById(R.id.card_schedule_new_date)
    private val gameTime: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_time)
    private val liveContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_live_container)
    private val liveIndicator: ImageView = itemView.findViewById(R.id.card_schedule_live_indicator_dot)
    private val matchCardRecordContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_record_container)
    private val matchCardAwayRecord: ViewGroup = itemView.findViewById(R.id.card_schedule_away_team_record_container)
    private val matchCardHomeRecord: ViewGroup = itemView.findViewById(R.id.card_schedule_home_team_record_container)
    private val matchCardRecordText: TextView = itemView.findViewById(R.id.card_schedule_record_text)
    private val penaltyResultView: TextView = itemView.findViewById(R.id.card_penalty_result)


    override fun bind(card: ShadowCard) {
        // Request game stats data if the card has none yet
        when (Card.getGameStatsItem(card)){
            // The when has only a null branch. When the card has no game stats item, the loader is
            // asked for one using this holder's adapter position, and nothing else in this call
            // waits for the result.
            null -> loader?.loadDataFor(card, adapterPosition)
        }

        // Styling is applied before the data check, so a card that is still waiting for data is
        // already colored.
        val style = card.style
        updateStyling(style)

        val item = Card.getGameStatsItem(card)

        // bindStatsCard runs only when an item is present. A holder bound to a card without data
        // keeps whatever content its previous bind left.
        item?.let {
            bindStatsCard(it, card)
        }

    }

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        // isNullOrEmpty covers both null and empty, so additionalData is always initialized before
        // the ButtonNode lookup below.
        additionalData = if (card.additionalCardData.isNullOrEmpty()) {
            HashMap()
        } else {
            card.additionalCardData
        }

        // The analytics minor type is rebuilt on each bind, so it carries this card's content
        // type, id, carousel position and game id.
        cardView.redesignAnalyticsReporter.apply {
            overrideAnalyticsTypeMinor(
                buildAnalyticsTypeMinor(
                    card.contentType,
                    card.analyticsId,
                    card.carouselPosition,
                    boxScore.gameId
                )
            )
        }

        // Use logo ID if it exists, or triCode otherwise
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

        roundInfo.text = boxScore.roundName
        homeTeamName.text = boxScore.homeTeam.name
        awayTeamname.text = boxScore.awayTeam.name

        val homeTeamLogoUrl: String
        val awayTeamLogoUrl: String

        //if we have a light background use light logo and competition url
        if (UiUtils.isLightBackground(card.style.getCardBGColor(context))) {
            Picasso.get()
                .load(boxScore.competitionUrl.trim())
                .into(compIcon)
            // The logo URLs follow the same light or dark choice as the competition icon, so the
            // icon and both logos match the card background.
            homeTeamLogoUrl = LogoFactory.logoUrl(homeLogoId, LogoFactory.BackgroundType.LIGHT)
            awayTeamLogoUrl = LogoFactory.logoUrl(awayLogoId, LogoFactory.BackgroundType.LIGHT)
        } else {
            Picasso.get()
                .load(boxScore.competitionDarkUrl.trim())
                .into(compIcon)
            homeTeamLogoUrl = LogoFactory.logoUrl(homeLogoId, LogoFactory.BackgroundType.DARK)
            awayTeamLogoUrl = LogoFactory.logoUrl(awayLogoId, LogoFactory.BackgroundType.DARK)
        }

        if (homeTeamLogo != null)
            Picasso.get().load(homeTeamLogoUrl.trim()).placeholder(R.drawable.icon_teamlogo_default)
                .into(homeTeamLogo)

        if (awayTeamLogo != null)
            Picasso.get().load(awayTeamLogoUrl.trim()).placeholder(R.drawable.icon_teamlogo_default)
                .into(awayTeamLogo)

        // The penalty line appears only when there is penalty text and the game is FINAL. In every
        // other case it is hidden, which also clears it from a recycled holder.
        if (!TextUtils.isEmpty(boxScore.penaltyText) && boxScore.box_state == FINAL) {
            penaltyResultView.text = boxScore.penaltyText
            show(penaltyResultView)
        } else {
            hide(penaltyResultView)
        }

        //Set preview data
        gameDate.text = when {
            // A TBA game shows the fixed text "TBD" instead of the formatted date.
            boxScore.isTBA -> "TBD"
            else ->  boxScore.date_formatted_no_year
        }

        // The clock value is inserted into the card_schedule_live_game_clock format string. These
        // views are filled in every state, and showHideViewsForGameState then decides which of
        // them are visible.
        gameClock.text = String.format(context.getString(R.string.card_schedule_live_game_clock), boxScore.clock)
        homeScore.text = boxScore.homeTeam.score
        awayScore.text = boxScore.awayTeam.score
        gameTime.text = boxScore.time_formatted
        finalStateIndicator.text = boxScore.game_state
        showHideViewsForGameState(boxScore.box_state)

        var homeEventsText = ""
        var awayEventsText = ""

        // Plays are split by isHome and joined per side with newlines, each written as
        // description, a space, then time. For example, two home plays A at 10 and B at 20 give "A
        // 10\nB 20" for home, while the away text stays empty.
        if (boxScore.scoringPeriods != null && boxScore.scoringPeriods.isNotEmpty()) {
            for (scoringPeriod: BoxScoreScoringPeriod in boxScore.scoringPeriods) {
                for(play: BoxScoreScoringPlay in scoringPeriod){
                    if(play.isHome){
                        if(TextUtils.isEmpty(homeEventsText)){
                            homeEventsText += play.description + " " + play.time
                        }else{
                            homeEventsText += "\n" + play.description + " " + play.time
                        }
                    }else{
                        if(TextUtils.isEmpty(awayEventsText)){
                            awayEventsText += play.description + " " + play.time
                        }else{
                            awayEventsText += "\n"  + play.description + " " + play.time
                        }
                    }
                }
            }

            homeEvents.text = homeEventsText
            awayEvents.text = awayEventsText

            // The separator and the events box are shown only if at least one side has text. The
            // hide branch below runs only when there are no scoring periods at all.
            if (!TextUtils.isEmpty(homeEventsText) || !TextUtils.isEmpty(awayEventsText)) {
                show(dataButtonSeparator2)
                show(eventsContainer)
            }
        } else {
            hide(dataButtonSeparator2)
            hide(eventsContainer)
        }

        // Record badges are removed before new ones are added, so a recycled holder does not
        // collect badges from earlier binds.
        matchCardAwayRecord.removeAllViews()
        matchCardHomeRecord.removeAllViews()

        // This block runs after the events block and overrides its separator choice. In PREVIEW it
        // shows the separator and the form badges, but hides both the separator and the record row
        // when neither team has last results. Outside PREVIEW, having no scoring periods means no
        // separator.
        if (boxScore.box_state == PREVIEW) {
            show(dataButtonSeparator2)
            addLastRecordDrawables(boxScore.awayTeam, matchCardAwayRecord)
            addLastRecordDrawables(boxScore.homeTeam, matchCardHomeRecord)

            if (boxScore.awayTeam.lastResults.isEmpty() && boxScore.homeTeam.lastResults.isEmpty()) {
                hide(dataButtonSeparator2)
                hide(matchCardRecordContainer)
            }
        } else if (boxScore.scoringPeriods == null || boxScore.scoringPeriods.isEmpty()) {
            hide(dataButtonSeparator2)
        }

        // A non-blank ButtonNode entry selects the button list through getButtonList. A missing or
        // blank entry falls back to headlineButtons.
        val buttonsArray = if (additionalData.containsKey("ButtonNode")) {
            val buttonNode = additionalData["ButtonNode"]
            if (buttonNode.isNullOrBlank()) {
                boxScore.headlineButtons!!
            } else {
                boxScore.getButtonList(buttonNode)!!
            }

        } else {
            boxScore.headlineButtons!!
        }

        // The container is emptied before the loop, so each bind rebuilds the buttons from
        // scratch. An empty list hides the container instead.
        if (!buttonsArray.isEmpty()) {
            buttonsContainer.removeAllViews()
            show(buttonsContainer)

            for (button: BoxScoreData.HeadlineButton in buttonsArray) {
                val btnLayout = LayoutInflater.from(context)
                    .inflate(R.layout.card_schedule_new_button_alt, buttonsContainer, false)
                        as LinearLayout
                // A width of 0 with a weight of 1 gives every button an equal share of the row, so
                // three buttons each take a third.
                btnLayout.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                val buttonTitle: TextView = btnLayout.findViewById(R.id.card_schedule_new_button_title)
                val buttonImage: ImageView = btnLayout.findViewById(R.id.card_schedule_new_button_image)
                val buttonHolder: ViewGroup = btnLayout.findViewById(R.id.card_schedule_new_button_holder)
                // The button shows only an image when there is an image URL and no title, and only
                // a title in the reverse case. Any other combination shows both, with 5 dp of left
                // padding on the title to separate it from the image.
                if(!button.ImageURL.isNullOrBlank() && button.title.isNullOrBlank()){
                    //Set image
                    show(buttonImage)
                    hide(buttonTitle)
                    Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                }
                else if(!button.title.isNullOrBlank() && button.ImageURL.isNullOrBlank()) {
                    // Set title
                    hide(buttonImage)
                    show(buttonTitle)
                    buttonTitle.text = button.title
                }else{
                    show(buttonImage)
                    show(buttonTitle)
                    buttonTitle.text = button.title
                    buttonTitle.setPadding(UiUtils.dpToPixels(5),0,0,0)
                    Picasso.get().load(button.ImageURL.trim()).into(buttonImage)
                }

                // A YC link is passed to the resolver, and nothing happens if YCUrlResolver.get()
                // returns null. Any other URL opens WebActivity with the URL string passed as an
                // extra.
                btnLayout.setOnClickListener {
                    if (button.ycUrl.isYCLink) {
                        YCUrlResolver.get()?.resolveUrl(button.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                    } else {
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("YinzMenuActivity url param", button.ycUrl.toStringUrl())
                        context.startActivity(intent)
                    }
                }
                // Button colors depend on game state: PREVIEW uses the primary tint for background
                // and the primary tint's text color for the title; other states use the card
                // background and primary text color.
                if(boxScore.box_state == PREVIEW){
                    buttonHolder.setBackgroundColor(card.style.getCardPrimaryTintColor(context))
                    buttonTitle.setTextColor(card.style.getCardPrimaryTintTextColor(context))
                }else{
                    buttonHolder.setBackgroundColor(card.style.getCardBGColor(context))
                    buttonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                }
                buttonsContainer.addView(btnLayout)
            }
        } else {
            hide(buttonsContainer)
        }
    }

    /**
     * Sets visibility for the three known states, and any other state leaves every view as the
     * previous bind left it. FINAL and PREVIEW show the date, while CURRENT hides it in favor of
     * the live container. Only PREVIEW shows the start time and the record row, and it hides both
     * scores and the scores container.
     */
    fun showHideViewsForGameState(type: BoxScoreData.BoxState) {
        when(type) {
            PREVIEW -> {
                hide(awayScore)
                hide(homeScore)
                show(gameDate)
                hide(finalStateIndicator)
                show(nonByeWeekContainer)
                hide(scoresContainer)
                hide(liveContainer)
                show(gameTime)
                show(matchCardRecordContainer)
            }
            FINAL -> {
                show(awayScore)
                show(homeScore)
                show(finalStateIndicator)
                show(scoresContainer)
                show(gameDate)
                show(nonByeWeekContainer)
                hide(liveContainer)
                hide(gameTime)
                hide(matchCardRecordContainer)
            }
            CURRENT -> {
                show(awayScore)
                show(homeScore)
                hide(finalStateIndicator)
                show(liveContainer)
                show(nonByeWeekContainer)
                show(scoresContainer)
                hide(gameTime)
                hide(gameDate)
                hide(matchCardRecordContainer)
            }
            else -> {}
        }
    }

    /**
     * Adds one badge per entry in lastResults, in list order. Matching ignores case and sends
     * anything other than W or L to the default image. For example, ["w", "L", "x"] gives form_w,
     * form_l and then form_d.
     */
    private fun addLastRecordDrawables(
        team: BoxScoreTeam,
        matchCardRecordLayout: ViewGroup
    ) {
        for (result in team.lastResults) {
            val recordView = inflater.inflate(R.layout.lfp_match_card_record_indicator, matchCardRecordLayout, false) as LinearLayout
            val recordDrawable = recordView.findViewById<ImageView>(R.id.lfp_match_card_record_drawable)
            val recordText = recordView.findViewById<TextView>(R.id.lfp_match_card_record_text)

            when(result.toUpperCase()) {
                "W" -> recordDrawable.setImageResource(R.drawable.form_w)
                "L" -> recordDrawable.setImageResource(R.drawable.form_l)
                else -> recordDrawable.setImageResource(R.drawable.form_d)
            }

            matchCardRecordLayout.addView(recordView)
        }
    }

    /**
     * Primary text color goes to the date, team names, round, venue, events and penalty line.
     * Secondary color goes to the state indicator, clock and time, and tertiary color goes only to
     * the two scores.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        gameDate.setTextColor(color)
        homeEvents.setTextColor(color)
        awayEvents.setTextColor(color)
        roundInfo.setTextColor(color)
        venueInfo.setTextColor(color)
        homeTeamName.setTextColor(color)
        awayTeamname.setTextColor(color)
        penaltyResultView.setTextColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        finalStateIndicator.setTextColor(color)
        gameClock.setTextColor(color)
        gameTime.setTextColor(color)
    }

    override fun updateCardTertiaryTextColor(color: Int) {
        homeScore.setTextColor(color)
        awayScore.setTextColor(color)
    }

    /**
     * The events box and the record row share the secondary tint, so both info bands get the same
     * background.
     */
    override fun updateCardSecondaryTintColor(color: Int) {
        eventsContainer.setBackgroundColor(color)
        matchCardRecordContainer.setBackgroundColor(color)
    }

    /**
     * Keeps the base class tint handling and also applies the tint to the live indicator dot.
     */
    override fun updateCardPrimaryTintColor(color: Int) {
        super.updateCardPrimaryTintColor(color)
        liveIndicator.setColorFilter(color)
    }

    /**
     * Both separators take the border color. The match area gets a card-colored rectangle with a
     * border stroke of width 1. The buttons container is filled with the border color itself, so
     * any part of it not covered by a button holder's own background shows in that color.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        dataButtonSeparator1.setBackgroundColor(cardBorderColor)
        dataButtonSeparator2.setBackgroundColor(cardBorderColor)

        nonByeWeekContainer.background = GradientDrawable().getStyledRectangleDrawable(
                cardBGColor,
                cardBorderColor,
                strokeWidth = 1,
                borderRadius
            )
        buttonsContainer.background = GradientDrawable().getStyledRectangleDrawable(
            cardBorderColor,
            cardBorderColor,
            strokeWidth = 1,
            borderRadius
        )
    }
}
