/*
 * Renders a collection header block as one line of text, picking the top-level or regular header
 * style and indenting it by its nesting level.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanix.bridge.core.domain.models.ContentBlock
import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import style.CollectionHeaderStyle

@Composable
fun BridgeThemeScope.BridgeCollectionHeaderBlockLayout(
    block: ContentBlock.CollectionHeaderBlock,
    modifier: Modifier = Modifier,
    headerStyle: CollectionHeaderStyle = CollectionHeaderStyle.default(),
) {
    // A null title shows as empty text; level 2 gives 32 dp start padding plus the fixed 16 dp end
    // padding.
    Text(
        text = block.title.orEmpty(),
        // Nested headers are indented by their level.
        modifier = modifier.padding(start = (16 * block.level).dp, end = 16.dp),
        style = if (block.isTopCollectionHeader) {
            headerStyle.topTextStyle
        } else {
            // The regular style's own font size is always replaced with 22 sp.
            headerStyle.textStyle.copy(fontSize = 22.sp)
        },
    )
}
