/*
 * Builds the club's theme for bridge Compose screens from three parts: fixed colours, fixed
 * typography, and styles taken from the library defaults with the hero and button blocks replaced.
 * BrentfordBridgeTheme hands all three to BridgeTheme, which runs the content in a
 * BridgeThemeScope. The styles are passed as a lambda over a composable getter, so a new
 * BridgeStyles is built on each read rather than stored.
 */
package com.cysanix.football.brentford.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppTheme
import theme.BridgeThemeColors
import theme.BridgeStyles
import theme.BridgeTypography
import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.blocks.BridgeButtonBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeHeroBlockStyle
import com.cysanix.bridge.ui.compose.getDefaultBridgeStyles

/**
 * AppTheme colours are read once, when this top-level value is first initialised.
 */
// The module's palette names: onPrimary is textColorDark, secondary textColorLink, onBackground
// textColorLight; onSecondary and surface stand as its info and error colours.
private val bridgeColors = BridgeThemeColors(
    primary = AppTheme.colors().primary,
    textColorDark = Color.White,
    textColorLink = Color.Black,
    infoColor = AppTheme.colors().secondary,
    background = Color(0xFFF4F5F7),
    textColorLight = AppTheme.colors().primary,
    errorColor = Color.White,
)

/**
 * Every style uses the AppTheme font family. Only callout is bold, and sectionTitle, heading4 and
 * callout all share 17sp.
 */
private val bridgeTypography = BridgeTypography(
    sectionTitle = TextStyle(
        fontSize = 17.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    heading1 = TextStyle(
        fontSize = 28.sp,
        fontFamily = AppTheme.fontFamily(),
    ),
    heading2 = TextStyle(
        fontSize = 22.sp,
        fontFamily = AppTheme.fontFamily(),
    ),
    heading3 = TextStyle(
        fontSize = 20.sp,
        fontFamily = AppTheme.fontFamily(),
    ),
    heading4 = TextStyle(
        fontSize = 17.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    body = TextStyle(
        fontSize = 16.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    titleSmall = TextStyle(
        fontSize = 13.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    metadata = TextStyle(
        fontSize = 12.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    subtitle = TextStyle(
        fontSize = 11.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    callout = TextStyle(
        fontSize = 17.sp,
        fontFamily = AppTheme.fontFamily(),
        fontWeight = FontWeight.Bold,
    ),
)

@Composable
fun BrentfordBridgeTheme(content: @Composable BridgeThemeScope.() -> Unit) {
    BridgeTheme(
        colors = bridgeColors,
        typography = bridgeTypography,
        styles = { brentfordBridgeStyles },
        content = content
    )
}

// Default bridge styles with the brand colours applied to hero and button blocks.
val brentfordBridgeStyles: BridgeStyles
    /**
     * The getter is composable because it reads BridgeTheme.typography and AppTheme colours during
     * composition, so its result follows the typography active where it is read.
     */
    @Composable
    get() {
        val styles = getDefaultBridgeStyles()
        val heroStyle = BridgeHeroBlockStyle.default().run {
            // The hero title starts from heading3 (20sp in bridgeTypography, if that is the
            // typography in effect) and is recoloured with the brand primary.
            val heroTextStyle = BridgeTheme.typography
                .heading3
                .copy(
                    color = bridgeColors.primary,
                )
            this.copy(
                titleTextStyle = heroTextStyle,
                captionBackgroundColor = AppTheme.colors().highlight,
            )
        }
        val buttonStyle = BridgeButtonBlockStyle.default().run {
            copy(
                backgroundColor = bridgeColors.primary,
                textStyle = BridgeTheme.typography.button.copy(
                    color = bridgeColors.onPrimary,
                ),
            )
        }

        // copy keeps every other default style and swaps out only the hero and button blocks.
        return styles.copy(
            defaultHeroBlockStyle = heroStyle,
            defaultButtonStyle = buttonStyle,
        )
    }
