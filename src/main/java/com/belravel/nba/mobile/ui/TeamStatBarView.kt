/*
 * Builds a single team stat row for display. Each constructor calls init, which inflates the row
 * layout without a parent and finds its title, value and standing labels and its fill and empty
 * containers. The setters push text, colours and proportional weights into those children.
 * populate then attaches the row to this view and lays it out vertically.
 */
package com.belravel.nba.mobile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belravel.nba.mobileapp.R

class TeamStatBarView : LinearLayout {
    private lateinit var teamStatRow: LinearLayout
    private lateinit var teamStatTitle: TextView
    private lateinit var teamStatValue: TextView
    private lateinit var teamStatStanding: TextView
    private lateinit var fillValueContainer: ViewGroup
    private lateinit var emptyValueContainer: ViewGroup

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        val linf = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The null parent keeps the row detached, so nothing shows until populate adds it. A
        // second populate call would add a view that already has a parent, which Android rejects.
        teamStatRow = linf.inflate(R.layout.card_team_stat_f4_layout, null) as LinearLayout
        teamStatTitle = teamStatRow.findViewById<TextView>(R.id.team_stat_title)
        teamStatValue = teamStatRow.findViewById<TextView>(R.id.team_stat_value)
        teamStatStanding = teamStatRow.findViewById<TextView>(R.id.team_stat_standing)

        fillValueContainer = teamStatRow.findViewById<ViewGroup>(R.id.team_stat_fill_value_container)
        emptyValueContainer = teamStatRow.findViewById<ViewGroup>(R.id.team_stat_empty_value_container)
    }

    fun setTeamStatTitle(text: String, color: Int) {
        teamStatTitle.text = text
        teamStatTitle.setTextColor(color)
    }

    fun setTeamStatValue(text: String, color: Int) {
        teamStatValue.text = text
        teamStatValue.setTextColor(color)
    }

    fun setTeamStatStandingValue(text: String, color: Int){
        teamStatStanding.text = text
        teamStatStanding.setTextColor(color)
    }

    fun setFillContainerWeight(value: Float, total: Float, color: Int) {
        // The width is 0, so the weight alone sizes the container. For example, value 30 with
        // total 100 gives weight 0.3, and a matching empty call with 70 and 100 gives 0.7,
        // splitting the space 30/70. The division is float division, so a zero total yields
        // Infinity or NaN instead of throwing.
        var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, value / total)
        fillValueContainer.layoutParams = params
        fillValueContainer.setBackgroundColor(color)
    }

    fun setEmptyContainerWeight(value: Float, total: Float, color: Int) {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, value / total)
        emptyValueContainer.layoutParams = params
        emptyValueContainer.setBackgroundColor(color)
    }

    fun populate() {
        // This replaces any layout params the parent assigned, making the bar full width and only
        // as tall as the inflated row.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        this.orientation = LinearLayout.VERTICAL
        this.addView(teamStatRow)
        this.invalidate()
    }
}
