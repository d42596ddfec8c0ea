/*
 * Gives screens short access to the current theme's colours and typography through composition
 * locals. It also offers a light palette and body font that work outside composition.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.cysanix.football.brentford.theme.LocalAppTypography
import com.cysanix.football.brentford.theme.LocalBrentfordThemeColors
import themes.BrentfordDefaults
import themes.BrentfordThemeColors
import themes.BrentfordTypography

/** The colours and text styles of the BrentfordTheme around the caller. */
object AppTheme {
    /**
     * Reads a composition local, so it can only be called from composable code; no composition
     * means no value.
     */
    val colors: BrentfordThemeColors
        @Composable @ReadOnlyComposable get() = LocalBrentfordThemeColors.current

    val typography: BrentfordTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current

    /** The light palette, for values made outside composition. */
    fun colors(): BrentfordThemeColors = BrentfordDefaults.lightColors()

    /**
     * Always returns the body family from BrentfordDefaults, never the heading family.
     */
    fun fontFamily(): FontFamily = BrentfordDefaults.bodyFontFamily()
}

val GradientStart = Color(0x00000000)
val GradientEnd = Color(0xE6000000)
