/*
 * Collects the colors, text styles, text transforms, date pattern and video overlay settings for
 * the hero block in one value, so callers can restyle it by passing or copying a single object.
 * The default copies each text style from a BridgeTheme typography entry and replaces its color,
 * mostly with the theme's primary or text color. The video overlay parts use fixed white and black
 * instead of theme colors.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.cysanix.bridge.ui.compose.BridgeTheme

/**
 * Style definition for [BridgeHeroBlock]. Use [BridgeHeroBlockStyle.default] to retrieve the
 * default style with defaults retrieved from [BridgeTheme].
 */
data class BridgeHeroBlockStyle(
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val captionTextStyle: TextStyle,
    val captionBackgroundColor: Color,
    val infoTextStyle: TextStyle,
    val dividerColor: Color,
    val summaryTextStyle: TextStyle,
    val summaryTextTransform: (String) -> String,
    val dateFormat: String,
    val videoPlayIconColor: Color,
    val videoScrimGradient: Brush,
    val videoDurationTextStyle: TextStyle,
    val authorNameTextStyle: TextStyle,
    val authorTitleTextStyle: TextStyle,
    val authorSocialHandleTextStyle: TextStyle,
) {

    /**
     * The values come from the theme when default() is called and are stored in vals, so a style
     * kept across a theme change keeps the colors it was built with.
     */
    companion object {

        /**
         * Composable, so the defaults come from the BridgeTheme in effect where it is called. Both
         * text transforms default to identity and leave text unchanged.
         */
        @Composable
        fun default(): BridgeHeroBlockStyle {
            // The scrim runs from fully transparent black at the top to opaque black at the
            // bottom, behind the white play icon and white duration text. The dateFormat pattern
            // gives a two-digit day, short month text and a four-digit year. The author title and
            // social handle both use primary at 0.6 alpha, and the handle also sets fontSize to
            // 12.sp in place of the small style's size.
            return BridgeHeroBlockStyle(
                titleTextStyle = BridgeTheme.typography.title.copy(
                    color = BridgeTheme.colors.primary,
                ),
                titleTextTransform = { it },
                captionTextStyle = BridgeTheme.typography.caption.copy(
                    color = BridgeTheme.colors.text,
                ),
                captionBackgroundColor = BridgeTheme.colors.secondary,
                infoTextStyle = BridgeTheme.typography.label.copy(
                    color = BridgeTheme.colors.text,
                ),
                dividerColor = BridgeTheme.colors.primary,
                summaryTextStyle = BridgeTheme.typography.body.copy(
                    color = BridgeTheme.colors.text,
                ),
                summaryTextTransform = { it },
                dateFormat = "dd MMM yyyy",
                videoPlayIconColor = Color.White,
                videoScrimGradient = Brush.verticalGradient(
                    listOf(Color.Black.copy(alpha = 0f), Color.Black)
                ),
                videoDurationTextStyle = BridgeTheme.typography.caption.copy(
                    color = Color.White,
                ),
                authorNameTextStyle = BridgeTheme.typography.subtitle.copy(
                    color = BridgeTheme.colors.primary,
                ),
                authorTitleTextStyle = BridgeTheme.typography.small.copy(
                    color = BridgeTheme.colors.primary.copy(alpha = 0.6f),
                ),
                authorSocialHandleTextStyle = BridgeTheme.typography.small.copy(
                    color = BridgeTheme.colors.primary.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                ),
            )
        }
    }
}
