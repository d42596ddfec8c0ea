/*
 * Renders a match-lineup card that shows both teams' names as a two-way toggle and displays only
 * the selected team's starting formation and bench. bind reads the saved home/away choice from a
 * map keyed by adapter position, fills all four containers, and then calls showHideLineUp to show
 * one side and hide the other. Starters are laid out as rows of circular headshots, and
 * substitutes go into a single bench container. Tapping any headshot opens a dialog with that
 * player's stats, coloured from the card's Style. The team-name click handlers write the user's
 * choice back into the map, so a recycled holder can restore it on rebind.
 */
package com.belravel.nba.mobile.home.recycler.rosterviewholders

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import com.google.android.flexbox.FlexboxLayout
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.ImageTransforms
import com.belravel.lfp.data.LFPPlayerData
import com.belravel.lfp.data.LFPStatData
import com.belravel.lfp.data.LFPTeamData
import com.belravel.lfp.data.LFPTeamFormation
import com.belravel.lfp.data.LFPTeamSubstitutesList
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider
import com.belravel.nba.mobileapp.R

/**
 * Construction fails with IllegalArgumentException when no cache provider is given, because the
 * selected-team map is fetched from it once here and is read and written on every bind and tap.
 */
class CardFormationF28ViewHolder(itemView: View, viewHolderCache: ViewHolderCacheProvider?) :
    BaseViewHolder(itemView) {

    private lateinit var homeTeamName: FontTextView
    private lateinit var awayTeamName: FontTextView
    private lateinit var unavailableText : FontTextView
    private lateinit var homeFormationContainer: ViewGroup
    private lateinit var awayFormationContainer: ViewGroup
    private lateinit var homeFormationBenchContainer : ViewGroup
    private lateinit var awayFormationBenchContainer : ViewGroup
    private val fieldImageView : ImageView
    /**
     * Maps an adapter position to true when the home side is selected and false when the away side
     * is. Only the two team-name click handlers write to it; bind only reads from it.
     */
    private val selectedTeamCache: MutableMap<Int, Boolean>
    /**
     * Its height is set to 490dp whenever setUpFormation meets a formation with more than five
     * rows.
     */
    private val formationCardViewParent : AnalyticsReportingCardView

    init {
        // This check runs before any view lookup, so no field is left half-initialised when the
        // cache is missing.
        if (viewHolderCache == null) {
            throw IllegalArgumentException("Must provide team selected cache")
        }
        homeTeamName = itemView.findViewById(R.id.home_team_name)
        awayTeamName = itemView.findViewById(R.id.away_team_name)
        unavailableText = itemView.findViewById(R.id.lineup_unavailable)
        homeFormationContainer = itemView.findViewById(R.id.home_formation_lineup)
        awayFormationContainer = itemView.findViewById(R.id.away_formation_lineup)
        homeFormationBenchContainer = itemView.findViewById(R.id.home_formation_bench)
        awayFormationBenchContainer = itemView.findViewById(R.id.away_formation_bench)
        fieldImageView = itemView.findViewById(R.id.field_image_view)
        selectedTeamCache = viewHolderCache.getF28SelectionCache()
        formationCardViewParent = itemView.findViewById(R.id.card_game_formation_cardview)
    }

    override fun bind(card: ShadowCard) {
        card.data?.let {
            val gameFormation = Card.getGameFormation(card)
            gameFormation?.let {
                // A saved choice takes priority over the default of isClientHome. For example, if
                // the user tapped the away name at position 3, the map holds 3 to false, and
                // position 3 shows the away side on rebind even when the client team is home.
                if (selectedTeamCache.containsKey(adapterPosition)){
                    gameFormation.isHomeSelected = selectedTeamCache[adapterPosition]
                } else {
                    gameFormation.isHomeSelected = gameFormation.isClientHome
                }
                // TextUtils.isEmpty is true for both null and "", so the full team name is used
                // whenever the tricode is missing or blank. The away name below follows the same
                // rule.
                if (!TextUtils.isEmpty(gameFormation.homeTeam.tricode)){
                    homeTeamName.text = gameFormation.homeTeam.tricode
                } else {
                    homeTeamName.text = gameFormation.homeTeam.name
                }
                if (!TextUtils.isEmpty(gameFormation.awayTeam.tricode)){
                    awayTeamName.text = gameFormation.awayTeam.tricode
                } else {
                    awayTeamName.text = gameFormation.awayTeam.name
                }

                unavailableText.text = gameFormation.unavailable_text

                // This handler acts only when home is not already selected, so repeated taps do
                // nothing. It saves the choice under the adapter position at the moment of the
                // click, then restyles the toggle and swaps which containers are visible.
                homeTeamName.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        if (!gameFormation.isHomeSelected) {
                            gameFormation.isHomeSelected = true
                            selectedTeamCache[adapterPosition] = gameFormation.isHomeSelected!!
                            showHideLineUp(gameFormation.isHomeSelected!!, card.style)
                        }
                    }
                })

                // Mirror of the home handler: it acts only while home is selected, then records
                // false and shows the away side.
                awayTeamName.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (gameFormation.isHomeSelected!!) {
                            gameFormation.isHomeSelected = false
                            selectedTeamCache[adapterPosition] = gameFormation.isHomeSelected!!
                            showHideLineUp(gameFormation.isHomeSelected!!, card.style)
                        }
                    }
                })

                // The home side gets isClientHome and the away side gets its negation. This way
                // the popup for exactly one side uses the primary tint colours.
                setUpFormation(
                    gameFormation.homeFormation,
                    homeFormationContainer,
                    gameFormation.playerClickThru,
                    gameFormation.playerStatsTitle,
                    card.style,
                    gameFormation.isClientHome,
                    gameFormation.homeTeam,
                    card)

                setUpBench(
                    gameFormation.homeSubstitutesList,
                    homeFormationBenchContainer,
                    gameFormation.playerClickThru,
                    gameFormation.playerStatsTitle,
                    card.style,
                    gameFormation.isClientHome,
                    gameFormation.homeTeam,
                    card)

                setUpFormation(
                    gameFormation.awayFormation,
                    awayFormationContainer,
                    gameFormation.playerClickThru,
                    gameFormation.playerStatsTitle,
                    card.style,
                    !gameFormation.isClientHome,
                    gameFormation.awayTeam,
                    card)
                setUpBench(
                    gameFormation.awaySubstitutesList,
                    awayFormationBenchContainer,
                    gameFormation.playerClickThru,
                    gameFormation.playerStatsTitle,
                    card.style,
                    !gameFormation.isClientHome,
                    gameFormation.awayTeam, card)

                // This runs after all four setup calls, so formationAvailable overrides the
                // unavailable-text visibility that setUpFormation set from the last formation it
                // processed.
                if (!gameFormation.formationAvailable) {
                    unavailableText.show()
                } else {
                    unavailableText.hide()
                }
                // This is called after every container has been filled, so only the selected
                // side's lineup and bench end up visible.
                showHideLineUp(gameFormation.isHomeSelected!!, card.style)
                updateStyling(card.style)
            }
        }
    }

    /**
     * Clears the bench container and adds one headshot per substitute, in list order.
     * substitutesList must not be null, because the !! below throws a NullPointerException on
     * null.
     */
    private fun setUpBench(
        substitutesList: LFPTeamSubstitutesList?,
        formationBenchContainer: ViewGroup,
        playerClickThru: String,
        playerStatsTitle: String,
        style: Style,
        isClient: Boolean,
        team: LFPTeamData,
        shadowCard: ShadowCard) {

        // The holder is reused across binds, so without this clear the previous match's bench
        // headshots would pile up beneath the new ones.
        formationBenchContainer.removeAllViews()
        substitutesList!!.forEach{
            // Inflating with attachToRoot false gives the headshot layout params from the
            // container without attaching it; it is attached explicitly at the end of the loop.
            val headshotLayout = inflater.inflate(R.layout.formation_player_headshot_layout, formationBenchContainer, false) as RelativeLayout
            val cardIndicator = headshotLayout.findViewById<ImageView>(R.id.player_card_indicator)
            // The shadow is hidden only on bench headshots; formation headshots keep theirs.
            headshotLayout.findViewById<View>(R.id.player_shadow).visibility = View.GONE
            val subIndicator = headshotLayout.findViewById<ImageView>(R.id.player_sub_indicator)
            val goalIndicator = headshotLayout.findViewById<ImageView>(R.id.player_goal_indicator)
            val assistIndicator = headshotLayout.findViewById<ImageView>(R.id.player_assist_indicator)
            val bottomContainer = headshotLayout.findViewById<LinearLayout>(R.id.player_bottom_container)
            val playerImage = headshotLayout.findViewById<ImageView>(R.id.player_image)
            val number = headshotLayout.findViewById<FontTextView>(R.id.player_number)
            if (!TextUtils.isEmpty(it.number)){
                number.text = it.number
                number.show()
            } else {
                number.hide()
            }
            // The goal and assist icons are set only when the player has at least one goal or
            // assist. Each headshot is freshly inflated, so otherwise the icons keep their layout
            // defaults.
            if(it.goals > 0 || it.assists > 0){
                addGoalAssistDrawables(it, bottomContainer, goalIndicator, assistIndicator)
            }
            addYellowRedCardDrawables(it, cardIndicator)
            addSubonOffDrawable(it, subIndicator)
            setplayerHeadShot(it, playerImage, true)
            // The listener captures this iteration's player, so each headshot opens the popup for
            // its own player.
            headshotLayout.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    showPlayerPopUp(it, playerClickThru, playerStatsTitle, style, isClient)
                }
            })
            formationBenchContainer.addView(headshotLayout)
        }
    }

    /**
     * Builds a new dialog on every tap. An empty full-size FrameLayout is set as the dialog's view
     * before create(), and the popup layout is then inflated into it. One bordered stat tile is
     * added to a FlexboxLayout for each LFPStatData that the player yields.
     */
    fun  showPlayerPopUp(player: LFPPlayerData, playerClickThru: String, playerStatsTitle: String, style: Style, isClient: Boolean){
        val parentLayout = FrameLayout(context)
        parentLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val builder = AlertDialog.Builder(parentLayout.context, R.style.CardFormationDialogTheme)
        builder.setView(parentLayout)
        val alertDialog : AlertDialog = builder.create()
        // Tapping outside the dialog dismisses it.
        alertDialog.setCanceledOnTouchOutside(true)
        // Because a parent is passed, inflate attaches the popup to parentLayout and returns
        // parentLayout. The findViewById calls below therefore search the whole popup.
        val dialogLayout = alertDialog.layoutInflater.inflate(R.layout.card_formation_player_popup, parentLayout)
        val playerHeadshotIcon = dialogLayout.findViewById<ImageView>(R.id.lfp_player_dialog_thumb)
        val playerName = dialogLayout.findViewById<FontTextView>(R.id.lfp_player_dialog_name)
        val playerNumber = dialogLayout.findViewById<FontTextView>(R.id.lfp_player_dialog_number)
        val rectangleTop = dialogLayout.findViewById<ImageView>(R.id.card_formation_popup_top_background)
        val rectangleBottom = dialogLayout.findViewById<View>(R.id.card_formation_popup_bottom_background)
        val playerStatTitle = dialogLayout.findViewById<FontTextView>(R.id.lfp_player_dialog_stats_text)
        val playerStatContainer= dialogLayout.findViewById<FlexboxLayout>(R.id.lfp_player_dialog_stat_container)

        // Passing false loads the headshot without the circle crop.
        setplayerHeadShot(player, playerHeadshotIcon, false)
        playerName.text = player.name
        playerNumber.text = player.number
        playerStatTitle.text = playerStatsTitle

        // The stat title gets the card border colour as both its fill and stroke colour.
        val drawable = getStyledRectangleDrawable(GradientDrawable(), style.getCardBorderColor(context), style.getCardBorderColor(context), 0, 0)
        playerStatTitle.background = drawable
        playerStatTitle.setTextColor(style.getCardPrimaryTextColor(context))

        (rectangleTop.background as GradientDrawable).setColor(style.getCardBGColor(context))
        (rectangleBottom.background as GradientDrawable).setColor(style.getCardBGColor(context))

        // The client's side gets primary-tint backgrounds with tint text. The other side uses the
        // secondary text colour as its background and the primary text colour for its text.
        if (isClient){
            playerName.setBackgroundColor(style.getCardPrimaryTintColor(context))
            playerNumber.setBackgroundColor(style.getCardPrimaryTintColor(context))
            playerName.setTextColor(style.getCardPrimaryTintTextColor(context))
            playerNumber.setTextColor(style.getCardPrimaryTintTextColor(context))

        } else {
            playerName.setBackgroundColor(style.getCardSecondaryTextColor(context))
            playerNumber.setBackgroundColor(style.getCardSecondaryTextColor(context))
            playerName.setTextColor(style.getCardPrimaryTextColor(context))
            playerNumber.setTextColor(style.getCardPrimaryTextColor(context))
        }
        // The font is read from an asset path stored in a string resource, and is created again
        // each time the popup opens.
        val typeFace : Typeface = Typeface.createFromAsset(context.assets, context.resources.getString(R.string.player_pop_up_custom_branding_font))
        playerName.typeface = typeFace
        playerNumber.typeface = typeFace

        // The for-in loop requires LFPPlayerData to supply an iterator over LFPStatData. Each stat
        // becomes one inflated tile.
        for (stat : LFPStatData in player){
            val layout = inflater.inflate(R.layout.card_formation_player_pop_up_stats_item, playerStatContainer, false) as LinearLayout
            val statTitle = layout.findViewById<FontTextView>(R.id.lfp_player_dialog_stat_name)
            val statValue = layout.findViewById<FontTextView>(R.id.lfp_player_dialog_stat_value)
            // The tile background must be a GradientDrawable, or this cast throws. Its fill is
            // made transparent and it is outlined with a 1dp stroke in the card border colour.
            val statBackground = layout.findViewById<ViewGroup>(R.id.card_formation_popup_stat_container).background as GradientDrawable
            statBackground.setColor(Color.TRANSPARENT)
            statBackground.setStroke(UiUtils.dpToPixels(1), style.getCardBorderColor(context))
            statTitle.setTextColor(style.getCardPrimaryTextColor(context))
            statValue.setTextColor(style.getCardPrimaryTextColor(context))

            statTitle.text = stat.statName
            statValue.text = stat.statValue
            playerStatContainer.addView(layout)
       }
        alertDialog.show()
    }

    /**
     * Styles the two team names as a toggle: the selected name gets a primary-tint fill with tint
     * text, and the other gets a transparent fill with secondary text colour. Both get a 1dp
     * border. The unselected side's containers are set to GONE rather than INVISIBLE, so they take
     * up no space.
     */
    private fun showHideLineUp(isHome: Boolean, style:Style){
        val homeTeamNameBackground = homeTeamName.background as GradientDrawable
        val awayTeamNameBackground = awayTeamName.background as GradientDrawable
        if (isHome){
            homeTeamNameBackground.setColor(style.getCardPrimaryTintColor(context))
            awayTeamNameBackground.setColor(Color.TRANSPARENT)
            awayTeamNameBackground.setStroke(UiUtils.dpToPixels(1), style.getCardBorderColor(context))
            homeTeamNameBackground.setStroke(UiUtils.dpToPixels(1), style.getCardBorderColor(context))
            homeTeamName.setTextColor(style.getCardPrimaryTintTextColor(context))
            awayTeamName.setTextColor(style.getCardSecondaryTextColor(context))
            homeFormationContainer.visibility = View.VISIBLE
            homeFormationBenchContainer.visibility = View.VISIBLE
            awayFormationContainer.visibility = View.GONE
            awayFormationBenchContainer.visibility = View.GONE
        } else {
            awayTeamNameBackground.setColor(style.getCardPrimaryTintColor(context))
            homeTeamNameBackground.setColor(Color.TRANSPARENT)
            awayTeamNameBackground.setStroke(UiUtils.dpToPixels(1), style.getCardBorderColor(context))
            homeTeamNameBackground.setStroke(UiUtils.dpToPixels(1), style.getCardBorderColor(context))
            awayTeamName.setTextColor(style.getCardPrimaryTintTextColor(context))
            homeTeamName.setTextColor(style.getCardSecondaryTextColor(context))
            awayFormationContainer.visibility = View.VISIBLE
            awayFormationBenchContainer.visibility = View.VISIBLE
            homeFormationContainer.visibility = View.GONE
            homeFormationBenchContainer.visibility = View.GONE
        }

    }

    /**
     * Rebuilds one team's formation as stacked row layouts of headshots. Both the row order and
     * the order of players within each row are reversed. For example, a formation with rows 0 to 3
     * is added as 3, 2, 1, 0, so row 3 ends up at the top and row 0 at the bottom.
     */
    private fun setUpFormation(formation: LFPTeamFormation?, formationContainer: ViewGroup, playerClickThru : String,
                               playerStatsTitle: String, style: Style, isClient: Boolean, team: LFPTeamData, shadowCard: ShadowCard) {
        formationContainer.removeAllViews()
        // A null or empty formation shows the unavailable text, and a non-empty one hides it. bind
        // later overrides this using formationAvailable.
        if(formation == null || formation.isEmpty()){
            unavailableText.show()
        } else {
            unavailableText.hide()
        }
        // range is null when formation is null, so the row loop below is skipped. An empty
        // formation gives an empty range, so no rows are added.
        val range = formation?.size?.let { 0.until(it) }?.reversed()
        // With more than five rows, the field image is set to 360dp tall, and the card is enlarged
        // as the comments below describe.
        if (formation!= null && formation.size > 5){
            fieldImageView.layoutParams.height = dpToPx(360f)

            // Scaling formation field image FIT_XY in case of large number of rows, example greater than 5
            fieldImageView.scaleType = ImageView.ScaleType.FIT_XY

            // Setting Cardview height 490dp for  large number of rows example greater than 5
            formationCardViewParent.layoutParams.height = dpToPx(490f)
        }
        range?.forEach{
            // The !! cannot throw here, because range is non-null only when formation is non-null.
            val row = formation!![it]
            val rowLayout = inflater.inflate(R.layout.lfp_vertical_formation_row,
                formationContainer,
                false) as LinearLayout
            // Players within a row are added in reverse list order.
            row.reversed().forEach{
                val headshotLayout = inflater.inflate(R.layout.formation_player_headshot_layout, rowLayout, false) as RelativeLayout
                val cardIndicator = headshotLayout.findViewById<ImageView>(R.id.player_card_indicator)
                val subIndicator = headshotLayout.findViewById<ImageView>(R.id.player_sub_indicator)
                val goalIndicator = headshotLayout.findViewById<ImageView>(R.id.player_goal_indicator)
                val assistIndicator = headshotLayout.findViewById<ImageView>(R.id.player_assist_indicator)
                val bottomContainer = headshotLayout.findViewById<LinearLayout>(R.id.player_bottom_container)
                val playerImage = headshotLayout.findViewById<ImageView>(R.id.player_image)
                if(it.goals > 0 || it.assists > 0){
                    addGoalAssistDrawables(it, bottomContainer, goalIndicator, assistIndicator)
                }

                // This captures the current player for its popup, just as on the bench.
                headshotLayout.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(p0: View?) {
                        showPlayerPopUp(it, playerClickThru, playerStatsTitle, style, isClient)
                    }
                })

                val number = headshotLayout.findViewById<FontTextView>(R.id.player_number)
                if (!TextUtils.isEmpty(it.number)){
                    number.text = it.number
                    number.show()
                } else {
                    number.hide()
                }
                addYellowRedCardDrawables(it, cardIndicator)
                addSubonOffDrawable(it, subIndicator)
                setplayerHeadShot(it, playerImage, true)
                // Each headshot is added to its row, and the finished row is added to the
                // formation container after the loop.
                rowLayout.addView(headshotLayout)
            }
            formationContainer.addView(rowLayout)
        }
    }

    /**
     * Loads a headshot with Picasso, with a circle crop when isCircle is true (formation and
     * bench) and without one for the popup. imageUrl must not be null. An empty URL loads the
     * bundled default photo instead, and that same photo is always the placeholder while loading.
     */
    private fun setplayerHeadShot(player: LFPPlayerData, thumb: ImageView, isCircle:Boolean){
        if (isCircle){
            if(player.imageUrl?.length!! > 0){
                Picasso.get().load(player.imageUrl).transform(ImageTransforms.CircleTransform()).placeholder(R.drawable.playerphoto_default_lfp).into(
                    thumb)
            } else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp).transform(ImageTransforms.CircleTransform()).placeholder(R.drawable.playerphoto_default_lfp).into(
                    thumb)
            }
        } else {
            if(player.imageUrl?.length!! > 0){
                Picasso.get().load(player.imageUrl).placeholder(R.drawable.playerphoto_default_lfp).into(
                    thumb)
            } else {
                Picasso.get().load(R.drawable.playerphoto_default_lfp).placeholder(R.drawable.playerphoto_default_lfp).into(
                    thumb)
            }
        }
    }

    /**
     * When both flags are set, subbed off wins. With neither set, the icon is INVISIBLE so the
     * headshot keeps its layout space.
     */
    private fun addSubonOffDrawable(player: LFPPlayerData, subIcon: ImageView){
        if(player.subbedOff){
            subIcon.setImageResource(R.drawable.icon_subbed_off)
            subIcon.visibility = View.VISIBLE
        } else if(player.subbedOn){
            subIcon.setImageResource(R.drawable.icon_subbed_on)
            subIcon.visibility = View.VISIBLE
        } else {
            subIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Each icon is shown only when its count is above zero and is otherwise INVISIBLE, keeping its
     * slot in the layout. For example, 2 goals and 0 assists shows the goal icon and leaves a
     * blank assist slot.
     */
    private fun addGoalAssistDrawables(player: LFPPlayerData, goalAssistContainer: LinearLayout, goal: ImageView,
                                       assist: ImageView) {
        if(player.goals > 0){
            goal.visibility = View.VISIBLE
        } else {
            goal.visibility = View.INVISIBLE
        }
        if(player.assists > 0){
            assist.visibility = View.VISIBLE
        } else {
            assist.visibility = View.INVISIBLE
        }
    }

    /**
     * One yellow card shows the yellow icon and two show the second-yellow icon; zero or more than
     * two hide the icon. The red icon then replaces the result only when redCards is exactly 1 and
     * there are fewer than two yellows. For example, 0 yellows with 1 red shows red, 2 yellows
     * with 1 red keeps the second-yellow icon, and 1 yellow with 2 reds keeps the yellow icon.
     */
    private fun addYellowRedCardDrawables(player: LFPPlayerData, cardIcon: ImageView) {
        when(player.yellowCards){
            0 -> cardIcon.visibility = View.INVISIBLE
            1 -> {
                cardIcon.visibility = View.VISIBLE
                cardIcon.setImageResource(R.drawable.icon_yellowcard)
            }
            2 -> {
                cardIcon.visibility = View.VISIBLE
                cardIcon.setImageResource(R.drawable.icon_secondyellow)
            }
            else -> cardIcon.visibility = View.INVISIBLE

        }
        // If red card and not second yellow
        if(player.redCards == 1 && player.yellowCards < 2){
            cardIcon.visibility = View.VISIBLE
            cardIcon.setImageResource(R.drawable.icon_redcard)
        }
    }

    /**
     * The background colour is passed in place of the border colour, so the cardBorderColor
     * argument has no effect for this card.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, radius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBGColor, radius)
    }


    /**
     * Converts dp to pixels using the display density and truncates toward zero. For example,
     * 360dp at density 2.625 gives 945px, and 490dp at density 2.0 gives 980px.
     */
    private fun dpToPx(dip: Float):Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics).toInt()
    }
}
