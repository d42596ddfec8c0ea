/*
 * Renders one two-team statistic as a title, an optional tinted icon, formatted home and away
 * values, team crests and a ProgressBar split between the sides. Callers set the public properties
 * and then call drawStat, which reads them all in a single pass. Changing a property afterwards
 * redraws nothing until drawStat runs again. Value text is built by formatStatText, which wraps
 * formatStat and adds an optional bracketed alternate value and a suffix. Unset colours and sizes
 * fall back to resources or black.
 */
package com.cysanix.opta.football.match.stats

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.cysanix.opta.football.match.R
import com.cysanix.opta.football.match.databinding.OptaVsCircularStatBinding
import java.text.NumberFormat
import com.cysanix.image.ImageOptions
import com.cysanix.image.loadUrl

class VsCircularStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached to this view, so its child views exist before drawStat is
     * called.
     */
    private val binding: OptaVsCircularStatBinding
    var title: String? = null
    var icon: Int? = null
    var homeCrestUrl: String? = null
    var awayCrestUrl: String? = null
    var homeStat: Float = 0f
    var awayStat: Float = 0f
    /**
     * Optional second values, shown in brackets after the main stat when non-null.
     */
    var homeStatAlt: Float? = null
    var awayStatAlt: Float? = null

    var homeTextColour: Int? = null
    var awayTextColour: Int? = null

    var homeColour: Int? = null
    var awayColour: Int? = null
    var statIconTintColor: Int? = null
    var textColour: Int? = null

    /**
     * Pixel sizes applied with COMPLEX_UNIT_PX; null falls back to the dimension resources.
     */
    var textSize: Float? = null
    var textHeaderSize: Float? = null

    var suffix: String? = null
    var formatStatAsInt: Boolean = false


    init {
        binding = OptaVsCircularStatBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Uses the default-locale NumberFormat, so separators follow the device locale; in English,
     * 1234.56 gives "1,235" as an int and "1,234.6" with one fraction digit.
     */
    private fun formatStat(stat: Float, showStatAsInt: Boolean): String {
        if (showStatAsInt) {
            val format = NumberFormat.getNumberInstance()
            format.maximumFractionDigits = 0
            return format.format(stat)
        } else {
            val format = NumberFormat.getNumberInstance()
            format.maximumFractionDigits = 1
            return format.format(stat)
        }
    }

    /**
     * For example, stat 45.3, altStat 12, formatStatAsInt false and suffix "%" give "45.3 [12]%",
     * so the suffix follows the bracket rather than the main value.
     */
    private fun formatStatText(
        stat: Float,
        altStat: Float?,
        formatStatAsInt: Boolean,
        suffix: String?
    ): String {
        val builder = StringBuilder()
        builder.append(formatStat(stat, formatStatAsInt))

        if (altStat != null) {
            builder.append(" [${formatStat(altStat, formatStatAsInt)}]")
        }

        if (suffix != null) {
            builder.append(suffix)
        }

        return builder.toString()
    }

    @SuppressLint("SetTextI18n")
    fun drawStat() {
        binding.optaStatsCTitle.text = title

        binding.optaStatsCTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.textHeaderSize
                ?: context.resources.getDimension(R.dimen.opta__stats_header_text_size)
        )

        binding.optaStatsCTitle.setTextColor(
            this.textColour
                ?: ContextCompat.getColor(context, R.color.ic_opta_match_stats_text_color)
        )

        binding.optaStatsCHomeStat.text =
            formatStatText(this.homeStat, this.homeStatAlt, this.formatStatAsInt, this.suffix)
        binding.optaStatsCAwayStat.text =
            formatStatText(this.awayStat, this.awayStatAlt, this.formatStatAsInt, this.suffix)

        binding.optaStatsCAwayStat.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.textSize ?: context.resources.getDimension(R.dimen.opta__stats_text_size)
        )
        binding.optaStatsCHomeStat.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            this.textSize ?: context.resources.getDimension(R.dimen.opta__stats_text_size)
        )

        // Precedence is the per-side colour, then the shared textColour, then the resource colour.
        binding.optaStatsCHomeStat.setTextColor(
            this.homeTextColour
                ?: this.textColour
                ?: ContextCompat.getColor(context, R.color.ic_opta_match_stats_text_color)
        )

        binding.optaStatsCAwayStat.setTextColor(
            this.awayTextColour
                ?: this.textColour
                ?: ContextCompat.getColor(context, R.color.ic_opta_match_stats_text_color)
        )

        val icon = this.icon

        // Only positive resource ids are looked up; a null or zero icon leaves the icon view with
        // whatever it already shows.
        if (icon != null && icon > 0) {
            val iconDrawable = ContextCompat.getDrawable(context, icon)
            if (iconDrawable != null) {
                iconDrawable.setColorFilter(
                    this.statIconTintColor ?: Color.BLACK,
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.optaStatsCIcon.setImageDrawable(iconDrawable)
            } else {
                // Reached only when the drawable is null, so this clears the image.
                binding.optaStatsCIcon.setImageDrawable(iconDrawable)
            }

        }

        val homeUrl = this.homeCrestUrl

        // A null URL skips loading and keeps any crest loaded by an earlier call.
        if (homeUrl != null) {
            binding.optaStatsCHomeIcon.loadUrl(
                homeUrl,
                ImageOptions.Placeholder.Resource(R.drawable.opta__crest_placeholder)
            )
        }

        val awayUrl = this.awayCrestUrl

        if (awayUrl != null) {
            binding.optaStatsCAwayIcon.loadUrl(
                awayUrl,
                ImageOptions.Placeholder.Resource(R.drawable.opta__crest_placeholder)
            )
        }

        // The bar is drawn at twice its size on both axes. Values are scaled by 100 so fractional
        // stats survive as integers. Home 1.5 and away 0.5 give max 200 and progress 50, so the
        // away colour fills a quarter over the home-tinted background.
        binding.optaStatsCPb.let {
            it.scaleY = 2f
            it.scaleX = 2f
            it.max = Math.round(100f * (this.homeStat + this.awayStat))
            it.progress = Math.round(100f * this.awayStat)
            it.background.setColorFilter(this.homeColour ?: Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            it.progressDrawable.setColorFilter(
                this.awayColour ?: Color.BLACK,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }
}
