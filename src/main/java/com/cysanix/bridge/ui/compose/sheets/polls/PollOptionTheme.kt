/*
 * Turns a poll's CMS ui config and current state into one option-styling object, rebuilt only when
 * its inputs change. rememberPollOptionTheme reads the Bridge theme colours in composable scope,
 * then builds a PollOptionTheme inside remember, keyed on the config, the state and those colours.
 * Each option then asks PollOptionTheme for its colours with a selected flag and gets the matching
 * set.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.BridgePollUiConfig
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.bridge.core.domain.models.BridgeThemeImageOrientation
import com.cysanix.bridge.core.domain.models.BridgeThemeOrientation
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import com.cysanix.bridge.ui.compose.BridgePollState
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.parseHexColor

/**
 * How the poll options draw: layout, shape, font, whether results show, and the colours of a
 * selected or unselected option (the poll theme's colours, else the Bridge theme's).
 */
class PollOptionTheme(
    val isHorizontal: Boolean,
    val isCompact: Boolean,
    val shape: Shape,
    val font: BridgeThemeFont?,
    val showResults: Boolean,
    private val selected: Colors,
    private val unselected: Colors,
    val indicatorBorderColor: Color,
) {
    /**
     * One colour set for one selection state. PollOptionTheme holds two of these and never exposes
     * them directly.
     */
    class Colors(val background: Color, val border: Color, val text: Color, val indicator: Color)

    /**
     * Each accessor picks the set by isSelected, so callers switch colours with the flag alone.
     */
    fun backgroundColor(isSelected: Boolean) = (if (isSelected) selected else unselected).background
    fun borderColor(isSelected: Boolean) = (if (isSelected) selected else unselected).border
    fun textColor(isSelected: Boolean) = (if (isSelected) selected else unselected).text
    fun indicatorColor(isSelected: Boolean) = (if (isSelected) selected else unselected).indicator
}

@Composable
fun rememberPollOptionTheme(uiConfig: BridgePollUiConfig?, pollState: BridgePollState): PollOptionTheme {
    // Theme colours are read here rather than inside remember, whose block cannot call
    // composables. Passing them as keys rebuilds the theme when the app theme changes.
    val colors = BridgeTheme.colors
    val primary = colors.primary
    val surface = colors.surface
    val onSurface = colors.onSurface
    return remember(uiConfig, pollState, primary, surface, onSurface) {
        val theme = uiConfig?.theme
        // A null uiConfig gives a vertical layout, compact options and a rectangle shape. Each
        // colour is parsed on its own, so one bad hex string falls back only for that field.
        // Unselected options always get a transparent indicator, and their default border is
        // onSurface at 20% alpha.
        PollOptionTheme(
            isHorizontal = uiConfig?.layout == BridgeThemeOrientation.HORIZONTAL,
            // Images beside the label (left or right) get the smaller size.
            isCompact = uiConfig?.optionImageOrientation != BridgeThemeImageOrientation.TOP,
            shape = when (theme?.optionRadius) {
                BridgeThemeRadius.SMOOTH -> RoundedCornerShape(4.dp)
                // The Int overload takes a percentage: 50% of the shorter side rounds each end
                // fully into a pill.
                BridgeThemeRadius.PILL -> RoundedCornerShape(50)
                else -> RectangleShape
            },
            font = theme?.optionFont,
            showResults = pollState.showsResults(),
            selected = PollOptionTheme.Colors(
                background = parseHexColor(theme?.selectedOptionBackgroundColor) ?: surface,
                border = parseHexColor(theme?.selectedOptionBorderColor) ?: primary,
                text = parseHexColor(theme?.selectedOptionFontColor) ?: onSurface,
                indicator = parseHexColor(theme?.checkIconBackgroundColor) ?: primary,
            ),
            unselected = PollOptionTheme.Colors(
                background = parseHexColor(theme?.unselectedOptionBackgroundColor) ?: surface,
                border = parseHexColor(theme?.unselectedOptionBorderColor) ?: onSurface.copy(alpha = 0.2f),
                text = parseHexColor(theme?.unselectedOptionFontColor) ?: onSurface,
                indicator = Color.Transparent,
            ),
            indicatorBorderColor = parseHexColor(theme?.checkIconBorderColor) ?: primary,
        )
    }
}
