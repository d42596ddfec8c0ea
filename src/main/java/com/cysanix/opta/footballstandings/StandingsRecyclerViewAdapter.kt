/*
 * The adapter draws one standings row per team in a group, styled from the theme. On each bind,
 * the holder resolves the theme's standingsStyle attribute and reads colours, a highlight flag and
 * text overrides from that style. It then picks the row colours from the team's qualification type
 * and fills the text views, the movement icon and the crest. The teamId picks both the group shown
 * and the row that can be highlighted, and onClick receives the clicked team's id. getItemCount
 * and bind both look up the group through getCurrentGroup.
 */
package com.cysanix.opta.footballstandings

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.image.ImageOptions
import com.cysanix.image.loadUrl
import com.cysanix.opta.football.core.models.default
import com.cysanix.opta.footballstandings.databinding.OptaStandingBinding
import com.cysanix.opta.footballstandings.models.StandingsData
import com.cysanix.opta.footballstandings.ui.StandingsView.Companion.getMovementDrawable

/**
 * showMovement is fixed when the adapter is built, so holders apply it once, at creation.
 */
class StandingsRecyclerViewAdapter(
    private val standingsData: StandingsData,
    private var onClick: ((String) -> Unit)?,
    val teamId: String?,
    val showMovement: Boolean
) :
    RecyclerView.Adapter<StandingsRecyclerViewAdapter.StandingViewHolder>() {

    inner class StandingViewHolder(val binding: OptaStandingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set here rather than in bind because the value never changes for this adapter, and
            // each recycled holder keeps it.
            binding.optaMovementIv.isVisible = showMovement
        }

        @SuppressLint("StringFormatInvalid")
        fun bind(standingsData: StandingsData, position: Int) {

            val typedValue = TypedValue()
            val context = binding.root.context
            // With resolveRefs set to true, typedValue.data ends up holding the style resource id.
            // obtainStyledAttributes then reads the attributes from that style.
            context.theme.resolveAttribute(R.attr.standingsStyle, typedValue, true)

            // These are vars because the qualification branch below overwrites the default pair
            // with the colours for one position band.
            var colorDefaultBg: Int
            var colorDefaultText: Int
            var colorChampionsBg: Int
            var colorChampionsText: Int
            var colorChampionsPlayoffBg: Int
            var colorChampionsPlayoffText: Int
            var colorRelegationBg: Int
            var colorRelegationText: Int
            val colorHighlightAppTeamBg: Int
            val highlightAppTeam: Boolean
            var overrideTeams: List<String>?
            val overrideAllCaps: Boolean
            val overrideStyle: Int
            // obtainStyledAttributes expects the attribute ids in ascending order
            val attrs = intArrayOf(
                R.attr.standingPositionDefaultColor,
                R.attr.standingPositionDefaultTextColor,
                R.attr.standingPositionOneColor,
                R.attr.standingPositionOneTextColor,
                R.attr.standingPositionTwoColor,
                R.attr.standingPositionTwoTextColor,
                R.attr.standingPositionThreeColor,
                R.attr.standingPositionThreeTextColor,
                R.attr.standingAppTeamHighlightColor,
                R.attr.standingHighlightAppTeam,
                R.attr.standingTextStyleOverrideTeams,
                R.attr.standingTextStyleOverrideFont,
                R.attr.standingTextStyleOverrideAllCaps,
                R.attr.standingTextStyleOverrideBold
            ).sortedArray()

            // The TypedArray's indexes follow the sorted attrs array, so each read looks up its
            // slot with indexOf. A fixed index would break if the ids sorted in a different order.
            // The second argument is the value used when the style does not define that attribute.
            context.theme.obtainStyledAttributes(typedValue.data, attrs).apply {
                colorDefaultBg =
                    getColor(
                        attrs.indexOf(R.attr.standingPositionDefaultColor),
                        ContextCompat.getColor(
                            context,
                            R.color.opta__standing_position_color_default
                        )
                    )
                colorDefaultText =
                    getColor(
                        attrs.indexOf(R.attr.standingPositionDefaultTextColor),
                        Color.BLACK
                    )
                colorChampionsBg =
                    getColor(
                        attrs.indexOf(R.attr.standingPositionOneColor),
                        ContextCompat.getColor(context, R.color.opta__standing_position_color_one)
                    )
                colorChampionsText =
                    getColor(
                        attrs.indexOf(R.attr.standingPositionOneTextColor),
                        Color.BLACK
                    )
                colorChampionsPlayoffBg =
                    getColor(
                        attrs.indexOf(R.attr.standingPositionTwoColor),
                        ContextCompat.getColor(context, R.color.opta__standing_position_color_two)
                    )
                colorChampionsPlayoffText =
                    getColor(
                        attrs.indexOf(R.attr.standingPositionTwoTextColor),
                        Color.BLACK
                    )
                colorRelegationBg =
                    getColor(
                        attrs.indexOf(R.attr.standingPositionThreeColor),
                        ContextCompat.getColor(context, R.color.opta__standing_position_color_three)
                    )
                colorRelegationText =
                    getColor(
                        attrs.indexOf(R.attr.standingPositionThreeTextColor),
                        Color.BLACK
                    )
                colorHighlightAppTeamBg =
                    getColor(
                        attrs.indexOf(R.attr.standingAppTeamHighlightColor),
                        ContextCompat.getColor(
                            context,
                            R.color.opta__standing_app_team_highlight_color
                        )
                    )
                // This is off by default, so the app team's row is highlighted only when the style
                // turns it on.
                highlightAppTeam =
                    getBoolean(
                        attrs.indexOf(R.attr.standingHighlightAppTeam),
                        false
                    )
                // The value is a comma-separated list of team ids, such as "12,34", which gives
                // ["12","34"]. No trimming is done, so "12, 34" yields " 34", which does not match
                // team "34".
                overrideTeams =
                    getString(attrs.indexOf(R.attr.standingTextStyleOverrideTeams))?.split(
                        ","
                    )
                val overrideFontName = getString(attrs.indexOf(R.attr.standingTextStyleOverrideFont))
                overrideAllCaps =
                    getBoolean(
                        attrs.indexOf(R.attr.standingTextStyleOverrideAllCaps),
                        false
                    )
                val overrideBold =
                    getBoolean(attrs.indexOf(R.attr.standingTextStyleOverrideBold), false)

                // Only the bold flag matters here: true maps to Typeface.BOLD and false to NORMAL.
                overrideStyle = if (overrideBold) Typeface.BOLD else Typeface.NORMAL

                // recycle comes after every value has been read, because the TypedArray must not
                // be used once it is released.
                recycle()
            }

            // Uses the group for teamId, or the first group when there is none.
            val standing =
                (standingsData.getCurrentGroup(teamId)
                    ?: standingsData.groups.first()).teams[position]
            // The teamId is read only on click. With no onClick, a click does nothing.
            binding.root.setOnClickListener {
                onClick?.invoke(standing.teamId)
            }

            // Only the first qualification entry for this team counts. With none, the when below
            // matches nothing and the row keeps the default colours.
            val qualification =
                standingsData.competition.qualifications?.firstOrNull { it.teamId == standing.teamId }

            // qualification types: champions_league, champions_league_qualifying, europa_cup, relegation, promotion

            when (qualification?.type?.lowercase()) {
                "europa_cup" -> {
                    colorDefaultBg = colorChampionsPlayoffBg
                    colorDefaultText = colorChampionsPlayoffText
                }
                "champions_league" -> {
                    colorDefaultBg = colorChampionsBg
                    colorDefaultText = colorChampionsText
                }
                "champions_league_qualifying" -> {
                    colorDefaultBg = colorChampionsBg
                    colorDefaultText = colorChampionsText
                }
                "relegation" -> {
                    colorDefaultBg = colorRelegationBg
                    colorDefaultText = colorRelegationText
                }
                "promotion" -> {
                    // qualification is non-null here, because a null type can never match this
                    // branch.
                    if (qualification.reason.lowercase() == "play_off") {
                        colorDefaultBg = colorChampionsPlayoffBg
                        colorDefaultText = colorChampionsPlayoffText
                    } else {
                        colorDefaultBg = colorChampionsBg
                        colorDefaultText = colorChampionsText
                    }
                }
            }

            // The highlight needs both the style flag and a match on the adapter's teamId. It
            // replaces only the background; the text keeps its qualification colour.
            if (highlightAppTeam && standing.teamId == teamId) {
                binding.root.setBackgroundColor(colorHighlightAppTeamBg)
            } else {
                binding.root.setBackgroundColor(colorDefaultBg)
            }

            binding.optaPositionTv.text = standing.position.toString()
            binding.optaPositionTv.setTextColor(colorDefaultText)

            binding.optaTeamTv.apply {
                // Unlike the highlight, this compares against ICStandings.optaTeamId and also
                // needs the boolean resource to be true. Every other team shows its full name.
                text = if(ICStandings.optaTeamId == standing.teamId && resources.getBoolean(R.bool.ic_opta_use_current_team_short_name) ){
                    standing.shortName
                } else{
                    standing.name
                }

                setTextColor(colorDefaultText)

                // The else branch resets caps and font explicitly. Without that, a recycled view
                // last bound to an override team would keep the alternate font for an ordinary
                // team.
                if (overrideTeams?.contains(standing.teamId) == true) {
                    isAllCaps = overrideAllCaps

                    // The alternate font comes from a font resource, and overrideStyle adds bold
                    // when the style asks for it.
                    setTypeface(ResourcesCompat.getFont(context, R.font.ic_opta_standings_alternate_font_path), overrideStyle)
                } else {
                    isAllCaps = false

                    typeface = ResourcesCompat.getFont(context, R.font.ic_opta_standings_default_font_path)
                }
            }

            binding.optaPlayedTv.text = standing.played.toString()
            binding.optaPlayedTv.setTextColor(colorDefaultText)

            // These bindings are nullable because some layout variant of the row leaves the views
            // out. The safe calls then skip them.
            binding.optaWinsTv?.text = standing.won.toString()
            binding.optaWinsTv?.setTextColor(colorDefaultText)

            binding.optaDrawsTv?.text = standing.drawn.toString()
            binding.optaDrawsTv?.setTextColor(colorDefaultText)

            binding.optaLossesTv?.text = standing.lost.toString()
            binding.optaLossesTv?.setTextColor(colorDefaultText)

            binding.optaGoalsForTv?.text = standing.goalsFor.toString()
            binding.optaGoalsForTv?.setTextColor(colorDefaultText)

            binding.optaGoalsAgainstTv?.text = standing.goalsAgainst.toString()
            binding.optaGoalsAgainstTv?.setTextColor(colorDefaultText)

            binding.optaGoalDiffTv.text = standing.goalDifference.toString()
            binding.optaGoalDiffTv.setTextColor(colorDefaultText)

            binding.optaPointsTv.text = standing.points.toString()
            binding.optaPointsTv.setTextColor(colorDefaultText)

            // The movement icon is set even when hidden, so showing it needs no extra bind.
            binding.optaMovementIv.setImageDrawable(
                AppCompatResources.getDrawable(
                    binding.root.context,
                    standing.getMovementDrawable()
                )
            )
            // The crest URL comes from the default image entry, with the crest placeholder
            // resource passed as the placeholder option.
            binding.optaCrestIv.loadUrl(
                standing.imageUrls?.default(),
                ImageOptions.Placeholder.Resource(R.drawable.opta__crest_placeholder)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StandingViewHolder {
        return StandingViewHolder(
            OptaStandingBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    /**
     * The count comes from the group for teamId. When no group is found, the list shows no rows.
     */
    override fun getItemCount(): Int =
        standingsData.getCurrentGroup(teamId)?.teams?.size ?: 0

    override fun onBindViewHolder(holder: StandingViewHolder, position: Int) {
        // All per-row work, including the theme lookup, happens in the holder's bind.
        holder.bind(standingsData, position)
    }
}
