/*
 * Defines how a gallery carousel block is styled: title text and its transform, background, image
 * count label, spacing between items, and a composable slot that draws each image. The companion's
 * default() builds an instance from the current BridgeTheme, so it has to be called during
 * composition. Its default slot passes each image to BridgeGalleryCarouselContentItemLayout with
 * the shared item style. equals, hashCode and toString are written out by hand over all nine
 * constructor properties.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysanix.bridge.core.domain.models.ContentBlock

import styles.BridgeGalleryCarouselItemStyle

import com.cysanix.bridge.ui.compose.BridgeTheme

class BridgeGalleryCarouselStyle(
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val titleLines: Int,
    val backgroundColor: Color,
    val imageCountTextStyle: TextStyle,
    val showImageCount: Boolean,
    val itemSpacing: Dp,
    val itemStyle: BridgeGalleryCarouselItemStyle,
    val itemSlot: @Composable (image: ContentBlock.ImageBlock, gallery: ContentBlock.GalleryBlock, itemStyle: BridgeGalleryCarouselItemStyle) -> Unit
) {
    companion object {
        @Composable
        fun default(): BridgeGalleryCarouselStyle {
            return BridgeGalleryCarouselStyle(
                titleTextStyle = BridgeTheme.typography.title.copy(
                    color = BridgeTheme.colors.textPrimary
                ),
                titleTextTransform = { it },
                titleLines = 1,
                backgroundColor = Color.Transparent,
                imageCountTextStyle = BridgeTheme.typography.body.copy(
                    color = BridgeTheme.colors.textPrimary
                ),
                showImageCount = true,
                itemSpacing = 8.dp,
                itemStyle = BridgeGalleryCarouselItemStyle.default(),
                itemSlot = { image, gallery, itemStyle ->
                    BridgeGalleryCarouselContentItemLayout(image, gallery, itemStyle)
                }
            )
        }
    }

    /**
     * Function-typed properties (titleTextTransform, itemSlot) are compared with the function
     * objects' own equals, not by what they do, so two separately created lambdas with the same
     * body are not guaranteed to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridgeGalleryCarouselStyle) return false
        if (titleTextStyle != other.titleTextStyle) return false
        if (titleTextTransform != other.titleTextTransform) return false
        if (titleLines != other.titleLines) return false
        if (backgroundColor != other.backgroundColor) return false
        if (imageCountTextStyle != other.imageCountTextStyle) return false
        if (showImageCount != other.showImageCount) return false
        if (itemSpacing != other.itemSpacing) return false
        if (itemStyle != other.itemStyle) return false
        if (itemSlot != other.itemSlot) return false
        return true
    }

    /**
     * Folds each property into the result with the usual 31 multiplier, in the same order as
     * equals, so equal styles get equal hash codes. titleLines is added as its raw Int value and
     * showImageCount as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = titleTextStyle.hashCode()
        result = 31 * result + titleTextTransform.hashCode()
        result = 31 * result + titleLines
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + imageCountTextStyle.hashCode()
        result = 31 * result + (if (showImageCount) 1 else 0)
        result = 31 * result + itemSpacing.hashCode()
        result = 31 * result + itemStyle.hashCode()
        result = 31 * result + itemSlot.hashCode()
        return result
    }

    /**
     * Prints every property, and the two lambdas appear as their default object strings.
     */
    override fun toString(): String {
        return "BridgeGalleryCarouselStyle(titleTextStyle=$titleTextStyle, " +
            "titleTextTransform=$titleTextTransform, " +
            "titleLines=$titleLines, " +
            "backgroundColor=$backgroundColor, " +
            "imageCountTextStyle=$imageCountTextStyle, " +
            "showImageCount=$showImageCount, " +
            "itemSpacing=$itemSpacing, " +
            "itemStyle=$itemStyle, " +
            "itemSlot=$itemSlot" +
            ")"
    }
}
