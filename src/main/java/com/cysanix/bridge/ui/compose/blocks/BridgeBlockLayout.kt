/*
 * Draws a content block by choosing the composable for its type, after first giving a registered
 * custom renderer the chance to draw it instead. The caller's padding reaches the chosen layout in
 * one of two ways. Hero, related-content, feed and gallery layouts take it as a separate
 * contentPadding argument next to the untouched modifier. Every other layout has it folded into
 * the modifier with padding(). Campaign, custom and error blocks, and any type not listed, draw
 * nothing here. Collection content blocks call back into this function for their nested block, so
 * the dispatch can recurse.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.ButtonBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.CampaignBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.CollectionContentBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.CollectionHeaderBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.CustomContentBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.ErrorBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.FeedBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.FormBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.GalleryBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.GalleryBlock.GalleryType
import com.cysanix.bridge.core.domain.models.ContentBlock.HeroBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.ImageBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.LiveBlogBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.PollBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.QuoteBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.RelatedContentBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.TextBlock
import com.cysanix.bridge.core.domain.models.ContentBlock.VideoBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose

import theme.BridgeThemeScope

/**
 * The padding defaults to zero on every side, so callers that pass only a block and modifier get
 * each layout with no inset.
 */
@Composable
public fun BridgeBlockLayout(
    scope: BridgeThemeScope,
    contentBlock: ContentBlock,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues()
) {
    // Let a registered custom renderer draw the block first
    if (ICBridgeUICompose.useCustomRenderer(contentBlock, modifier)) {
        // Returning here skips the when below, so a custom renderer replaces the default UI rather
        // than adding to it. It is given the block and modifier but not the scope or padding, so
        // any inset it needs must already be in the modifier.
        return
    }
    // Render the default UI if no custom renderer handled the block
    when (contentBlock) {
        is HeroBlock -> BridgeHeroBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier,
            contentPadding = padding
        )
        is TextBlock -> BridgeTextBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is ImageBlock -> BridgeImageBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is VideoBlock -> scope.BridgeVideoBlockLayout(
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is QuoteBlock -> BridgeQuoteBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is ButtonBlock -> BridgeButtonBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is RelatedContentBlock -> BridgeRelatedContentBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier,
            contentPadding = padding
        )
        is FeedBlock -> BridgeFeedBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier,
            contentPadding = padding
        )
        is FormBlock -> BridgeFormBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is PollBlock -> BridgePollBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is GalleryBlock -> {
            // The gallery's type picks the layout, and both gallery layouts get the modifier and
            // padding as separate arguments.
            when(contentBlock.galleryType) {
                // Carousel galleries use the carousel layout.
                GalleryType.CAROUSEL -> BridgeGalleryCarouselBlockLayout(scope, contentBlock, modifier, padding)
                // Grid galleries use the grid layout.
                GalleryType.GRID -> BridgeGalleryGridBlockLayout(scope, contentBlock, modifier, padding)
                // A preview gallery produces no output from this function, and neither does any
                // other gallery type.
                GalleryType.PREVIEW -> {}
                else -> {}
            }
        }
        is CollectionHeaderBlock -> scope.BridgeCollectionHeaderBlockLayout(
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is CollectionContentBlock -> BridgeCollectionContentBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is LiveBlogBlock -> BridgeLiveBlogBlockLayout(
            scope = scope,
            block = contentBlock,
            modifier = modifier.padding(padding)
        )
        is CampaignBlock, is CustomContentBlock, is ErrorBlock -> {}
        else -> {}
    }
}
