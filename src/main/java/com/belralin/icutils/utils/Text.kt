/*
 * Sets a minimum height on a modifier equal to a number of text lines in a given style. It lays
 * out a probe string with Compose's Paragraph twice, once as one line and once as two lines. The
 * difference between the two heights is taken as the height of each further line. Sizes are
 * rounded up to whole pixels and then converted to dp.
 */
package com.belralin.icutils.utils

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil
import kotlin.math.roundToInt

private val probeText = "H".repeat(10)

internal fun getProbeText() = probeText

fun measureTextHeight(
    textStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    text: String,
    maxLines: Int
) = measureTextSize(textStyle, density, fontFamilyResolver, text, maxLines)

private fun measureTextSize(
    textStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    text: String,
    maxLines: Int
): IntSize {
    // Infinite width means text never wraps, so only explicit newlines start lines, capped by
    // maxLines.
    val paragraph = Paragraph(
        text = text,
        style = textStyle,
        spanStyles = listOf(),
        maxLines = maxLines,
        ellipsis = false,
        width = Float.POSITIVE_INFINITY,
        density = density,
        fontFamilyResolver = fontFamilyResolver
    )

    // Rounding up means a fractional height such as 19.2px becomes 20px rather than 19px.
    return IntSize(
        width = paragraph.width.ceilToInt(),
        height = paragraph.height.ceilToInt()
    )
}

fun Modifier.minTextLinesHeight(
    lines: Int,
    textStyle: TextStyle
) = composed {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val fontFamilyResolver: FontFamily.Resolver = LocalFontFamilyResolver.current
    // resolveDefaults fills in the style's unset fields for the current layout direction before
    // measuring.
    val hydratedStyle = remember(textStyle, layoutDirection) {
        resolveDefaults(textStyle, layoutDirection)
    }
    // These keys cover everything hydratedStyle depends on, so the cached heights stay in step
    // with it.
    val singleLineHeight = remember(density, fontFamilyResolver, textStyle, layoutDirection) {
        measureTextHeight(hydratedStyle, density, fontFamilyResolver, text = getProbeText(), maxLines = 1).height
    }
    val multilineHeight = remember(density, fontFamilyResolver, textStyle, layoutDirection) {
        measureTextHeight(
            hydratedStyle, density, fontFamilyResolver, maxLines = 2,
            text = getProbeText() + "\n" + getProbeText()
        ).height
    }
    // With a one-line height of 20px and a two-line height of 44px, the step is 24px, so lines = 3
    // gives 20 + 24 × 2 = 68px as the minimum height.
    heightIn(min = with(density) {
        (singleLineHeight + (multilineHeight - singleLineHeight)
            .times(lines.minus(1))).toDp()
    })
}

private fun Float.ceilToInt(): Int = ceil(this).roundToInt()
