/*
 * Sets up the Bridge theme for Compose content by exposing colors, typography, block styles and a
 * theme scope through four static composition locals. BridgeTheme nests four private providers in
 * a fixed order (colors, then typography, then styles, then scope) and runs content with
 * BridgeThemeScopeDefaults as its receiver. Callers may omit colors, typography or styles; the
 * private defaults and getDefaultBridgeStyles fill them in. Any code that reads these locals must
 * run inside BridgeTheme, because each local's default throws.
 */
package com.cysanix.bridge.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.cysanix.bridge.ui.compose.blocks.BridgeButtonBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeFeedBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryCarouselStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryGridStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeHeroBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeImageBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeVideoBlockStyle
import com.cysanix.bridge.ui.compose.gallery.BridgeGalleryPreviewStyle

import theme.BridgeStyles
import theme.BridgeThemeColors
import theme.BridgeThemeScope
import theme.BridgeTypography

import styles.BridgeListBlockStyle
import styles.BridgeSportBlockStyle
import styles.BridgeTextBlockStyle

// Composition locals holding the current Bridge theme values
val LocalBridgeThemeColors =
    staticCompositionLocalOf<BridgeThemeColors> {
        // Reading any of these locals outside BridgeTheme reaches this default and throws
        // IllegalStateException. Because they are static locals, a change in a provided value
        // recomposes the whole provided subtree, not only the readers.
        error("No BridgeThemeColors provided")
    }
val LocalBridgeTypography =
    staticCompositionLocalOf<BridgeTypography> {
        error("No BridgeTypography provided")
    }
val LocalBridgeStyles =
    staticCompositionLocalOf<BridgeStyles> {
        error("No BridgeStyles provided")
    }

val LocalBridgeThemeScope =
    staticCompositionLocalOf<BridgeThemeScope> {
        error("No BridgeThemeScope provided")
    }

// Default theme colors and typography used when BridgeTheme is called without them
private val DefaultBridgeThemeColors =
    BridgeThemeColors(
        primary = Color.Black,
        background = Color.White,
        textColorLight = Color.Black.copy(alpha = 0.87f),
        textColorDark = Color.White,
        textColorLink = Color(0xFFF4F5F7),
        infoColor = Color.White,
        errorColor = Color.Black,
    )
/**
 * sectionTitle, heading4 and callout share 17sp, and only the four heading styles are bold.
 */
private val DefaultBridgeTypography =
    BridgeTypography(
        sectionTitle = TextStyle(fontSize = 17.sp),
        heading1 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold),
        heading2 = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
        heading3 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
        heading4 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold),
        body = TextStyle(fontSize = 16.sp),
        titleSmall = TextStyle(fontSize = 13.sp),
        metadata = TextStyle(fontSize = 12.sp),
        subtitle = TextStyle(fontSize = 11.sp),
        callout = TextStyle(fontSize = 17.sp),
    )

@Composable
fun BridgeTheme(
    colors: BridgeThemeColors = DefaultBridgeThemeColors,
    typography: BridgeTypography = DefaultBridgeTypography,
    styles: @Composable () -> BridgeStyles = { getDefaultBridgeStyles() },
    content: @Composable BridgeThemeScope.() -> Unit,
) {
    ProvideBridgeThemeColors(colors) {
        ProvideBridgeThemeTypography(typography) {
            // styles() runs inside the colors and typography providers, so any style factory that
            // reads LocalBridgeThemeColors or LocalBridgeTypography sees the values passed to this
            // call.
            ProvideBridgeThemeStyles(styles()) {
                ProvideBridgeThemeScope(BridgeThemeScopeDefaults) {
                    // The same BridgeThemeScopeDefaults object is both provided through
                    // LocalBridgeThemeScope and passed as the receiver, so content can reach it
                    // either way.
                    content(BridgeThemeScopeDefaults)
                }
            }
        }
    }
}

@Composable
private fun ProvideBridgeThemeColors(
    colors: BridgeThemeColors,
    content: @Composable () -> Unit,
) {
    // The instance from colors.copy() is remembered on first composition and keeps its identity
    // after that. Each recomposition pushes the current colors into it with update, and that
    // remembered instance, not the argument, is what gets provided.
    val colorPalette =
        remember { colors.copy() }.apply { update(colors) }

    CompositionLocalProvider(LocalBridgeThemeColors provides colorPalette, content = content)
}

@Composable
private fun ProvideBridgeThemeTypography(
    typography: BridgeTypography,
    content: @Composable () -> Unit,
) {
    // The first typography object passed is held by remember and updated with the current one on
    // each recomposition. The current argument itself is what gets provided below.
    remember { typography }.update(typography)

    CompositionLocalProvider(LocalBridgeTypography provides typography, content = content)
}

@Composable
private fun ProvideBridgeThemeStyles(
    styles: BridgeStyles,
    content: @Composable () -> Unit,
) {
    // The same pattern applies here: the first styles object passed is remembered and updated,
    // while the current argument is the one provided.
    remember { styles }.update(styles)

    CompositionLocalProvider(LocalBridgeStyles provides styles, content = content)
}

@Composable
private fun ProvideBridgeThemeScope(
    scope: BridgeThemeScope,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalBridgeThemeScope provides scope, content = content)
}

/**
 * Marked composable because it calls each block's default() factory during composition. It builds
 * one default style per block kind, and it is called again each time BridgeTheme invokes its
 * default styles lambda.
 */
@Composable
fun getDefaultBridgeStyles(): BridgeStyles =
    BridgeStyles(
        defaultTextBlockStyle = BridgeTextBlockStyle.Companion.default(),
        defaultImageStyle = BridgeImageBlockStyle.Companion.default(),
        defaultVideoStyle = BridgeVideoBlockStyle.Companion.default(),
        defaultListStyle = BridgeListBlockStyle.Companion.default(),
        defaultButtonStyle = BridgeButtonBlockStyle.Companion.default(),
        defaultRelatedContentBlockStyle = BridgeRelatedContentBlockStyle.Companion.default(),
        defaultBridgeFeedBlockStyle = BridgeFeedBlockStyle.Companion.default(),
        defaultGalleryCarouselStyle = BridgeGalleryCarouselStyle.Companion.default(),
        defaultGalleryGridStyle = BridgeGalleryGridStyle.Companion.default(),
        defaultGalleryPreviewStyle = BridgeGalleryPreviewStyle.Companion.default(),
        defaultHeroBlockStyle = BridgeHeroBlockStyle.Companion.default(),
        defaultSportBlockStyle = BridgeSportBlockStyle.Companion.default(),
    )
