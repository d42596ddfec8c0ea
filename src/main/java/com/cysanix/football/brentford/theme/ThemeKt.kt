/*
 * Builds a Compose theme that hands brand colours, typography and a ripple indication to
 * descendant composables through composition locals. BrentfordTheme picks the dark or light
 * palette, then nests three providers so that everything inside content can read all three values.
 * Reading either theme local outside BrentfordTheme throws, because neither local has a usable
 * default.
 */
package com.cysanix.football.brentford.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import themes.BrentfordDefaults
import themes.BrentfordThemeColors
import themes.BrentfordTypography

/**
 * A static local makes Compose recompose the whole provided subtree when the value changes, rather
 * than tracking individual reads; the factory only runs when no provider is found, so a missing
 * theme fails at once.
 */
val LocalBrentfordThemeColors = staticCompositionLocalOf<BrentfordThemeColors> {
    error("No BrentfordThemeColors provided")
}
val LocalAppTypography = staticCompositionLocalOf<BrentfordTypography> {
    error("No BrentfordTypography provided")
}

/**
 * Every style uses Black weight; h1 to subtitle2 use the heading family, while body1, body2 and
 * caption use the body family.
 */
private val DefaultTypography = BrentfordTypography(
    h1 = TextStyle(fontSize = 34.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.headingFontFamily(), lineHeight = 34.sp),
    h2 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.headingFontFamily(), lineHeight = 28.sp),
    h3 = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.headingFontFamily(), lineHeight = 20.sp),
    h4 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.headingFontFamily(), lineHeight = 20.sp),
    h5 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.headingFontFamily(), lineHeight = 18.sp),
    h6 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.headingFontFamily(), lineHeight = 20.sp),
    subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.headingFontFamily(), lineHeight = 20.sp),
    subtitle2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.headingFontFamily(), lineHeight = 20.sp),
    body1 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.bodyFontFamily(), lineHeight = 15.sp),
    body2 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.bodyFontFamily(), lineHeight = 14.sp),
    caption = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Black, fontFamily = BrentfordDefaults.bodyFontFamily(), lineHeight = 13.sp)
)

@Composable
fun BrentfordTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // darkTheme defaults to false, so callers get the light palette unless they ask for dark.
    val colors = if (darkTheme) { BrentfordDefaults.darkColors() } else { BrentfordDefaults.lightColors() }
    val typography = DefaultTypography
    // Remembering the ripple keeps one indication instance across recompositions instead of
    // creating a new one each time.
    val rippleIndication = remember { ripple() }

    ProvideBrentfordThemeColors(colors) {
        ProvideBrentfordThemeTypography(typography) {
            CompositionLocalProvider(LocalIndication provides rippleIndication) {
                content()
            }
        }
    }
}

@Composable
private fun ProvideBrentfordThemeColors(colors: BrentfordThemeColors, content: @Composable () -> Unit) {
    // The copy is taken only on first composition; on each recomposition the current colors are
    // passed to updateColorsFrom on that same instance, so the provided object keeps its identity.
    val colorPalette = remember { colors.copy() }.apply { updateColorsFrom(colors) }
    CompositionLocalProvider(LocalBrentfordThemeColors provides colorPalette, content = content)
}

@Composable
private fun ProvideBrentfordThemeTypography(typography: BrentfordTypography, content: @Composable () -> Unit) {
    remember { typography }.apply { updateTypographyFrom(typography) }
    // The passed typography itself is provided, not the remembered instance
    CompositionLocalProvider(LocalAppTypography provides typography, content = content)
}
