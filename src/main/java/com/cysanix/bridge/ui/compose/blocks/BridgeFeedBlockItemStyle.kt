package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.ui.compose.BridgeTheme

/**
 * Visual settings for a single feed item card. Title, date and category share onSurface in the
 * default, while the duration and play icon use white to read over the image scrim.
 */
data class BridgeFeedBlockItemStyle(
    /**
     * The width of the item.
     */
    val itemWidth: Dp,

    /**
     * The color of the card background.
     */
    val cardColor: Color,
    /**
     * The shape of the card.
     */
    val cardShape: Shape,

    /**
     * The text style of the title.
     */
    val titleTextStyle: TextStyle,

    /**
     * The text transform of the title.
     */
    val titleTextTransform: (String) -> String,

    val titleLines: Int,

    /**
     * The text style of the date.
     */
    val dateTextStyle: TextStyle,

    /**
     * The text style of the category.
     */
    val categoryTextStyle: TextStyle,
    val dateFormat: String,

    /**
     * The gradient of the image scrim.
     */
    val imageScrimGradient: Brush,

    /**
     * The color of the play icon.
     */
    val playIconColor: Color,

    /**
     * The text style of the duration.
     */
    val durationTextStyle: TextStyle,
) {

    companion object {
        /**
         * Composable because it reads BridgeTheme colors and typography from the current
         * composition.
         */
        @Composable
        fun default(): BridgeFeedBlockItemStyle {
            // The scrim fades from fully transparent black at the top to opaque black at the
            // bottom. The date pattern gives a two-digit day, short month name and four-digit
            // year. The identity transform leaves titles unchanged.
            return BridgeFeedBlockItemStyle(
                itemWidth = 280.dp,
                cardColor = BridgeTheme.colors.surface,
                cardShape = RectangleShape,
                titleTextStyle = BridgeTheme.typography.subtitle1.copy(
                    color = BridgeTheme.colors.onSurface,
                ),
                titleTextTransform = { it },
                titleLines = 3,
                dateTextStyle = BridgeTheme.typography.caption.copy(
                    color = BridgeTheme.colors.onSurface,
                ),
                categoryTextStyle = BridgeTheme.typography.caption.copy(
                    color = BridgeTheme.colors.onSurface,
                ),
                dateFormat = "dd MMM yyyy",
                imageScrimGradient = Brush.verticalGradient(
                    colors = listOf(Color.Black.copy(alpha = 0f), Color.Black),
                ),
                playIconColor = Color.White,
                durationTextStyle = BridgeTheme.typography.caption.copy(
                    color = Color.White,
                ),
            )
        }
    }
}
