/*
 * Custom RelativeLayout that draws one match's score card and implements the View side of the
 * contract. Construction inflates the layout, then reads styled attributes to colour the
 * background, texts and progress bar. Assigning match hands the value to a lazily built presenter,
 * which calls back into the setters here to fill the widgets.
 */
package com.cysanix.opta.football.match.score

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cysanix.image.loadUrl
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.applyOverrideStyleIfApplicable
import com.cysanix.opta.football.match.databinding.OptaScoreBinding

class ScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), ScoreContract.View {

    /**
     * Declared before the init block, so the inflated children exist when customise colours them;
     * inflation attaches straight to this layout.
     */
    private val binding = OptaScoreBinding.inflate(LayoutInflater.from(context), this, true)
    private var textStyleOverrideTeams: List<String>? = null
    private var textStyleOverrideFont: String? = null
    private var textStyleOverrideAllCaps = false
    /**
     * Built on first use, which is the first match assignment, with this view as its target.
     */
    private val presenter: ScoreContract.Presenter by lazy { ScorePresenter(this) }

    var match: Match? = null
        set(value) {
            // Each assignment, null included, re-runs the full set of view updates.
            presenter.onMatchSet(value)
        }

    init {
        customise(context, attrs)
    }

    /**
     * Defaults are a white background with black text and a black progress tint when an attribute
     * is absent.
     */
    private fun customise(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ScoreView, 0, 0)

        val backgroundColor =
            typedArray.getColor(R.styleable.ScoreView_backgroundColor, Color.WHITE)
        val textColor = typedArray.getColor(R.styleable.ScoreView_textColor, Color.BLACK)
        val progressColor = typedArray.getColor(R.styleable.ScoreView_progressColor, Color.BLACK)
        // The team list is split on commas without trimming, so "a, b" yields "a" and " b"; a
        // missing attribute leaves it null.
        textStyleOverrideTeams = typedArray.getString(R.styleable.ScoreView_textStyleOverrideTeams)?.split(",")
        textStyleOverrideFont = typedArray.getString(R.styleable.ScoreView_textStyleOverrideFont)
        textStyleOverrideAllCaps = typedArray.getBoolean(R.styleable.ScoreView_textStyleOverrideAllCaps, false)

        setBackgroundColor(backgroundColor)
        binding.optaHomeCrestLayout.optaTeamTv.setTextColor(textColor)
        binding.optaAwayCrestLayout.optaTeamTv.setTextColor(textColor)
        binding.optaHomeScoreTv.setTextColor(textColor)
        binding.optaAwayScoreTv.setTextColor(textColor)
        binding.optaDateTv.setTextColor(textColor)
        binding.optaCompetitionTv.setTextColor(textColor)
        binding.optaTimeTv.setTextColor(textColor)
        // SRC_ATOP paints the progress colour over the drawable's own opaque pixels, keeping its
        // shape and alpha.
        binding.optaTimePb.progressDrawable.setColorFilter(
            progressColor,
            PorterDuff.Mode.SRC_ATOP
        )
        // Recycled only after every attribute is read, since a recycled TypedArray must not be
        // used again.
        typedArray.recycle()
    }

    /**
     * Picks the home or away team label; whether and how it is restyled is decided by
     * applyOverrideStyleIfApplicable from the team id.
     */
    override fun overrideStyleIfApplicable(teamId: String?, isHome: Boolean) {
        val teamContainer = if (isHome) binding.optaHomeCrestLayout else binding.optaAwayCrestLayout
        teamContainer.optaTeamTv.applyOverrideStyleIfApplicable(teamId)
    }

    /**
     * A null score shows empty text rather than "null"; the crest URL is passed on even when null.
     */
    override fun setAwayTeam(crestUrl: String?, name: String?, score: Int?) {
        binding.optaAwayCrestLayout.optaCrestIv.loadUrl(crestUrl)
        binding.optaAwayCrestLayout.optaTeamTv.text = name.orEmpty()
        binding.optaAwayScoreTv.text = score?.toString().orEmpty()
    }

    override fun setCompetition(competition: String) {
        binding.optaCompetitionTv.text = competition
    }

    override fun setDate(date: String) {
        binding.optaDateTv.text = date
    }

    override fun setHomeTeam(crestUrl: String?, name: String?, score: Int?) {
        binding.optaHomeCrestLayout.optaCrestIv.loadUrl(crestUrl)
        binding.optaHomeCrestLayout.optaTeamTv.text = name.orEmpty()
        binding.optaHomeScoreTv.text = score?.toString().orEmpty()
    }

    /**
     * Each call also shows the bar; the presenter sends the live minute here, or 0 when it is
     * null.
     */
    override fun setProgress(progress: Int) {
        binding.optaTimePb.visibility = VISIBLE
        binding.optaTimePb.progress = progress
    }

    override fun setTime(time: String) {
        binding.optaTimeTv.text = time
    }
}
