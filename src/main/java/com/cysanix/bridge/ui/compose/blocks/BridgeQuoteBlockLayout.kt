/*
 * Renders a quote content block as one vertical column: the quote text, a 1dp divider in the
 * style's divider color, then optional author and title lines, and finally an optional centered
 * sponsor. The spacers between those trailing lines depend on which of author and title are
 * non-empty, and all text styles and colors come from the passed BridgeQuoteBlockStyle.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout

import styles.BridgeQuoteBlockStyle

import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme

@Composable
public fun BridgeQuoteBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.QuoteBlock,
    modifier: Modifier = Modifier,
    style: BridgeQuoteBlockStyle = BridgeQuoteBlockStyle.default()
) {
    Column(modifier = modifier.padding(16.dp)) {
        // A null text becomes an empty string, so the text row and the divider below it are drawn
        // even when there is no quote.
        Text(text = block.text.orEmpty(), modifier = Modifier.fillMaxWidth(), style = style.textStyle)
        Spacer(modifier = Modifier.height(8.dp))
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(style.dividerColor))
        // The 16dp gap appears once when at least one of author or title is non-empty; with both
        // null or empty, nothing follows the divider except a possible sponsor.
        if (!block.author.isNullOrEmpty() || !block.title.isNullOrEmpty()) Spacer(modifier = Modifier.height(16.dp))
        if (!block.author.isNullOrEmpty()) Text(text = block.author!!, style = style.authorTextStyle)
        // The 4dp gap only separates author from title, so an author alone or a title alone gets
        // just the 16dp gap above it.
        if (!block.author.isNullOrEmpty() && !block.title.isNullOrEmpty()) Spacer(modifier = Modifier.height(4.dp))
        if (!block.title.isNullOrEmpty()) Text(text = block.title!!, style = style.titleTextStyle)
        // The single sponsor is wrapped in a one-item list and is centered through the Column's
        // align, padded 8dp and sized to its content width.
        block.sponsor?.let {
            BridgeSponsorLayout(
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally),
                sponsors = listOf(it),
                textStyle = BridgeTheme.typography.caption
            )
        }
    }
}
