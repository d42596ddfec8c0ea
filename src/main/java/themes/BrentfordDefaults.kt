/*
 * Builds the club's light and dark palettes and its font families; each call returns a fresh
 * object.
 */
package themes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** The club's colours (red, black, white) and font families. */
object BrentfordDefaults {
    /**
     * Red is both primary and accent in both palettes, and Gold is the highlight in both, so
     * changing either recolours both themes.
     */
    private val Red = Color(0xFFE30613)
    private val Gold = Color(0xFFFBB800)

    fun headingFontFamily(): FontFamily = FontFamily.SansSerif

    fun bodyFontFamily(): FontFamily = FontFamily.Default

    fun lightColors() = BrentfordThemeColors(
        primary = Red, secondary = Color.Black, accent = Red, highlight = Gold,
        background = Color.White, onBackground = Color.Black, surface = Color.White, onSurface = Color.Black,
        onPrimary = Color.White, primaryText = Color.Black, secondaryText = Color(0xFF5C5C5C),
    )

    /**
     * Differs from light only in secondary, background, onBackground, surface, onSurface,
     * primaryText and secondaryText.
     */
    fun darkColors() = BrentfordThemeColors(
        primary = Red, secondary = Color.White, accent = Red, highlight = Gold,
        background = Color.Black, onBackground = Color.White, surface = Color(0xFF1A1A1A), onSurface = Color.White,
        onPrimary = Color.White, primaryText = Color.White, secondaryText = Color(0xFFBDBDBD),
    )
}
