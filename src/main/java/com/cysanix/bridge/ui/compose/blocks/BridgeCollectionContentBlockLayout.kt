/*
 * Draws a block nested inside a collection by wrapping it in a Box and passing it back to
 * BridgeBlockLayout, which picks the layout for the inner block's type.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanix.bridge.core.domain.models.ContentBlock

import theme.BridgeThemeScope

@Composable
fun BridgeCollectionContentBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.CollectionContentBlock,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the Box, while the inner block gets a new Modifier with its
    // own inset. The start inset is 16 + level × 16 dp, so level 0 gives 16 dp and level 2 gives
    // 48 dp. The end inset is always 16 dp.
    Box(
        modifier = modifier
    ) {
        // Indent the nested block according to its collection level
        BridgeBlockLayout(
            scope = scope,
            contentBlock = block.content,
            modifier = Modifier.padding(start = (16 + block.level * 16).dp, end = 16.dp)
        )
    }
}
