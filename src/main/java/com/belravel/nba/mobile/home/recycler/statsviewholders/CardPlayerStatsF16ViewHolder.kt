/*
 * Builds a player stats table inside a recycler card. bind either asks the loader for data or,
 * when the card already holds player data, clears the container and rebuilds the table. Each stat
 * section gets a bold heading and then one horizontal row. The row holds two fixed columns (year
 * and team), a 1dp separator, and a horizontally scrolling block of stat columns. Those columns
 * take their headers from the section's first group and their cells from each season's first
 * group. Rows are striped by season index in every column so the cells line up, and null or empty
 * sections show a centered message instead.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.util.tablet.SortStat
import com.belravel.common.android.util.tablet.StatsGroup
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.player.data.PlayerData
import com.belravel.nba.mobile.statistics.player.data.PlayerSeasonStats
import com.belravel.nba.mobile.statistics.player.data.PlayerStatSection
import com.belravel.nba.mobileapp.R

import java.util.Locale

/**
 * Row holder for the stats table card; the loader is optional and is only used when the card has
 * no player data yet.
 */
class CardPlayerStatsF16ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {

    /**
     * Every generated view goes into this container, and it is emptied before each rebuild.
     */
    private val playerStatsContainer: ViewGroup = itemView.findViewById(R.id.card_player_stats_container)

    /**
     * Styling is applied before anything else. Without player data the request goes to the loader
     * with this row's adapter position; with a null loader nothing is drawn for that bind.
     */
    override fun bind(card: ShadowCard) {
        updateStyling(card.style)
        if (Card.getPlayerStatsItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            // The item is read a second time, so ?.let skips binding if that second read returns
            // null.
            Card.getPlayerStatsItem(card)?.let { bindPlayerStatsData(it, card) }
        }
    }


    @SuppressLint("InflateParams")
    fun bindPlayerStatsData(playerData: PlayerData, card: ShadowCard) {
        // Analytics for this card are tagged with the player's id on top of the card's content
        // type, analytics id and carousel position.
        cardView.redesignAnalyticsReporter
                .buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, playerData.id)
                .let { overrideAnalyticsTypeMinor(it) }

        // Holders are reused across cards, so without this clear, sections from an earlier bind
        // would pile up under the new ones.
        playerStatsContainer.removeAllViews()

