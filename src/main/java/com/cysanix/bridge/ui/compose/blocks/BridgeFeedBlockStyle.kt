package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.core.domain.models.Article

/**
 * itemStyle and itemSlot are independent fields. Replacing itemSlot also controls how each item is
 * drawn.
 */
data class BridgeFeedBlockStyle(
    /**
     * The text style of the title.
     */
    val titleTextStyle: TextStyle,

    /**
     * The text transform of the title.
     */
    val titleTextTransform: (String) -> String,

    /**
     * The background color of the feed.
     */
    val backgroundColor: Color,

    /**
     * The spacing between items.
     */
    val itemSpacing: Dp,

    /**
     * The default item style of the feed.
     */
    val itemStyle: BridgeFeedBlockItemStyle,
    val itemSlot: @Composable (Article, BridgeFeedBlockItemStyle) -> Unit,
) {
    companion object {
        @Composable
        fun default(): BridgeFeedBlockStyle {
            // A transparent background lets the enclosing surface show through.
            return BridgeFeedBlockStyle(
                titleTextStyle = BridgeTheme.typography.h6.copy(
                    color = BridgeTheme.colors.onSurface,
                ),
                titleTextTransform = { it },
                backgroundColor = Color.Transparent,
                itemSpacing = 8.dp,
                itemStyle = BridgeFeedBlockItemStyle.default(),
                itemSlot = { article, itemStyle ->
                    BridgeFeedBlockItemLayout(article, itemStyle)
                },
            )
        }
    }
}
