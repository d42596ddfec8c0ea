/*
 * Shows one head-to-head integer stat as a title, two numbers and two bars whose widths are each
 * side's fraction of the combined total. Callers set the properties and then call drawStat.
 * Colours are applied only when set, so unset bar and text colours keep what the layout or an
 * earlier call gave them. Sizes fall back to dimension resources. Widths are written into
 * PercentRelativeLayout percent info, so both bars must sit in that layout.
 */
package com.cysanix.opta.football.match.stats

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.percentlayout.widget.PercentRelativeLayout
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaVsStatBinding

class VsStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: OptaVsStatBinding
    var title: String? = null
    var homeStat: Int = 0
    var awayStat: Int = 0

    var homeTextColour: Int? = null
    var awayTextColour: Int? = null

    var homeColour: Int? = null
    var awayColour: Int? = null
    var textColour: Int? = null

    var textSize: Float? = null
    var textHeaderSize: Float? = null

    init {
        binding = OptaVsStatBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Loads a fresh bar drawable, tints it and sets it as the background. A null homeColour leaves
     * the current background untouched; tintAwayBar does the same for the away bar.
     */
    private fun tintHomeBar() {
        this.homeColour?.let {
            val homeBarDrawable = ContextCompat.getDrawable(context, R.drawable.opta__stats_head_to_head_bar)
            homeBarDrawable?.setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
            binding.optaStatsVHomeStatBar.background = homeBarDrawable
        }
    }

    private fun tintAwayBar() {
        this.awayColour?.let {
            val awayBarDrawable = ContextCompat.getDrawable(context, R.drawable.opta__stats_head_to_head_bar)
            awayBarDrawable?.setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
            binding.optaStatsVAwayStatBar.background = awayBarDrawable
        }
    }

    fun drawStat() {
        binding.optaStatsVTitle.text = title

        tintHomeBar()
        tintAwayBar()

        // Unset per-side colours are not reset, so earlier colours persist.
        this.homeTextColour?.let {
            binding.optaStatsVHomeStat.setTextColor(it)
        }

        this.awayTextColour?.let {
            binding.optaStatsVAwayStat.setTextColor(it)
        }


        binding.optaStatsVHomeStat.text = this.homeStat.toString()
        binding.optaStatsVAwayStat.text = this.awayStat.toString()

        binding.optaStatsVAwayStat.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.textSize ?: context.resources.getDimension(R.dimen.opta__stats_text_size)
        )
        binding.optaStatsVHomeStat.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.textSize ?: context.resources.getDimension(R.dimen.opta__stats_text_size)
        )

        binding.optaStatsVTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.textHeaderSize
                ?: context.resources.getDimension(R.dimen.opta__stats_header_text_size)
        )

        binding.optaStatsVTitle.setTextColor(this.textColour
            ?: ContextCompat.getColor(context, R.color.ic_opta_match_stats_text_color))

        // A zero total gives both bars 0 rather than dividing by zero. Home 3 and away 1 give 0.75
        // and 0.25.
        val total = this.homeStat + this.awayStat

        val homePercent = if (total == 0) 0f else this.homeStat.toFloat() / total.toFloat()
        val awayPercent = if (total == 0) 0f else this.awayStat.toFloat() / total.toFloat()

        // Each bar's width is its share of the combined total
        val homeParam = binding.optaStatsVHomeStatBar.layoutParams
        // Throws ClassCastException unless the bar's params are
        // PercentRelativeLayout.LayoutParams. The params are changed in place, and the new percent
        // is used when the parent next measures.
        homeParam as PercentRelativeLayout.LayoutParams
        val homeInfo = homeParam.percentLayoutInfo
        homeInfo.widthPercent = homePercent

        val awayParam = binding.optaStatsVAwayStatBar.layoutParams
        awayParam as PercentRelativeLayout.LayoutParams
        val awayInfo = awayParam.percentLayoutInfo
        awayInfo.widthPercent = awayPercent
    }
}
