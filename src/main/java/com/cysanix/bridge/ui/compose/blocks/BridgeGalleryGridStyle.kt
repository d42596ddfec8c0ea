/*
 * Groups the title text style, title text transform, title line limit, item spacing, per-item
 * style and item-rendering slot for a gallery grid. The default takes the title style from the
 * theme's body typography with the theme text color, leaves titles unchanged, allows one title
 * line and spaces items 8 dp apart.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import styles.BridgeGalleryGridItemStyle
import slot.ItemSlot
import com.cysanix.bridge.ui.compose.BridgeTheme

/**
 * As a data class, a variant can be made with copy(), for example swapping only itemSlot while
 * keeping the theme-derived title style.
 */
data class BridgeGalleryGridStyle(
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val titleLines: Int,
    val itemSpacing: Dp,
    val itemStyle: BridgeGalleryGridItemStyle,
    val itemSlot: ItemSlot,
) {
    companion object {

        /**
         * Composable because it reads BridgeTheme, so it can only be called during composition.
         * Each call builds a fresh style from the current theme.
         */
        @Composable
        fun default(): BridgeGalleryGridStyle {
            // The default itemSlot passes its four arguments straight to
            // BridgeGalleryGridContentItemLayout without changing them.
            return BridgeGalleryGridStyle(
                titleTextStyle = BridgeTheme.typography.body.copy(
                    color = BridgeTheme.colors.text,
                ),
                titleTextTransform = { it },
                titleLines = 1,
                itemSpacing = 8.dp,
                itemStyle = BridgeGalleryGridItemStyle.default(),
                itemSlot = { modifier, image, gallery, itemStyle ->
                    BridgeGalleryGridContentItemLayout(modifier, image, gallery, itemStyle)
                },
            )
        }
    }
}