        // A null or empty section list ends up in showNoStatsIndicator with this literal text.
        populateStatsViews(playerData.stat_sections, card, "No Stats available")

    }

    @SuppressLint("InflateParams")
    private fun populateStatsViews(playerSeasonStats: List<PlayerStatSection>?, card: ShadowCard, unavailableText: String) {
        // isNullOrEmpty lets the compiler treat the list as non-null inside this branch.
        if(!playerSeasonStats.isNullOrEmpty()){
            playerSeasonStats.forEach { statsSection ->

                playerStatsContainer.addView(getStatsSectionCardHeader(statsSection.heading, card.style))

                // row Container
                val statsRowContainer = LinearLayout(context)
                // Full width with wrapped height, and a top margin of 0dp.
                statsRowContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                (statsRowContainer.layoutParams as LinearLayout.LayoutParams).setMargins(0,UiUtils.dpToPixels(0),0,0)
                statsRowContainer.orientation = LinearLayout.HORIZONTAL

                //YEAR Column

                val yearInfoColumn = inflater.inflate(R.layout.card_stats_f22_column, null) as LinearLayout
                // The column was inflated without a parent, so its layout params must be set here
                // before it is added.
                yearInfoColumn.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                // Passing true gives the Year header the wider 16dp left padding used for the
                // first column.
                yearInfoColumn.addView(getStatsHeaderView("Year",card.style,true))

                (0 until statsSection.seasons.size).forEach {
                    val seasonYear = (statsSection.seasons[it] as PlayerSeasonStats).year                                           // replace seasonYear with whatever value you want displayed
                    val cell = getStatsDataView(seasonYear, yearInfoColumn, card.style,true)
                    // Odd season indexes get the card background and even ones the tertiary tint,
                    // so seasons 0, 1, 2 come out tint, background, tint. The team and stat
                    // columns use the same rule, so each season reads as one stripe across the
                    // table.
                    if(it%2!=0){
                        cell.setBackgroundColor(card.style.getCardBGColor(context))
                    }else{
                        cell.setBackgroundColor(card.style.getCardTertiaryTintColor(context))
                    }
                    yearInfoColumn.addView(cell)
                }

                statsRowContainer.addView(yearInfoColumn)

                // TEAM COLUMN

                val teamInfoColumn = inflater.inflate(R.layout.card_stats_f22_column, null) as LinearLayout
                teamInfoColumn.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                teamInfoColumn.addView(getStatsHeaderView("Team",card.style))

                (0 until statsSection.seasons.size).forEach {
                    val stats = statsSection.seasons[it]
                    // City and mascot are joined with one space, so "X" and "Y" become "X Y".
                    val seasonTeam = stats.teamCity + " " + stats.teamMascot                            // replace seasonTeam with whatever value you want displayed
                    val cell = getStatsDataView(seasonTeam, teamInfoColumn, card.style)
                    if(it%2!=0){
                        cell.setBackgroundColor(card.style.getCardBGColor(context))
                    }else{
                        cell.setBackgroundColor(card.style.getCardTertiaryTintColor(context))
                    }
                    teamInfoColumn.addView(cell)
                }

                statsRowContainer.addView(teamInfoColumn)

                // A 1dp border-colored line separates the fixed columns from the scrolling ones.
                addVerticalSeparator(statsRowContainer,card.style)
                val stats2HorizontalScrollingView = HorizontalScrollView(context)
                // Width 0 with weight 1 gives the scroll view whatever width the fixed columns
                // leave. isFillViewport stretches its content to at least that width, so the
                // weighted columns spread out when they all fit.
                stats2HorizontalScrollingView.layoutParams = LinearLayout.LayoutParams( 0, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f)
                stats2HorizontalScrollingView.isFillViewport = true

                statsRowContainer.addView(stats2HorizontalScrollingView)

                val rowContainer2 = LinearLayout(context)
                rowContainer2.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                rowContainer2.orientation = LinearLayout.HORIZONTAL
                stats2HorizontalScrollingView.addView(rowContainer2)

                // Columns run from card.startingColumnIndex up to the size of the section's first
                // group. For example, a start of 2 and a count of 5 draw columns 2, 3 and 4. A
                // start at or past the count draws no scrolling columns.
                for(statsColumnIndex in card.startingColumnIndex until (statsSection[0] as StatsGroup).count){
                    // Inflating against rowContainer2 without attaching yields
                    // LinearLayout.LayoutParams, which is what the cast below relies on.
                    val statsColumn = inflater.inflate(R.layout.card_stats_f22_column,rowContainer2 , false) as LinearLayout
                    val layoutParams = statsColumn.layoutParams as LinearLayout.LayoutParams
                    // Weight 1 splits any spare width evenly among the stat columns.
                    layoutParams.weight = 1.0f
                    statsColumn.layoutParams = layoutParams

                    // add column Header
                    statsColumn.addView(getStatsHeaderView((statsSection[0][statsColumnIndex] as SortStat).value,card.style))
                    // add data Cells to Column
                    (0 until statsSection.seasons.size).forEach {
                        // Each season's first group is read at the same index as the header, so it
                        // needs at least as many entries as the header group.
                        val cellValue = (statsSection.seasons[it][0][statsColumnIndex] as SortStat).value
                        // The parent passed here only shapes the inflated layout params; the cell
                        // itself is added to statsColumn below.
                        val cell = getStatsDataView(cellValue, teamInfoColumn, card.style)
                        if(it%2!=0){
                            cell.setBackgroundColor(card.style.getCardBGColor(context))
                        }else{
                            cell.setBackgroundColor(card.style.getCardTertiaryTintColor(context))
                        }
                        statsColumn.addView(cell)
                    }
                    rowContainer2.addView(statsColumn)
                }

                // The finished row goes into the container right after its section heading.
                playerStatsContainer.addView(statsRowContainer)
            }
        }else{
            // The message replaces the container's contents.
            showNoStatsIndicator(unavailableText, card.style)
        }
    }


    /**
     *
     * Create a card_player_stats_stats_f16_row_heading.xml View and populate it's text fields
     *
     * @param statInfo1: The first string used to fill the Stats Layout header
     * @param statInfo2: The second string used to fill the Stats Layout header
     */
    @SuppressLint("InflateParams")
    private fun getPlayerStatInfoInfoView(statInfo1: String, statInfo2: String, statInfoColumn: ViewGroup, style: Style): ConstraintLayout {
        // The row is inflated against the caller's column without being attached. The separator
        // takes the border color, the first line the primary text color and the second line the
        // tertiary text color.
        val statsInfoCell = inflater.inflate(
            R.layout.card_player_stats_stats_f16_row_heading,
            statInfoColumn,
            false
        ) as ConstraintLayout

        val heading1 = statsInfoCell.findViewById<TextView>(R.id.card_stats_nfl_f11_row_heading_text_1)
        val heading2 =  statsInfoCell.findViewById<TextView>(R.id.card_stats_nfl_f11_row_heading_text_2)

        val horizontalDesign = statsInfoCell.findViewById<View>(R.id.card_stats_nfl_f11_horizontal_seperator)
        horizontalDesign.setBackgroundColor(style.getCardBorderColor(context))

        heading1.text = statInfo1
        heading1.setTextColor(style.getCardPrimaryTextColor(context))

        heading2.text = statInfo2
        heading2.setTextColor(style.getCardTertiaryTextColor(context))

        return statsInfoCell
    }


    /**
     *
     * Create a column header cell for the stats table
     *
     * @param header: The column title, upper-cased if the style asks for it
     * @param firstColumn: Whether the cell belongs to the first column, which gets a wider left padding
     */
    @SuppressLint("InflateParams")
    private fun getStatsHeaderView(header:String, style: Style, firstColumn: Boolean = false): LinearLayout {

        // The header is inflated without a parent; addView on a LinearLayout column gives it
        // default wrap-content params.
        val statsHeaderCell = inflater.inflate(
                R.layout.card_player_stats_column_header,
                null,
                false
        ) as LinearLayout
        var headerString = header
        val statsHeaderCellText = statsHeaderCell.findViewById<TextView>(R.id.activity_redesign_injuries_row_player_stat)

        // Style
        if (style.showTitleUppercase) {
            // The text is upper-cased with the device's default locale.
            headerString = headerString.uppercase(Locale.getDefault())
        }
        statsHeaderCellText.text = headerString
        statsHeaderCellText.setTextColor(style.getCardPrimaryTintTextColor(context))
        if(firstColumn){
            // The 16dp versus 8dp left padding matches getStatsDataView, so header text lines up
            // with the cells beneath it.
            statsHeaderCellText.setPadding(UiUtils.dpToPixels(16),UiUtils.dpToPixels(10),UiUtils.dpToPixels(8),UiUtils.dpToPixels(10))
        }else{
            statsHeaderCellText.setPadding(UiUtils.dpToPixels(8),UiUtils.dpToPixels(10),UiUtils.dpToPixels(8),UiUtils.dpToPixels(10))
        }


        // The header background uses the primary tint color, and the text uses the matching tint
        // text color.
        statsHeaderCell.setBackgroundColor(style.getCardPrimaryTintColor(context))

        return statsHeaderCell
    }



    /**
     * Builds one data cell with a border-colored drop shadow and primary-colored text. It has no
     * vertical padding, and the left padding is 16dp for the first column or 8dp otherwise, the
     * same as the headers.
     */
    private fun getStatsDataView(statValue: String, teamsInfoColumn: ViewGroup, style: Style, firstColumn: Boolean = false): LinearLayout {
        val statsDataCell = inflater.inflate(
                R.layout.card_player_stats_f16_row_data,
                teamsInfoColumn,
                false
        ) as LinearLayout

        val statsDataCellText = statsDataCell.findViewById<TextView>(R.id.card_player_stats_f16_row_player_stat)
        val dropShadow = statsDataCell.findViewById<View>(R.id.drop_shadow)
        dropShadow.setBackgroundColor(style.getCardBorderColor(context))

        statsDataCellText.text = statValue
        if(firstColumn){
            statsDataCellText.setPadding(UiUtils.dpToPixels(16), 0, UiUtils.dpToPixels(8), 0)
        }else{
            statsDataCellText.setPadding(UiUtils.dpToPixels(8), 0, UiUtils.dpToPixels(8), 0)
        }

        statsDataCellText.setTextColor(style.getCardPrimaryTextColor(context))

        return statsDataCell
    }


    /**
     *
     * Create the Section Status Header for the Stats Section
     * i.e. 'REGULAR SEASON'
     *
     * @param statSection: The string used initialize this Section description i.e. 'REGULAR SEASON'
     */
    @Suppress("SameParameterValue")
    private fun getStatsSectionCardHeader(statSection: String, style: Style): View {
        // The heading is a plain TextView drawn at 11sp in bold. It is padded 12dp on three sides
        // and 16dp on the right, in the secondary text color.
        val statsCardHeader = TextView(context)
        statsCardHeader.text = statSection
        statsCardHeader.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                11f
        )
        statsCardHeader.setTypeface(statsCardHeader.typeface, Typeface.BOLD)
        statsCardHeader.setPadding(UiUtils.dpToPixels(12), UiUtils.dpToPixels(12), UiUtils.dpToPixels(16), UiUtils.dpToPixels(12))
        statsCardHeader.setTextColor(style.getCardSecondaryTextColor(context))

        return statsCardHeader
    }




    /**
     *
     * Add a '|' looking View between the fixed columns and the scrolling stats columns
     *
     * @param container: The View we are adding the separator to. It should be a LinearLayout.
     */
    private fun addVerticalSeparator(container: ViewGroup, style: Style) {
        val verticalSeparator = View(context)
        // The separator is 1dp wide and as tall as its container, which needs LinearLayout params,
        // so the container has to be a LinearLayout.
        verticalSeparator.layoutParams = LinearLayout.LayoutParams(UiUtils.dpToPixels(1), ViewGroup.LayoutParams.MATCH_PARENT)
        verticalSeparator.setBackgroundColor(style.getCardBorderColor(context))
        container.addView(verticalSeparator)
    }




    /**
     *
     * Show a textView letting the user know the player has not stats in this section yet
     *
     * @param text: The string to display on the textView
     */
    private fun showNoStatsIndicator(text: String, style: Style) {
        // The message is 14sp with 10dp padding on every side, in the primary text color.
        val noStatsIndicatorText = TextView(context)
        noStatsIndicatorText.text = text
        noStatsIndicatorText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                14f
        )
        noStatsIndicatorText.setPadding(UiUtils.dpToPixels(10), UiUtils.dpToPixels(10), UiUtils.dpToPixels(10), UiUtils.dpToPixels(10))
        noStatsIndicatorText.setTextColor(style.getCardPrimaryTextColor(context))

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Gravity centers the view within the LinearLayout container, and textAlignment centers
        // the text itself when it wraps.
        params.gravity = Gravity.CENTER_HORIZONTAL
        noStatsIndicatorText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        noStatsIndicatorText.layoutParams = params

        // remove anything previously added before showing the indicator
        playerStatsContainer.removeAllViews()
        playerStatsContainer.addView(noStatsIndicatorText)
    }
}
