/*
 * Holds the look of one related-content item card: its width, card color and shape, text styles
 * for title, date, category and duration, the title transform and line limit, a date pattern, an
 * image scrim brush and a play-icon color. default() reads BridgeTheme colors and typography, so
 * it can only be called from a composable. Because the constructor is private, default() is the
 * shown way to build an instance. equals, hashCode and toString each cover all twelve fields in
 * declaration order, so a field added here has to be added to all three.
 */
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

public class BridgeRelatedContentItemStyle private constructor(
    val itemWidth: Dp,
    val cardColor: Color,
    val cardShape: Shape,
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val titleLines: Int,
    val dateTextStyle: TextStyle,
    val categoryTextStyle: TextStyle,
    val dateFormat: String,
    val imageScrimGradient: Brush,
    val playIconColor: Color,
    val durationTextStyle: TextStyle
) {
    companion object {
        @Composable
        fun default(): BridgeRelatedContentItemStyle {
            // Title, date and category text take the theme's onSurface color, while duration text
            // and the play icon use gray.
            return BridgeRelatedContentItemStyle(
                itemWidth = 280.dp,
                cardColor = BridgeTheme.colors.surface,
                cardShape = RectangleShape,
                titleTextStyle = BridgeTheme.typography.body1.copy(color = BridgeTheme.colors.onSurface),
                titleTextTransform = { it },
                titleLines = 3,
                dateTextStyle = BridgeTheme.typography.overlineSmall.copy(color = BridgeTheme.colors.onSurface),
                categoryTextStyle = BridgeTheme.typography.overlineSmall.copy(color = BridgeTheme.colors.onSurface),
                dateFormat = "dd MMM yyyy",
                imageScrimGradient = Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0f), Color.Black)),
                playIconColor = Color.Gray,
                durationTextStyle = BridgeTheme.typography.overlineSmall.copy(color = Color.Gray)
            )
        }
    }

    /**
     * Function-typed titleTextTransform is compared with its own equals, which for an ordinary
     * lambda is reference identity, so two otherwise identical styles built with different lambda
     * instances compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridgeRelatedContentItemStyle) return false

        if (itemWidth != other.itemWidth) return false
        if (cardColor != other.cardColor) return false
        if (cardShape != other.cardShape) return false
        if (titleTextStyle != other.titleTextStyle) return false
        if (titleTextTransform != other.titleTextTransform) return false
        if (titleLines != other.titleLines) return false
        if (dateTextStyle != other.dateTextStyle) return false
        if (categoryTextStyle != other.categoryTextStyle) return false
        if (dateFormat != other.dateFormat) return false
        if (imageScrimGradient != other.imageScrimGradient) return false
        if (playIconColor != other.playIconColor) return false
        if (durationTextStyle != other.durationTextStyle) return false

        return true
    }

    /**
     * Folds the twelve field hashes with the multiply-by-31 scheme in the same order as equals,
     * keeping equal styles at equal hash codes.
     */
    override fun hashCode(): Int {
        var result = itemWidth.hashCode()
        result = 31 * result + cardColor.hashCode()
        result = 31 * result + cardShape.hashCode()
        result = 31 * result + titleTextStyle.hashCode()
        result = 31 * result + titleTextTransform.hashCode()
        result = 31 * result + titleLines.hashCode()
        result = 31 * result + dateTextStyle.hashCode()
        result = 31 * result + categoryTextStyle.hashCode()
        result = 31 * result + dateFormat.hashCode()
        result = 31 * result + imageScrimGradient.hashCode()
        result = 31 * result + playIconColor.hashCode()
        result = 31 * result + durationTextStyle.hashCode()
        return result
    }

    /**
     * The lambda field prints its function object's default text rather than its behaviour, so two
     * printed styles can look alike yet still compare unequal.
     */
    override fun toString(): String {
        return "BridgeRelatedContentItemStyle(" +
            "itemWidth=$itemWidth, " +
            "cardColor=$cardColor, " +
            "cardShape=$cardShape, " +
            "titleTextStyle=$titleTextStyle, " +
            "titleTextTransform=$titleTextTransform, " +
            "titleLines=$titleLines, " +
            "dateTextStyle=$dateTextStyle, " +
            "categoryTextStyle=$categoryTextStyle, " +
            "dateFormat=$dateFormat, " +
            "imageScrimGradient=$imageScrimGradient, " +
            "playIconColor=$playIconColor, " +
            "durationTextStyle=$durationTextStyle" +
            ")"
    }
}
