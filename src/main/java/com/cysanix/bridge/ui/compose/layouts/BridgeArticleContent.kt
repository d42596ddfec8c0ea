/*
 * Shows an article resource as a lazily scrolled list of content blocks, or as a single error
 * header when the resource reports an error. The blocks come from the resource's data, hero blocks
 * are filtered out unless requested, and the result feeds the list's items. The header slot
 * defaults to BridgeArticleErrorState.
 */
package com.cysanix.bridge.ui.compose.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import theme.BridgeThemeScope
import bridge.R

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.ui.compose.blocks.BridgeBlockLayout
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.isError

@Composable
fun BridgeArticleContent(
    scope: BridgeThemeScope,
    resource: Resource<Article>?,
    showHero: Boolean,
    modifier: Modifier = Modifier,
    spacing: Dp = 24.dp,
    header: @Composable (Modifier) -> Unit = { headerModifier ->
        BridgeArticleErrorState(
            scope = scope,
            modifier = headerModifier
        )
    }
) {
    // Keyed on resource so the list is rebuilt only when the resource changes; a null resource or
    // null data gives an empty list.
    val blocks = remember(resource) { resource?.data?.blocks ?: emptyList() }
    // Hero blocks are left out unless showHero is set
    val visibleBlocks = remember(blocks, showHero) {
        if (showHero) {
            blocks
        } else {
            blocks.filter { it.isHero().not() }
        }
    }

    Column(modifier = modifier) {
        // spacing sets both the gap between items and the padding after the last one; with the
        // default 24.dp, blocks sit 24dp apart and 24dp of space follows the final block.
        LazyColumn(
            modifier = Modifier,
            contentPadding = PaddingValues(bottom = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // The error branch wins: even if the resource also carries data, no blocks are shown,
            // only the header.
            if (resource.isError()) {
                item(key = "ERROR") {
                    // A custom header receives this full-width, 24dp top-padded modifier, so it is
                    // placed like the default one.
                    header(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                    )
                }
            } else {
                // Block ids serve as lazy-list keys, so they must be unique within visibleBlocks;
                // LazyColumn rejects duplicate keys.
                items(
                    items = visibleBlocks,
                    key = { it.id }
                ) { block ->
                    BridgeBlockLayout(
                        scope,
                        block,
                        Modifier.fillMaxWidth(),
                        PaddingValues(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}

/**
 * The default header content, a single line of localized error text.
 */
@Composable
fun BridgeArticleErrorState(
    scope: BridgeThemeScope,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.bridge_article_error),
        modifier = modifier
    )
}
