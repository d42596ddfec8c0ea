/*
 * The view inflates a match-stats layout into itself, styles seven stat rows from theme attributes
 * when it is constructed, and fills them from a match each time one is assigned. Assigning `match`
 * runs the setter, which switches between an empty-state view and the normal state. Only the
 * normal state calls drawStats, which loads the home, away and icon colours into the fields, then
 * sets titles, colours and home/away values on each row and calls drawStat on it. Text sizes and
 * text colour are set once in init, before any match can be assigned.
 */
package com.cysanix.opta.football.match.stats

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.core.models.default
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaStatsBinding

class StatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * These colour fields stay null until the first normal-state draw. From then on, drawStats
     * re-reads them from colour resources on every call.
     */
    private var homeColor: Int? = null
    private var homeTextColor: Int? = null
    private var awayColor: Int? = null
    private var awayTextColor: Int? = null
    private var statIconTintColor: Int? = null

    /**
     * The attach flag is true, so the inflated layout becomes a child of this RelativeLayout. This
     * initialiser is declared above init and so runs first, which init relies on when it styles
     * the rows.
     */
    private val binding: OptaStatsBinding = OptaStatsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The setter runs on every assignment, including a repeat of the same match, so each
     * assignment redraws the view.
     */
    var match: Match? = null
        set(newValue) {
            field = newValue

            // Both teams need non-null teamStats. With home stats present and away stats null, or
            // with a null match, the empty state is shown instead.
            if (newValue?.homeTeam?.teamStats != null && newValue.awayTeam?.teamStats != null) {
                setNormalState()
            } else {
                setEmptyState()
            }
        }

    init {
        // These attributes come from the view's own XML. A missing icon attribute gives resource
        // id 0. The left icon goes to the possession row and the right icon to the shots row.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.StatsView, 0, 0)
        binding.optaStatsPossession.icon = attributes.getResourceId(R.styleable.StatsView_statIconLeft, 0)
        binding.optaStatsShots.icon = attributes.getResourceId(R.styleable.StatsView_statIconRight, 0)
        // This array is recycled before the second obtainStyledAttributes call below.
        attributes.recycle()


        val typedValue = TypedValue()
        // With resolveRefs set to true, typedValue.data receives the style resource referenced by
        // statsStyle in the theme. That style is read next.
        context.theme.resolveAttribute(R.attr.statsStyle, typedValue, true)
        // obtainStyledAttributes expects the attribute ids in ascending order
        val styledAttributeFields = intArrayOf(
            R.attr.statsMainHeaderTextSize,
            R.attr.statsHeaderTextSize,
            R.attr.statsTextSize,
            R.attr.statsTextColor
        ).sortedArray()
        // The values are read from the statsStyle style, not from the XML attributes.
        val statsAttributes = context.theme.obtainStyledAttributes(typedValue.data, styledAttributeFields)

        // Each index is looked up in the sorted array because the TypedArray follows that order.
        // If statsTextColor sorts first, for example, its index is 0. When the style has no value,
        // the colour and dimension resources are used as fallbacks.
        val textColor = statsAttributes.getColor(styledAttributeFields.indexOf(R.attr.statsTextColor), ContextCompat.getColor(context, R.color.ic_opta_match_stats_text_color))
        val statsMainHeaderTextSize = statsAttributes.getDimension(styledAttributeFields.indexOf(R.attr.statsMainHeaderTextSize), resources.getDimension(R.dimen.opta__stats_main_header_text_size))
        val statsHeaderTextSize = statsAttributes.getDimension(styledAttributeFields.indexOf(R.attr.statsHeaderTextSize), resources.getDimension(R.dimen.opta__stats_header_text_size))
        val statsTextSize = statsAttributes.getDimension(styledAttributeFields.indexOf(R.attr.statsTextSize), resources.getDimension(R.dimen.opta__stats_text_size))

        binding.optaStatsTitle.setTextColor(textColor)
        // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX. Treating it as
        // sp would scale it a second time.
        binding.optaStatsTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, statsMainHeaderTextSize)
        // Every row receives the same pixel sizes and text colour. Its header size is kept
        // separate from the main title size.
        binding.optaStatsCorners.textSize = statsTextSize
        binding.optaStatsCorners.textHeaderSize = statsHeaderTextSize
        binding.optaStatsCorners.textColour = textColor
        binding.optaStatsYellowCards.textSize = statsTextSize
        binding.optaStatsYellowCards.textHeaderSize = statsHeaderTextSize
        binding.optaStatsYellowCards.textColour = textColor
        binding.optaStatsRedCards.textSize = statsTextSize
        binding.optaStatsRedCards.textHeaderSize = statsHeaderTextSize
        binding.optaStatsRedCards.textColour = textColor
        binding.optaStatsFouls.textSize = statsTextSize
        binding.optaStatsFouls.textHeaderSize = statsHeaderTextSize
        binding.optaStatsFouls.textColour = textColor
        binding.optaStatsFreeKicksWon.textSize = statsTextSize
        binding.optaStatsFreeKicksWon.textHeaderSize = statsHeaderTextSize
        binding.optaStatsFreeKicksWon.textColour = textColor
        binding.optaStatsPossession.textSize = statsTextSize
        binding.optaStatsPossession.textHeaderSize = statsHeaderTextSize
        binding.optaStatsPossession.textColour = textColor
        binding.optaStatsShots.textSize = statsTextSize
        binding.optaStatsShots.textHeaderSize = statsHeaderTextSize
        binding.optaStatsShots.textColour = textColor
        // This is recycled only after every getColor and getDimension read above.
        statsAttributes.recycle()
    }

    /**
     * This method is called only from setNormalState, after the setter has confirmed that both
     * teams have teamStats. The per-stat `?: 0` fallbacks still cover single fields that are null.
     */
    private fun drawStats() {
        homeColor = ContextCompat.getColor(context, R.color.ic_opta_match_stats_home_color)
        homeTextColor = ContextCompat.getColor(context, R.color.ic_opta_match_stats_home_text_color)
        awayColor = ContextCompat.getColor(context, R.color.ic_opta_match_stats_away_color)
        awayTextColor = ContextCompat.getColor(context, R.color.ic_opta_match_stats_away_text_color)
        statIconTintColor = ContextCompat.getColor(context, R.color.ic_opta_match_stats_icon_tint_color)

        // corners
        binding.optaStatsCorners.title = binding.optaStatsCorners.context.getString(R.string.opta__stats_corners_title)
        binding.optaStatsCorners.awayColour = awayColor
        binding.optaStatsCorners.homeColour = homeColor
        binding.optaStatsCorners.awayTextColour = awayTextColor
        binding.optaStatsCorners.homeTextColour = homeTextColor
        // A null individual stat is shown as 0.
        binding.optaStatsCorners.awayStat = match?.awayTeam?.teamStats?.cornersWon ?: 0
        binding.optaStatsCorners.homeStat = match?.homeTeam?.teamStats?.cornersWon ?: 0
        binding.optaStatsCorners.drawStat()

        // free kicks won
        binding.optaStatsFreeKicksWon.title = binding.optaStatsFreeKicksWon.context.getString(R.string.opta__stats_free_kicks_won_title)
        binding.optaStatsFreeKicksWon.awayColour = awayColor
        binding.optaStatsFreeKicksWon.homeColour = homeColor
        binding.optaStatsFreeKicksWon.awayTextColour = awayTextColor
        binding.optaStatsFreeKicksWon.homeTextColour = homeTextColor
        binding.optaStatsFreeKicksWon.awayStat = match?.awayTeam?.teamStats?.freeKicksWon ?: 0
        binding.optaStatsFreeKicksWon.homeStat = match?.homeTeam?.teamStats?.freeKicksWon ?: 0
        binding.optaStatsFreeKicksWon.drawStat()

        // fouls
        binding.optaStatsFouls.title = binding.optaStatsFouls.context.getString(R.string.opta__stats_fouls_title)
        binding.optaStatsFouls.awayColour = awayColor
        binding.optaStatsFouls.homeColour = homeColor
        binding.optaStatsFouls.awayTextColour = awayTextColor
        binding.optaStatsFouls.homeTextColour = homeTextColor
        // The fouls row is fed each team's freeKicksConceded.
        binding.optaStatsFouls.homeStat = match?.homeTeam?.teamStats?.freeKicksConceded ?: 0
        binding.optaStatsFouls.awayStat = match?.awayTeam?.teamStats?.freeKicksConceded ?: 0
        binding.optaStatsFouls.drawStat()

        // yellow cards
        binding.optaStatsYellowCards.title = binding.optaStatsYellowCards.context.getString(R.string.opta__stats_yellow_cards_title)
        binding.optaStatsYellowCards.awayColour = awayColor
        binding.optaStatsYellowCards.homeColour = homeColor
        binding.optaStatsYellowCards.awayTextColour = awayTextColor
        binding.optaStatsYellowCards.homeTextColour = homeTextColor
        binding.optaStatsYellowCards.awayStat = match?.awayTeam?.teamStats?.teamYellowCards ?: 0
        binding.optaStatsYellowCards.homeStat = match?.homeTeam?.teamStats?.teamYellowCards ?: 0
        binding.optaStatsYellowCards.drawStat()

        // red cards
        binding.optaStatsRedCards.title = binding.optaStatsRedCards.context.getString(R.string.opta__stats_red_cards_title)
        binding.optaStatsRedCards.awayColour = awayColor
        binding.optaStatsRedCards.homeColour = homeColor
        binding.optaStatsRedCards.awayTextColour = awayTextColor
        binding.optaStatsRedCards.homeTextColour = homeTextColor
        binding.optaStatsRedCards.awayStat = match?.awayTeam?.teamStats?.teamRedCards ?: 0
        binding.optaStatsRedCards.homeStat = match?.homeTeam?.teamStats?.teamRedCards ?: 0
        binding.optaStatsRedCards.drawStat()

        // possession
        binding.optaStatsPossession.title = binding.optaStatsPossession.context.getString(R.string.opta__stats_possession_title)
        binding.optaStatsPossession.awayColour = awayColor
        binding.optaStatsPossession.homeColour = homeColor
        binding.optaStatsPossession.awayTextColour = awayTextColor
        binding.optaStatsPossession.homeTextColour = homeTextColor
        binding.optaStatsPossession.statIconTintColor = statIconTintColor
        // The crest URL is null when the team's imageUrls is null. Otherwise it is whatever
        // default() returns.
        binding.optaStatsPossession.homeCrestUrl = match?.homeTeam?.imageUrls?.default()
        binding.optaStatsPossession.awayCrestUrl = match?.awayTeam?.imageUrls?.default()
        binding.optaStatsPossession.suffix = "%"
        // Possession is a float, so the fallback is 0f rather than 0.
        binding.optaStatsPossession.homeStat = match?.homeTeam?.teamStats?.possession ?: 0f
        binding.optaStatsPossession.awayStat = match?.awayTeam?.teamStats?.possession ?: 0f
        binding.optaStatsPossession.drawStat()

        // shots
        binding.optaStatsShots.title = binding.optaStatsShots.context.getString(R.string.opta__stats_shots_title)
        binding.optaStatsShots.awayColour = awayColor
        binding.optaStatsShots.homeColour = homeColor
        binding.optaStatsShots.awayTextColour = awayTextColor
        binding.optaStatsShots.homeTextColour = homeTextColor
        binding.optaStatsShots.statIconTintColor = statIconTintColor
        binding.optaStatsShots.homeCrestUrl = match?.homeTeam?.imageUrls?.default()
        binding.optaStatsShots.awayCrestUrl = match?.awayTeam?.imageUrls?.default()
        // Shot counts are converted to floats for the row. formatStatAsInt is set further down,
        // but still before drawStat runs.
        binding.optaStatsShots.homeStat = match?.homeTeam?.teamStats?.shotsOnGoal?.toFloat() ?: 0f
        // The Alt values carry shotsOnTarget alongside the main shotsOnGoal values, for both
        // teams.
        binding.optaStatsShots.homeStatAlt = match?.homeTeam?.teamStats?.shotsOnTarget?.toFloat() ?: 0f
        binding.optaStatsShots.awayStat = match?.awayTeam?.teamStats?.shotsOnGoal?.toFloat() ?: 0f
        binding.optaStatsShots.awayStatAlt = match?.awayTeam?.teamStats?.shotsOnTarget?.toFloat() ?: 0f
        binding.optaStatsShots.formatStatAsInt = true
        binding.optaStatsShots.drawStat()
    }

    /**
     * Rows are hidden but not cleared, so they keep the last match's values. The next normal-state
     * draw overwrites them.
     */
    private fun setEmptyState() {
        binding.statsEmptyStateView.visibility = View.VISIBLE
        binding.statsNormalState.visibility = View.GONE
    }

    private fun setNormalState() {
        binding.statsEmptyStateView.visibility = View.GONE
        binding.statsNormalState.visibility = View.VISIBLE

        // drawStats reads the `match` field rather than taking an argument. It gets the new value
        // because the setter assigns the field before it chooses a state.
        drawStats()
    }
}
