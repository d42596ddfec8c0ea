/*
 * Holds the look of a related-content block: title text style and transform, background color,
 * spacing between items, the nested item style and a composable slot that draws each article.
 * default() reads BridgeTheme, so it must be called from a composable, and its slot passes each
 * article and the given item style on to BridgeRelatedContentItemLayout.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysanix.bridge.core.domain.models.Article

import com.cysanix.bridge.ui.compose.BridgeTheme

/**
 * The constructor is private, so the shown way to get an instance is default().
 */
public class BridgeRelatedContentBlockStyle private constructor(
    public val titleTextStyle: TextStyle,
    public val titleTextTransform: (String) -> String,
    public val backgroundColor: Color,
    public val itemSpacing: Dp,
    public val itemStyle: BridgeRelatedContentItemStyle,
    public val itemSlot: @Composable (Article, BridgeRelatedContentItemStyle) -> Unit
) {
    public companion object {
        @Composable
        public fun default(): BridgeRelatedContentBlockStyle {
            // The identity transform leaves titles unchanged, and the transparent background lets
            // whatever sits behind the block show through.
            return BridgeRelatedContentBlockStyle(
                titleTextStyle = BridgeTheme.typography.countdownTitle.copy(color = BridgeTheme.colors.onSurface),
                titleTextTransform = { it },
                backgroundColor = Color.Transparent,
                itemSpacing = 8.dp,
                itemStyle = BridgeRelatedContentItemStyle.default(),
                itemSlot = { article, itemStyle ->
                    BridgeRelatedContentItemLayout(article, itemStyle)
                }
            )
        }
    }

    /**
     * The function-typed fields are compared with the lambdas' own equals, which for ordinary
     * Kotlin lambdas is reference identity, so two styles match only when they share the same
     * transform and slot instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridgeRelatedContentBlockStyle) return false

        if (titleTextStyle != other.titleTextStyle) return false
        if (titleTextTransform != other.titleTextTransform) return false
        if (backgroundColor != other.backgroundColor) return false
        if (itemSpacing != other.itemSpacing) return false
        if (itemStyle != other.itemStyle) return false
        if (itemSlot != other.itemSlot) return false

        return true
    }

    /**
     * Uses the same fields in the same order as equals, folding them with the multiply-by-31
     * scheme so that equal styles hash equally.
     */
    override fun hashCode(): Int {
        var result = titleTextStyle.hashCode()
        result = 31 * result + titleTextTransform.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + itemSpacing.hashCode()
        result = 31 * result + itemStyle.hashCode()
        result = 31 * result + itemSlot.hashCode()
        return result
    }

    override fun toString(): String {
        return "BridgeRelatedContentBlockStyle(" +
            "titleTextStyle=$titleTextStyle, " +
            "titleTextTransform=$titleTextTransform, " +
            "backgroundColor=$backgroundColor, " +
            "itemSpacing=$itemSpacing, " +
            "itemStyle=$itemStyle, " +
            "itemSlot=$itemSlot" +
            ")"
    }
}
