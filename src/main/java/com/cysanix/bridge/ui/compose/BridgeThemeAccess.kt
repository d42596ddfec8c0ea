/*
 * Reads the active Bridge theme from composition locals and turns CMS theme values into Compose
 * types: hex strings into Color, and theme fonts into TextStyle. Both converters give null or
 * Unspecified values instead of failing, so callers can fall back to their own defaults.
 */
package com.cysanix.bridge.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import fonts.FontHelperProvider
import theme.BridgeStyles
import theme.BridgeThemeColors
import theme.BridgeThemeScope
import theme.BridgeTypography

/** The colours, text styles and block styles of the BridgeTheme around the caller. */
object BridgeTheme {
    val colors: BridgeThemeColors
        @Composable @ReadOnlyComposable get() = LocalBridgeThemeColors.current

    val typography: BridgeTypography
        @Composable @ReadOnlyComposable get() = LocalBridgeTypography.current

    val styles: BridgeStyles
        @Composable @ReadOnlyComposable get() = LocalBridgeStyles.current
}

/** The scope BridgeTheme hands to its content. */
object BridgeThemeScopeDefaults : BridgeThemeScope

/** A CMS colour ("#RRGGBB" or "#AARRGGBB"); null when absent or not a colour. */
fun parseHexColor(hex: String?): Color? =
    hex?.let { runCatching { Color(android.graphics.Color.parseColor(it.trim())) }.getOrNull() }

/** Text in a CMS theme font (downloaded by the repository) at its size, in the given colour. */
fun bridgeTextStyle(font: BridgeThemeFont?, fontColor: Color?): TextStyle {
    // A font is used only when its file already exists on disk; otherwise fontFamily is null and
    // the default family applies. With no font, size and colour stay Unspecified, so merging this
    // style keeps the base style's size and colour.
    val file = font?.let { FontHelperProvider.get().fontFile(it.name) }?.takeIf { it.exists() }
    return TextStyle(
        color = fontColor ?: Color.Unspecified,
        fontSize = font?.size?.sp ?: TextUnit.Unspecified,
        fontFamily = file?.let { FontFamily(Font(it)) },
    )
}
