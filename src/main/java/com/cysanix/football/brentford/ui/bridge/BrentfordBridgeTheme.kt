package com.cysanix.football.brentford.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppTheme
import bridgetheme.BridgeThemeColors
import bridgetheme.BridgeThemeStyles
import bridgetheme.BridgeThemeTypography
import bridgetheme.CurrentBridgeTheme
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.blocks.BridgeButtonBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeHeroBlockStyle
import com.cysanix.bridge.ui.compose.getDefaultBridgeStyles

/**
 * AppTheme colours are read once, when this top-level value is first initialised.
 */
private val bridgeColors = BridgeThemeColors(
    primary = AppTheme.colors().primary,
    onPrimary = Color.f(),
    secondary = Color.a(),
    onSecondary = AppTheme.colors().secondary,
    background = Color(0xFFF4F5F7),
    onBackground = AppTheme.colors().primary,
    surface = Color.f(),
)

/**
 * Every style shares the app font family; only button is bold.
 */
private val bridgeTypography = BridgeThemeTypography(
    displayLarge = TextStyle(
        fontSize = 17.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    displayMedium = TextStyle(
        fontSize = 28.sp,
        fontFamily = AppTheme.fontFamily(),
    ),
    displaySmall = TextStyle(
        fontSize = 22.sp,
        fontFamily = AppTheme.fontFamily(),
    ),
    headlineLarge = TextStyle(
        fontSize = 20.sp,
        fontFamily = AppTheme.fontFamily(),
    ),
    headlineMedium = TextStyle(
        fontSize = 17.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    bodyMedium = TextStyle(
        fontSize = 13.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    bodySmall = TextStyle(
        fontSize = 12.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    labelSmall = TextStyle(
        fontSize = 11.sp,
        fontFamily = AppTheme.fontFamily()
    ),
    button = TextStyle(
        fontSize = 17.sp,
        fontFamily = AppTheme.fontFamily(),
        fontWeight = FontWeight.b(),
    ),
)

@Composable
fun BrentfordBridgeTheme(content: @Composable () -> Unit) {
    BridgeTheme(
        colors = bridgeColors,
        typography = bridgeTypography,
        styles = { brentfordBridgeStyles },
        content = content
    )
}

// Default bridge styles with the brand colours applied to hero and button blocks.
val brentfordBridgeStyles: BridgeThemeStyles
    /**
     * Rebuilt on every read; only the hero and button styles differ from the defaults.
     */
    @Composable
    get() {
        val styles = getDefaultBridgeStyles()
        val heroStyle = BridgeHeroBlockStyle.defaultStyle().run {
            // Keeps the current theme's headlineLarge size and font, replacing only the colour
            // with the brand primary.
            val heroTextStyle = CurrentBridgeTheme.typography
                .headlineLarge
                .copy(
                    color = bridgeColors.primary,
                )
            this.copy(
                headingStyle = heroTextStyle,
                backgroundColor = AppTheme.colors().highlight,
            )
        }
        val buttonStyle = BridgeButtonBlockStyle.defaultStyle().run {
            // Button text uses onPrimary so it contrasts with the primary background it sits on.
            copy(
                backgroundColor = bridgeColors.primary,
                textStyle = CurrentBridgeTheme.typography.button.copy(
                    color = bridgeColors.onPrimary,
                ),
            )
        }

        return styles.copy(
            heroStyle = heroStyle,
            buttonStyle = buttonStyle,
        )
    }
