/*
 * Renders one game card in a schedule list. It shows the two teams, their names and records, a
 * date header, and one of four layouts: scheduled, final, bye or live. bind takes the game from
 * the ShadowCard and places home and away on the left or right according to
 * Config.useHomeTeamOnLeft. It then calls showHideViewsForGameState to switch the containers for
 * the game type and fills the fields of that type. Finally it rebuilds the row of link buttons and
 * paints the rounded background of the date header. The update*Color overrides push style colors
 * onto the same views. bind also dims losing scores itself, so the last color written to a score
 * view is the one that shows.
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
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

/**
 * Every view is looked up once, when the holder is created. Each bind writes over these same
 * views, so any view that a branch leaves alone keeps the text, color or visibility from the
 * previous card bound here.
 */
class ScheduleD1ViewHolder (itemView : View) : BaseScheduleViewHolder(itemView) {

    /**
     * The ids call the right slot home and the left slot away. bind ignores that naming and picks
     * sides from Config.useHomeTeamOnLeft.
     */
    private val rightTeamName: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_name)
    private val leftTeamName: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_name)
    private val gameHeader: TextView = itemView.findViewById(R.id.card_schedule_new_week_date_text)

    private val liveFinalGameStateContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_live_final_state_container)
    private val preGameStateContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_pregame_state_container)
    private val finalGameStateVenue: TextView = itemView.findViewById(R.id.card_schedule_new_venue_final)
    private val buttonsContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_buttons_container)
    private val liveStateIcon: ViewGroup = itemView.findViewById(R.id.card_schedule_new_live_icon_container)
    private val gameQuarter: TextView = itemView.findViewById(R.id.card_schedule_new_quarter)
    private val gameClock: TextView = itemView.findViewById(R.id.card_schedule_new_clock)
    private val inGameState: TextView = itemView.findViewById(R.id.card_schedule_new_time)
    private val finalGameLabel: TextView = itemView.findViewById(R.id.card_schedule_new_final)
    private val preGameTime: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_time)
    private val preGameVenue: TextView = itemView.findViewById(R.id.card_schedule_new_pregame_venue)
    private val rightScore: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_score)
    private val leftScore: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_score)

    /**
     * These two containers are exclusive: only the BYE branch of showHideViewsForGameState shows
     * byeweekContainer, and every other handled type shows nonByeWeekContainer instead.
     */
    private val byeweekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_bye_week_container)
    private val nonByeWeekContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_non_bye_week_container)

    private val byeWeekLogo: ImageView = itemView.findViewById(R.id.card_schedule_new_bye_week_logo)
    private val byeWeekText: TextView = itemView.findViewById(R.id.card_schedule_new_bye_week_text)
    private val rightTeamRecord: TextView = itemView.findViewById(R.id.card_schedule_new_home_team_record)
    private val leftTeamRecord: TextView = itemView.findViewById(R.id.card_schedule_new_away_team_record)

    private val teamSeparator: TextView = itemView.findViewById(R.id.card_schedule_new_team_separator)
    private val liveIndicator: TextView = itemView.findViewById(R.id.card_schedule_new_live_indicator)

    private val weekDateContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_week_date_container)
    private val liveDataContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_new_live_data_container)

    /**
     * This separator takes the card border color in both updateBackgroundAndBorderColor and
     * updateCardBackgroundImage.
     */
    private val dataButtonSeparator: View = itemView.findViewById(R.id.card_schedule_new_separator)

    /**
     * Shown only for a FINAL game with a non-empty penaltyText; in every other case it is hidden
     * again, so it does not carry over from an earlier card.
     */
    private val penaltyResult: TextView = itemView.findViewById(R.id.card_penalty_result)



    /**
     * Does nothing beyond super.bind when card.data is null. When the card has data but no
     * schedule item, only the header background is repainted.
     */
    override fun bind(card: ShadowCard) {
        super.bind(card)
        card.data?.let { cardData ->
            Card.getScheduleItem(card)?.let { game ->
                var homeTeamLogoId: String?
                if(!TextUtils.isEmpty(game.team.logoId)){
                    homeTeamLogoId = game.team.logoId
                }else {
                    homeTeamLogoId = game.team.tricode
                }
                // The home flag decides which side is home. When game.home is false, opponent.name
                // becomes homeTeamName and team.name becomes awayTeamName, and the records follow
                // the same rule.
                var homeTeamName: String = if(game.home) game.team.name else game.opponent.name
                var awayTeamName: String = if(game.home) game.opponent.name else game.team.name
                var homeTeamRecord: String = if(game.home) game.team.record else game.opponent.record
                var awayTeamRecord: String = if(game.home) game.opponent.record else game.team.record
                val homeLogoId: String = if(game.home) game.team.logoId else game.opponent.logoId
                val awayLogoId: String = if(game.home) game.opponent.logoId else game.team.logoId

                // With the flag true, home goes on the left; with it false, home goes on the
                // right. This must match the separator chosen below, which reads left team then
                // right team.
                if(Config.useHomeTeamOnLeft) {

                    // An empty name or record is shown as empty text, replacing any text from an
                    // earlier bind of this holder.
                    leftTeamName.text = homeTeamName
                    rightTeamName.text = awayTeamName

                    leftTeamRecord.text = homeTeamRecord
                    rightTeamRecord.text = awayTeamRecord

                }else{
                    rightTeamName.text = homeTeamName
                    leftTeamName.text = awayTeamName

                    rightTeamRecord.text = homeTeamRecord
                    leftTeamRecord.text = awayTeamRecord
                }

                //set schedule date/week
                try {
                    val formattedDateTime = DateFormatter.formatDateTime(game.dateObject, card.dateFormat, DateFormatter.DATE_FORMATTER_MONTH_SHORT_NO_YEAR)
                    gameHeader.text = formattedDateTime
                } catch (e: Exception) {
                    gameHeader.text = game.scheduleHeader
                }

                // Runs before the per-type fill below so that the fields written next are already
                // in a visible container. For CURRENT it also shows gameClock again, undoing a
                // hide from an earlier halftime or overtime bind.
                showHideViewsForGameState(game.type)

                //set penalty text
                if(!TextUtils.isEmpty(game.penaltyText) && game.type == ScheduleGame.Type.FINAL){
                    penaltyResult.text = game.penaltyText
                    penaltyResult.show()
                }else{
                    penaltyResult.hide()
                }

                // Left-to-right this reads "home vs away" when home is on the left, and "away @
                // home" when home is on the right.
                teamSeparator.text = if(Config.useHomeTeamOnLeft) "vs" else "@"

                when (game.type) {
                    ScheduleGame.Type.SCHEDULED -> {
                        preGameVenue.text = game.venue
                        //Set Date and Time
                        try {
                            // A TBA game shows the TBD string instead of a time. If formatting
                            // fails, the error is logged and the raw dateTime string is shown
                            // unformatted.
                            if(game.isTBA) {
                                preGameTime.text = context.resources.getString(R.string.card_schedule_tbd)
                            } else {
                                val formattedDateTime = DateFormatter.formatDateTime(game.dateObject, card.timeFormat, DateFormatter.TIME_FORMATTER)
                                preGameTime.text = formattedDateTime
                            }
                        } catch (e: Exception) {
                            DLog.e("Invalid date format in Schedule Card. Using default format",e)
                            preGameTime.text = game.dateTime
                        }
                    }
                    ScheduleGame.Type.FINAL -> {
                        // Scores sit on the same sides as the names, and the side with the lower
                        // score is dimmed to the secondary color. Example with home on the left:
                        // home 3, away 1 dims rightScore (away). With home 1, away 3 the else
                        // branch dims leftScore (home). Both scores must parse with toInt, which
                        // throws NumberFormatException on non-numeric text, and nothing in bind
                        // catches it.
                        if(Config.useHomeTeamOnLeft){
                            rightScore.text = game.away_score
                            leftScore.text = game.home_score
                            if (game.home_score.toInt() > game.away_score.toInt()) {
                                rightScore.setTextColor(
                                    card.style.getCardSecondaryTextColor(context)
                                )
                            } else {
                                leftScore.setTextColor(
                                    card.style.getCardSecondaryTextColor(
                                        context
                                    )
                                )
                            }
                        }else{

                            rightScore.text = game.home_score
                            leftScore.text = game.away_score

                            if (game.home_score.toInt() > game.away_score.toInt()) {
                                leftScore.setTextColor(
                                    card.style.getCardSecondaryTextColor(
                                        context
                                    )
                                )
                            } else {
                                rightScore.setTextColor(
                                    card.style.getCardSecondaryTextColor(
                                        context
                                    )
                                )
                            }

                        }

                        //set venue
                        finalGameStateVenue.text = game.venue
                        // A tie falls into the else branch above, which dims only one side, so
                        // this check then dims both. Example: 2 to 2 leaves both scores in the
                        // secondary color.
                        val homeScore = game.home_score.toInt()
                        val awayScore = game.away_score.toInt()
                        if(homeScore == awayScore){
                            leftScore.setTextColor(
                                card.style.getCardSecondaryTextColor(
                                    context
                                )
                            )
                            rightScore.setTextColor(
                                card.style.getCardSecondaryTextColor(
                                    context
                                )
                            )
                        }
                    }
                    // The URL is requested for a light background. The image is loaded, trimmed,
                    // only when the URL is non-blank; otherwise no load starts and byeWeekLogo
                    // keeps whatever it showed before.
                    ScheduleGame.Type.BYE -> {
                        // Bye week
                        val logo = LogoFactory.logoUrl(homeTeamLogoId, LogoFactory.BackgroundType.LIGHT)

                        if(logo != null && logo.isNotBlank())
                            Picasso.get().load(LogoFactory.logoUrl(homeTeamLogoId, LogoFactory.BackgroundType.LIGHT).trim()).noPlaceholder().into(byeWeekLogo)

                    }
                    ScheduleGame.Type.CURRENT -> {
                        //show in progress data
                        gameClock.text = game.clock
                        gameQuarter.text = game.quarterShortHand

                        // The comparison is an exact, case-sensitive string match, so only "HT"
                        // and "OT" hide the clock while the quarter label stays visible.
                        if(game.quarterShortHand.equals("HT") || game.quarterShortHand.equals("OT")){
                            gameClock.hide()
                        }
                        if(Config.useHomeTeamOnLeft){
                            rightScore.text = game.away_score
                            leftScore.text = game.home_score
                        }else{
                            rightScore.text = game.home_score
                            leftScore.text = game.away_score
                        }
                    }
                    else -> {}
                }

                // Removing all views first stops buttons from an earlier bind of this holder from
                // piling up. With no buttons the whole container is hidden instead.
                if (game.buttons != null && game.buttons.size > 0) {
                    buttonsContainer.removeAllViews()
                    buttonsContainer.show()
                    // count tracks the position of the button being built so that only the last
                    // one hides its separator. With three buttons, the separators after the first
                    // two stay and the third is hidden.
                    var count = 0
                    game.buttons.forEach { buttonContent ->
                        val buttonView = LayoutInflater.from(context).inflate(R.layout.card_schedule_new_button, buttonsContainer,false) as LinearLayout
                        val dataButtonTitle = buttonView.findViewById<TextView>(R.id.card_schedule_new_button_title)
                        val dataButtonImage = buttonView.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                        val dataButtonSep = buttonView.findViewById<View>(R.id.card_schedule_new_button_separator)

                        //set button content
                        when {
                            // Three cases decide the button content: image only, title only, or
                            // both, where the title gets 5 dp of left padding beside the image.
                            // When both the title and the image URL are null or blank, no case
                            // matches and the inflated layout is added as it is.
                            buttonContent.imageUrl != null && buttonContent.imageUrl!!.isNotBlank() && (buttonContent.Title == null || buttonContent.Title!!.isBlank()) -> {
                                dataButtonImage.show()
                                dataButtonTitle.hide()
                                Picasso.get().load(buttonContent.imageUrl!!.trim()).into(dataButtonImage)
                            }
                            buttonContent.Title != null && buttonContent.Title!!.isNotBlank() && (buttonContent.imageUrl == null || buttonContent.imageUrl!!.isBlank()) -> {
                                dataButtonImage.hide()
                                dataButtonTitle.show()
                                dataButtonTitle.text = buttonContent.Title
                                dataButtonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                            }
                            buttonContent.Title != null && buttonContent.Title!!.isNotBlank() && buttonContent.imageUrl != null && buttonContent.imageUrl!!.isNotBlank() -> {
                                dataButtonImage.show()
                                dataButtonTitle.show()
                                dataButtonTitle.text = buttonContent.Title
                                dataButtonTitle.setPadding(UiUtils.dpToPixels(5), 0, 0, 0)
                                dataButtonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                                Picasso.get().load(buttonContent.imageUrl!!.trim()).into(dataButtonImage)
                            }
                        }

                        // A link that passes isYCLink goes through the resolver with PUSH_TOP. If
                        // YCUrlResolver.get() returns null, the safe call skips it and the click
                        // does nothing. Any other link opens WebActivity with the URL string under
                        // the extra key shown.
                        buttonView.setOnClickListener { view ->
                            if (buttonContent.ycUrl.isYCLink()) {
                                YCUrlResolver.get()?.resolveUrl(buttonContent.ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
                            } else {
                                val i = Intent(context, WebActivity::class.java)
                                i.putExtra("YinzMenuActivity url param", buttonContent.ycUrl.toStringUrl())
                                context.startActivity(i)
                            }

                        }
                        // Every separator is colored with the card border color before the last
                        // one is hidden, so visible dividers match the card's other borders.
                        dataButtonSep.setBackgroundColor(card.style.getCardBorderColor(context))
                        count++
                        if(count == game.buttons.size)
                            dataButtonSep.hide()
                        buttonsContainer.addView(buttonView)

                    }
                }else {
                    buttonsContainer.hide()
                }
            }
            //update background colors
            updateWeekAndDateIndicatorBackground(card.style.cardCornerRadius.radiusInDp,card.style.getCardPrimaryTintColor(context))
        }
    }

    /**
     * Only the FINAL and CURRENT branches touch the inner views: the clock, quarter, live icon and
     * final label. SCHEDULED and BYE switch only the outer containers, and any other type changes
     * nothing. FINAL gives the live data container a wrap-content height, while CURRENT makes it
     * fill its parent.
     */
    fun showHideViewsForGameState(type: ScheduleGame.Type){
        when(type){
            ScheduleGame.Type.SCHEDULED -> {
                preGameStateContainer.show()
                finalGameStateVenue.hide()
                liveFinalGameStateContainer.hide()
                byeweekContainer.hide()
                nonByeWeekContainer.show()
            }
            ScheduleGame.Type.FINAL -> {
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

                // The params are replaced with new LinearLayout.LayoutParams, so any margins,
                // gravity or weight set on this view in XML are dropped on each FINAL or CURRENT
                // bind.
                liveDataContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            ScheduleGame.Type.BYE -> {
                byeweekContainer.show()
                nonByeWeekContainer.hide()
            }
            ScheduleGame.Type.CURRENT -> {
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

                liveDataContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            }
            else -> {}
        }
    }
    /**
     * Only the top corners are rounded. cornerRadii holds x,y pairs in the order top-left,
     * top-right, bottom-right, bottom-left. For example, a borderRadius of 8 is converted with
     * dpToPixels(8) and applied to both top corners, while the four zeros keep the bottom edge
     * square where it meets the card body.
     */
    fun updateWeekAndDateIndicatorBackground(borderRadius: Int, color: Int){
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        val radiusPx = UiUtils.dpToPixels(borderRadius)
        drawable.cornerRadii = floatArrayOf(
            radiusPx.toFloat(),
            radiusPx.toFloat(),
            radiusPx.toFloat(),
            radiusPx.toFloat(),
            0f,
            0f,
            0f,
            0f
        )
        drawable.setColor(color)
        weekDateContainer.background = drawable
    }


    /**
     * Keeps the separator under the live data the same color as the card border after the base
     * class updates the background.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        dataButtonSeparator.setBackgroundColor(cardBorderColor)

    }

    /**
     * Same separator recoloring as updateBackgroundAndBorderColor, applied after the base class
     * sets a background image.
     */
    override fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateCardBackgroundImage(cardBackgroundImageUrl, cardBGColor, cardBorderColor, borderRadius)
        dataButtonSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * Overrides without calling super, so only the date header takes the primary tint color.
     */
    override fun updateCardPrimaryTintTextColor(color: Int) {
        gameHeader.setTextColor(color)
    }

    /**
     * Also overrides without calling super. It sets both score views to the primary color, so if
     * it runs after bind, it replaces the secondary color bind gave a losing or tied score.
     */
    override fun updateCardPrimaryTextColor(color: Int){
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
     * Calls super first, then applies the secondary color to the records, venues, pregame time,
     * live indicator, penalty text and bye-week text.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        super.updateCardSecondaryTextColor(color)
        rightTeamRecord.setTextColor(color)
        leftTeamRecord.setTextColor(color)
        liveIndicator.setTextColor(color)
        preGameVenue.setTextColor(color)
        penaltyResult.setTextColor(color)
        finalGameStateVenue.setTextColor(color)
        byeWeekText.setTextColor(color)
        preGameTime.setTextColor(color)
    }

}
