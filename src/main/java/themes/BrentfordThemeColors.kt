/*
 * Keeps eleven palette colours in snapshot state. Composables that read them, directly or through
 * the alias getters, recompose when updateColorsFrom changes a value.
 */
package themes

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/** The club app's palette; the theme updates one remembered instance in place (updateColorsFrom). */
@Stable
class BrentfordThemeColors(
    primary: Color, secondary: Color, accent: Color, highlight: Color,
    background: Color, onBackground: Color, surface: Color, onSurface: Color, onPrimary: Color,
    primaryText: Color, secondaryText: Color,
) {
    /**
     * private set means only updateColorsFrom can change a colour once the object is built.
     */
    var primary by mutableStateOf(primary); private set
    var secondary by mutableStateOf(secondary); private set
    var accent by mutableStateOf(accent); private set
    var highlight by mutableStateOf(highlight); private set
    var background by mutableStateOf(background); private set
    var onBackground by mutableStateOf(onBackground); private set
    var surface by mutableStateOf(surface); private set
    var onSurface by mutableStateOf(onSurface); private set
    var onPrimary by mutableStateOf(onPrimary); private set
    var primaryText by mutableStateOf(primaryText); private set
    var secondaryText by mutableStateOf(secondaryText); private set

    // The names the screens use for the same colours
    val text get() = primaryText
    /**
     * Aliases are getters that read state each time. text, textPrimary and titleText follow
     * primaryText, while textSecondary, bodyText and indicatorBackground follow secondaryText.
     */
    val textPrimary get() = primaryText
    val titleText get() = primaryText
    val textSecondary get() = secondaryText
    val bodyText get() = secondaryText
    val buttonText get() = onPrimary
    /**
     * Some aliases cross roles: textButtonColor is accent, onSurfacePrimary is primary and
     * buttonText is onPrimary.
     */
    val textButtonColor get() = accent
    val onSurfacePrimary get() = primary
    val onSurfaceFixed get() = onSurface
    val indicatorBackground get() = secondaryText

    /**
     * Returns a new object with its own state, seeded from the current values and unaffected by
     * later updates to this one.
     */
    fun copy() = BrentfordThemeColors(
        primary, secondary, accent, highlight, background, onBackground, surface, onSurface, onPrimary,
        primaryText, secondaryText
    )

    /**
     * A new colour must be added to the constructor, to copy and to this method; leaving one out
     * silently keeps the old value.
     */
    fun updateColorsFrom(other: BrentfordThemeColors) {
        primary = other.primary
        secondary = other.secondary
        accent = other.accent
        highlight = other.highlight
        background = other.background
        onBackground = other.onBackground
        surface = other.surface
        onSurface = other.onSurface
        onPrimary = other.onPrimary
        primaryText = other.primaryText
        secondaryText = other.secondaryText
    }
}
