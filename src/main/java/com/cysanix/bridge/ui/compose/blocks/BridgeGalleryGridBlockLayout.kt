/*
 * Draws a gallery block as a titled grid of image cards, two per row, with an optional sponsor row
 * at the end. BridgeGalleryGridBlockLayout splits the images into rows of two and hands each row
 * to GridRowBlockLayout. That function calls the style's itemSlot once per image, giving each one
 * equal weight. BridgeGalleryGridContentItemLayout draws one card with an image and an optional
 * caption, and sends a BridgeEvent.Trigger when the card is tapped.
 */
package com.cysanix.bridge.ui.compose.blocks

import parameters.ImageParameters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout
import com.cysanix.images.ui.AsyncUrlImageLayout

import events.BridgeEvent


import styles.BridgeGalleryGridItemStyle

import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import theme.applyTextTransform

/**
 * A null title becomes an empty string, so a Text is still emitted. If the gallery has no images,
 * chunked gives no rows and only the title, the spacer and any sponsor are drawn.
 */
@Composable
fun BridgeGalleryGridBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.GalleryBlock,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    style: BridgeGalleryGridStyle = BridgeTheme.styles.defaultGalleryGridStyle
) {
    Column(
        modifier = modifier.padding(contentPadding),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = applyTextTransform(block.title ?: "", style.titleTextTransform),
            style = style.titleTextStyle,
            maxLines = style.titleLines,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.size(8.dp))

        // Images are laid out two per row
        val rows = block.images.chunked(2)
        // Example: 5 images give rows of sizes [2, 2, 1], with item spacing placed only between
        // rows, so there are 2 vertical gaps and none after the last row.
        rows.forEachIndexed { index, rowItems ->
            GridRowBlockLayout(
                items = rowItems,
                gallery = block,
                style = style
            )
            if (index != rows.lastIndex) {
                Spacer(modifier = Modifier.size(style.itemSpacing))
            }
        }

        val sponsor = block.sponsor
        if (sponsor != null) {
            // The sponsor is placed at the column's end edge and wraps its own width instead of
            // filling the row.
            BridgeSponsorLayout(
                Modifier
                    .padding(8.dp)
                    .wrapContentWidth()
                    .align(Alignment.End),
                listOf(sponsor),
                BridgeTheme.typography.body
            )
        }
    }
}

/**
 * chunked(2) never yields an empty list, so first() always has an element, and a row holds one or
 * two items.
 */
@Composable
private fun GridRowBlockLayout(
    items: List<ContentBlock.ImageBlock>,
    gallery: ContentBlock.GalleryBlock,
    style: BridgeGalleryGridStyle
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        val first = items.first()
        val second = items.getOrNull(1)

        style.itemSlot(
            Modifier.weight(1f),
            first,
            gallery,
            style.itemStyle
        )

        // The middle spacer is drawn even when the row has a single item. Together with the
        // weighted placeholder below, this gives a lone last image the same width as the images in
        // full rows.
        Spacer(modifier = Modifier.width(style.itemSpacing))

        if (second != null) {
            style.itemSlot(
                Modifier.weight(1f),
                second,
                gallery,
                style.itemStyle
            )
        } else {
            // An empty weighted spacer takes the missing second item's share, so a lone image does
            // not stretch across the whole row.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BridgeGalleryGridContentItemLayout(
    modifier: Modifier,
    image: ContentBlock.ImageBlock,
    gallery: ContentBlock.GalleryBlock,
    style: BridgeGalleryGridItemStyle
) {
    // A tap sends the whole gallery together with the tapped image, so a handler can tell which
    // image in which gallery was chosen.
    Card(
        onClick = {
            ICBridgeUICompose.dispatchEvent(
                BridgeEvent.Trigger(gallery, image)
            )
        },
        modifier = modifier,
        shape = style.shape,
        backgroundColor = style.backgroundColor
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AsyncUrlImageLayout(
                modifier = Modifier.fillMaxWidth(),
                url = image.thumbnailUrl ?: image.imageUrl,
                animate = true,
                imageParameters = ImageParameters(null, Alignment.Center, ContentScale.Fit)
            )

            // The caption is drawn only when it is neither null nor empty, so cards without a
            // caption are just the image. The elvis fallback only satisfies the nullable type.
            if (!image.caption.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    text = image.caption ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style.captionTextStyle,
                )
            }
        }
    }
}
