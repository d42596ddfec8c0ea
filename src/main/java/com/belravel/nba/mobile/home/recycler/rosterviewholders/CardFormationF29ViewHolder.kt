/*
 * Renders a match lineup card. Each bind rebuilds a vertical list of rows inside
 * playerListContainer, or shows only an unavailable message when the formation is not yet
 * available. bind resolves both logo URLs and clears the container. It then appends the home
 * starters, bench and coach, a spacer row, and the same three sections for the away team. Each
 * section is added to the end of the shared container, so this call order is the on-screen order.
 * Player rows get event icons from the add helpers, which attach an icon-and-time view to the
 * row's flexbox only when the player has that event.
 */
package com.belravel.nba.mobile.home.recycler.rosterviewholders

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils.isEmpty
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.UiUtils
import com.belravel.lfp.data.LFPPlayerData
import com.belravel.lfp.data.LFPTeamFormation
import com.belravel.lfp.data.LFPTeamSubstitutesList
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R

/**
 * This view holder displays the formation data for an LFP game.
 */
@SuppressLint("SetTextI18n")
class CardFormationF29ViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Made visible when the formation is not available and hidden otherwise; in the unavailable
     * case it is the only thing shown, since the container has just been emptied.
     */
    private var unavailableText: TextView = itemView.findViewById(R.id.lineup_unavailable)
    /**
     * Shared by every setUp helper and by the spacer; each one appends rows to its end, so nothing
     * here tracks sections separately.
     */
    private var playerListContainer: ViewGroup = itemView.findViewById(R.id.player_list_container)

    override fun bind(card: ShadowCard) {
        // Both early returns happen before the container is cleared, so the rows from the previous
        // bind stay on screen.
        card.data ?: return

        val gameFormation = Card.getGameFormation(card) ?: return

        // isEmpty is true for null or an empty string, so a team without a logo id falls back to
        // its tricode as the key passed to LogoFactory.
        val homeTeamLogoId = if (!isEmpty(gameFormation.homeTeam.logoId)) {
            gameFormation.homeTeam.logoId
        } else {
            gameFormation.homeTeam.tricode
        }

        val awayTeamLogoId = if (!isEmpty(gameFormation.awayTeam.logoId)) {
            gameFormation.awayTeam.logoId
        } else {
            gameFormation.awayTeam.tricode
        }

        val homeTeamLogoUrl: String
        val awayTeamLogoUrl: String
        // The logo variant follows the card background: a light background picks LIGHT for both
        // teams, and any other background picks DARK.
        if (UiUtils.isLightBackground(card.style.getCardBGColor(context))) {
            homeTeamLogoUrl = LogoFactory.logoUrl(homeTeamLogoId, LogoFactory.BackgroundType.LIGHT)
            awayTeamLogoUrl = LogoFactory.logoUrl(awayTeamLogoId, LogoFactory.BackgroundType.LIGHT)
        } else {
            homeTeamLogoUrl = LogoFactory.logoUrl(homeTeamLogoId, LogoFactory.BackgroundType.DARK)
            awayTeamLogoUrl = LogoFactory.logoUrl(awayTeamLogoId, LogoFactory.BackgroundType.DARK)
        }

        //First of all clear out all of the children so that we have is clean slate to work with
        playerListContainer.removeAllViews()

        // if lineups are in  pre-game mode - that means we don't have data to work with
        if (!gameFormation.formationAvailable) {
            unavailableText.visibility = View.VISIBLE
        } else {
            unavailableText.hide()

            /*
                Process and handle the home team data first
             */
            setUpFormation(gameFormation.homeFormation, card.style, homeTeamLogoUrl, gameFormation.formationTitle)

            // Bench rows restart their stripe count at 0, independently of the starters above
            // them.
            setUpBench(gameFormation.homeSubstitutesList, card.style, true, gameFormation.subs_header)

            setUpCoach(gameFormation.homeCoach, card.style, true, gameFormation.coachTitle)
            /*
                Process and handle the away team data next
             */

            addEmptySpacer(card.style)

            // The away sections reuse the same titles as the home ones; only the team data and the
            // logo URL differ.
            setUpFormation(gameFormation.awayFormation, card.style, awayTeamLogoUrl, gameFormation.formationTitle)

            setUpBench(gameFormation.awaySubstitutesList, card.style, false, gameFormation.subs_header)

            setUpCoach(gameFormation.awayCoach, card.style, false, gameFormation.coachTitle)
        }

        // Runs on both the available and unavailable paths, after all rows have been added.
        updateStyling(card.style)
    }

    /**
     * Adds a header row titled subs_header, with its logo hidden, only if there is at least one
     * substitute. It then adds one row per substitute with number, name and event icons. An empty
     * list adds nothing at all.
     */
    private fun setUpBench(substitutesList: LFPTeamSubstitutesList,
                           style: Style,
                           isHome: Boolean, subs_header: String)  {
        //part 1: create the bench row
        if (!substitutesList.isEmpty()) {
            // attachToRoot is false so the row gets layout params from the container without being
            // attached twice; addView below attaches it.
            val benchRow = inflater.inflate(R.layout.card_formation_player_item_header, playerListContainer, false) as LinearLayout
            benchRow.findViewById<ImageView>(R.id.team_logo).visibility = View.GONE
            val headerText = benchRow.findViewById<TextView>(R.id.player_item_header_text)
            headerText.text = subs_header
            headerText.setTextColor(style.getCardPrimaryTextColor(context))

            playerListContainer!!.addView(benchRow)
        }

        //for xml view representation
        var currentItemIndex = 0

        //now lets take a look at our substitutes
        for (substitute in substitutesList) {

            val itemRow = inflater.inflate(R.layout.card_formation_player_item, playerListContainer, false) as LinearLayout
            val playerNumber = itemRow.findViewById<TextView>(R.id.player_number)
            val playerName = itemRow.findViewById<TextView>(R.id.player_name)
            val eventsContainer = itemRow.findViewById<FlexboxLayout>(R.id.player_events_container)

            playerNumber.text = substitute.number
            playerName.text = substitute.name

            //next go through ad attach the relevant icons
            playerNumber.setTextColor(style.getCardPrimaryTextColor(context))
            playerName.setTextColor(style.getCardPrimaryTextColor(context))
            // The order of these calls sets the left-to-right order of icons in the flexbox: sub
            // on, goals, assists, cards, sub off.
            addSubOn(substitute, eventsContainer, style)
            addGoals(substitute, eventsContainer, style)
            addAssists(substitute, eventsContainer, style)
            addYellowRedCardDrawables(substitute, eventsContainer, style)
            addSubOff(substitute, eventsContainer, style)

            val rowBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE

                // Even indices use the card background and odd ones the secondary text colour, so
                // the first substitute is plain, the second shaded, and so on.
                if (currentItemIndex % 2 == 0) {
                    setColor(style.getCardBGColor(context))
                } else {
                    setColor(style.getCardSecondaryTextColor(context))
                }
            }
            itemRow.background = rowBackground

            // add the item to the  view
            playerListContainer!!.addView(itemRow)
            currentItemIndex++
        }
    }

    /**
     * Adds a header and a single name row only when the coach is non-null with a non-empty name.
     * The row sets no number or events, and its rectangle background gets no colour.
     */
    private fun setUpCoach(coach: LFPPlayerData?,
                           style: Style,
                           isHome: Boolean,
                           coachTitle: String) {
        if ((coach != null) && !isEmpty(coach.name))  {
            val benchRow = inflater.inflate(R.layout.card_formation_player_item_header, playerListContainer, false) as LinearLayout
            benchRow.findViewById<ImageView>(R.id.team_logo).visibility = View.GONE
            val headerText = benchRow.findViewById<TextView>(R.id.player_item_header_text)
            headerText.text = coachTitle
            headerText.setTextColor(style.getCardPrimaryTextColor(context))

            playerListContainer.addView(benchRow)

            // Debug log of the coach name and title on every bind that shows a coach.
            Log.d("CHECK_F29","setUpCoach() called with: coach = ${coach.name}, coachTitle = ${coachTitle}")

            val itemRow = inflater.inflate(R.layout.card_formation_player_item, playerListContainer, false) as LinearLayout
            val coachName = itemRow.findViewById<TextView>(R.id.player_name)
            coachName.text = coach.name
            coachName!!.setTextColor(style.getCardPrimaryTextColor(context))

            val rowBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
            }
            itemRow.background = rowBackground

            playerListContainer.addView(itemRow)
        }
    }

    /**
     * Separates the home and away sections with a blank player row filled with the card border
     * colour.
     */
    private fun addEmptySpacer(style: Style) {
        val itemRow = inflater.inflate(R.layout.card_formation_player_item, playerListContainer, false) as LinearLayout

        val rowBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(style.getCardBorderColor(context))
        }
        itemRow.background = rowBackground

        playerListContainer.addView(itemRow)
    }

    /**
     * Adds a team header, with logo and formationTitle, when the formation has any lines. It then
     * adds one row per player, walking the lines in order and the players within each line in
     * order.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpFormation(formation: LFPTeamFormation, style: Style, logoUrl: String, formationTitle: String) {

        if (!formation.isEmpty()) {
            val image: ImageView?
            val headerRow = inflater.inflate(R.layout.card_formation_player_item_header, playerListContainer, false) as LinearLayout
            image = headerRow.findViewById<ImageView>(R.id.team_logo)
            image!!.visibility = View.VISIBLE

            // Shows the default team logo while the trimmed URL loads.
            Picasso.get()
                    .load(logoUrl.trim())
                    .placeholder(R.drawable.icon_teamlogo_default)
                    .into(image)

            val headerText = headerRow.findViewById<TextView>(R.id.player_item_header_text)
            headerText.text = formationTitle
            headerText.setTextColor(style.getCardPrimaryTextColor(context))
            playerListContainer!!.addView(headerRow)
        }

        //for xml view representation
        var currentItemIndex = 0
        // The stripe index runs across all lines and is not reset per line, so lines of 4 and 3
        // players give rows 0 to 6, and the stripes continue between lines.
        for (i in formation.indices) {
            val row = formation[i]
            for (j in row.indices) {
                val player = row[j]

                val itemRow = inflater.inflate(R.layout.card_formation_player_item, playerListContainer, false) as LinearLayout
                val playerNumber = itemRow.findViewById<TextView?>(R.id.player_number)
                val playerName = itemRow.findViewById<TextView>(R.id.player_name)
                val eventsContainer = itemRow.findViewById<FlexboxLayout>(R.id.player_events_container)

                playerNumber!!.text = player.number
                playerName.text = player.name

                //next go through ad attach the relevant icons
                playerNumber.setTextColor(style.getCardPrimaryTextColor(context))
                playerName.setTextColor(style.getCardPrimaryTextColor(context))
                addSubOn(player, eventsContainer, style)
                addGoals(player, eventsContainer, style)
                addAssists(player, eventsContainer, style)
                addYellowRedCardDrawables(player, eventsContainer, style)
                addSubOff(player, eventsContainer, style)

                val rowBackground = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE

                    if (currentItemIndex % 2 == 0) {
                        setColor(style.getCardBGColor(context))
                    } else {
                        setColor(style.getCardSecondaryTextColor(context))
                    }
                }
                itemRow.background = rowBackground

                // add the item to the  view
                playerListContainer!!.addView(itemRow)
                currentItemIndex++
            }
        }
    }

    /**
     * Each add helper inflates its icon view up front but adds it to the row only when the event
     * applies. The text is the player's times value in parentheses, so a subOffTimes of X shows
     * "(X)".
     */
    private fun addSubOff(player: LFPPlayerData,
                          eventContainer: FlexboxLayout?,
                          style: Style) {

        // Inflated against playerListContainer only for layout params; the view is attached to
        // eventContainer instead.
        val iconContainer = inflater.inflate(R.layout.card_formation_player_event_container, playerListContainer, false) as LinearLayout
        val icon = iconContainer.findViewById<ImageView?>(R.id.player_event_icon)
        val subOffTime = iconContainer.findViewById<TextView>(R.id.player_event_text)

        if (player.subbedOff) {
            icon!!.setImageResource(R.drawable.icon_subbed_off)
            subOffTime.text = "(" + player.subOffTimes + ")"
            subOffTime.setTextColor(style.getCardPrimaryTextColor(context))
            eventContainer!!.addView(iconContainer)
        }
    }

    private fun addSubOn(player: LFPPlayerData,
                         eventContainer: FlexboxLayout?,
                         style: Style) {

        val iconContainer = inflater.inflate(R.layout.card_formation_player_event_container, playerListContainer, false) as LinearLayout
        val icon = iconContainer.findViewById<ImageView?>(R.id.player_event_icon)
        val subOnTime = iconContainer.findViewById<TextView>(R.id.player_event_text)

        // subbedOn alone decides whether the icon appears; subOnTimes only fills the text.
        if (player.subbedOn) {
            icon!!.setImageResource(R.drawable.icon_subbed_on)
            subOnTime.text = "(" + player.subOnTimes + ")"
            subOnTime.setTextColor(style.getCardPrimaryTextColor(context))
            eventContainer!!.addView(iconContainer)
        }
    }

    private fun addGoals(player: LFPPlayerData,
                         eventContainer: FlexboxLayout?,
                         style: Style) {
        val iconContainer = inflater.inflate(R.layout.card_formation_player_event_container, playerListContainer, false) as LinearLayout
        val icon = iconContainer.findViewById<ImageView?>(R.id.player_event_icon)
        val goalsTime = iconContainer.findViewById<TextView>(R.id.player_event_text)

        // Only a count above zero shows the icon, and the text comes from goalTimes, not from the
        // count.
        if (player.goals > 0) {
            icon!!.setImageResource(R.drawable.icon_goal)
            goalsTime.text = "(" + player.goalTimes + ")"
            goalsTime.setTextColor(style.getCardPrimaryTextColor(context))
            eventContainer!!.addView(iconContainer)
        }
    }

    private fun addAssists(player: LFPPlayerData,
                           eventContainer: FlexboxLayout?,
                           style: Style) {
        val iconContainer = inflater.inflate(R.layout.card_formation_player_event_container, playerListContainer, false) as LinearLayout
        val icon = iconContainer.findViewById<ImageView>(R.id.player_event_icon)
        val assistsTime = iconContainer.findViewById<TextView>(R.id.player_event_text)

        // Same rule as goals: assists must be above zero, and assistTimes supplies the text.
        if (player.assists > 0) {
            icon!!.setImageResource(R.drawable.icon_assists)
            assistsTime.text = "(" + player.assistTimes + ")"
            assistsTime.setTextColor(style.getCardPrimaryTextColor(context))
            eventContainer!!.addView(iconContainer)
        }
    }

    /**
     * Chooses one icon for the player's card state and attaches it only when the player has at
     * least one yellow or red card. The text uses red card times whenever any red card exists.
     */
    private fun addYellowRedCardDrawables(player: LFPPlayerData,
                                          eventContainer: FlexboxLayout?,
                                          style: Style) {

        val iconContainer = inflater.inflate(R.layout.card_formation_player_event_container, playerListContainer, false) as LinearLayout
        val icon = iconContainer.findViewById<ImageView?>(R.id.player_event_icon)
        val cardTimesText = iconContainer.findViewById<TextView>(R.id.player_event_text)

        cardTimesText.setTextColor(style.getCardPrimaryTextColor(context))

        // A yellow count of 1 picks the single-yellow icon and 2 picks the second-yellow icon; any
        // other count sets no icon here.
        when (player.yellowCards) {
            1 -> {
                icon!!.setImageResource(R.drawable.icon_yellowcard)
                cardTimesText.visibility = View.VISIBLE
            }
            2 -> {
                icon!!.setImageResource(R.drawable.icon_secondyellow)
                cardTimesText.visibility = View.VISIBLE
            }
        }

        // A red card replaces the single-yellow icon but not the second-yellow one. Yellow 1 with
        // red 1 shows the red icon, while yellow 2 with red 1 keeps the second-yellow icon.
        if (player.redCards == 1 && player.yellowCards < 2) {
            icon!!.setImageResource(R.drawable.icon_redcard)
            cardTimesText.visibility = View.VISIBLE
        }

        if (player.yellowCards > 0 || player.redCards > 0) {
            // With yellow 2 and red 1, the icon is the second yellow but the text still comes from
            // redCardTimes; with yellows only, yellowCardTimes is used.
            val timeValue = if (player.redCards > 0) {
                player.redCardTimes
            } else {
                player.yellowCardTimes
            }
            cardTimesText.text = "(" + timeValue + ")"
            eventContainer!!.addView(iconContainer)
        }
    }

    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        // Passes the background colour as the border colour too, so the border is drawn in the
        // card's background colour.
        super.updateBackgroundAndBorderColor(cardBGColor, cardBGColor, borderRadius)
    }
}
