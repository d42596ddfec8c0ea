/*
 * Renders a gallery content block as a horizontally scrolling row of image cards, with an optional
 * title above and an optional image count and sponsor below. The outer layout reads the block and
 * a carousel style, then hands each image, the whole block and the item style to the style's item
 * slot. BridgeGalleryCarouselContentItemLayout is an internal card layout whose parameters match
 * that slot. Tapping a card sends a ShowImage event that carries both the tapped image and its
 * gallery.
 */
package com.cysanix.bridge.ui.compose.blocks

import parameters.ImageParameters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout
import com.cysanix.images.ui.AsyncUrlImageLayout
import events.BridgeEvent
import styles.BridgeGalleryCarouselItemStyle
import com.cysanix.bridge.ui.compose.BridgeTheme
import theme.BridgeThemeScope
import theme.R
import theme.applyTextTransform

@Composable
fun BridgeGalleryCarouselBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.GalleryBlock,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    style: BridgeGalleryCarouselStyle = BridgeTheme.styles.defaultGalleryCarouselStyle
) {
    val images = block.images

    val context = LocalContext.current
    // The count string is keyed only on the block, so it is rebuilt when a different block arrives
    // but not on other recompositions. The number is prefixed by hand and the plural form is
    // chosen for the same size: for 3 images the result is "3 " followed by the quantity text
    // picked for 3.
    val countText = remember(block) {
        "${block.images.size} " + context.resources.getQuantityText(
            R.plurals.image_count,
            block.images.size
        )
    }

    Column(
        modifier = modifier.background(style.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null and empty titles are both skipped, and the 8dp gap is emitted only together with a
        // title, so an untitled gallery starts directly with the row.
        block.title?.takeIf { it.isNotEmpty() }?.let {
            Text(
                text = applyTextTransform(it, style.titleTextTransform),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                style = style.titleTextStyle,
                maxLines = style.titleLines,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The padding is passed as contentPadding rather than as a modifier, so the first and last
        // cards line up with the title and count text while scrolled cards can still reach the
        // row's edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = padding,
            horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)
        ) {
            // Each image is drawn by the style's slot, which receives the image, the whole block
            // and the item style.
            items(images) { style.itemSlot(it, block, style.itemStyle) }
        }
        // The spacer and count text appear only when the style enables them, though countText is
        // computed either way.
        if (style.showImageCount) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                text = countText,
                style = style.imageCountTextStyle
            )
        }
        // A single sponsor is wrapped in a one-item list and centred horizontally through the
        // Column scope's align.
        block.sponsor?.let {
            BridgeSponsorLayout(
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                sponsors = listOf(it),
                textStyle = BridgeTheme.typography.sponsorTitle
            )
        }
    }
}

/**
 * A clickable Card with onClick needs the experimental Material opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BridgeGalleryCarouselContentItemLayout(
    image: ContentBlock.ImageBlock,
    gallery: ContentBlock.GalleryBlock,
    style: BridgeGalleryCarouselItemStyle
) {
    // The card takes its fixed size, shape and colour from the item style, and a click dispatches
    // ShowImage with this image and its parent gallery.
    Card(
        modifier = Modifier
            .size(style.size),
        shape = style.shape,
        backgroundColor = style.backgroundColor,
        onClick = {
            ICBridgeUICompose.dispatchEvent(
                BridgeEvent.ShowImage(
                    image,
                    gallery
                )
            )
        }
    ) {
        Column {
            // The image area is cropped to a 16:9 ratio; the thumbnail URL is preferred, and the
            // full image URL is used only when the thumbnail is null.
            AsyncUrlImageLayout(
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .fillMaxWidth(),
                url = image.thumbnailUrl ?: image.imageUrl,
                animate = true,
                imageParameters = ImageParameters(null, contentScale = ContentScale.Crop)
            )
            // A caption is shown on one ellipsized line and is omitted when null or empty, which
            // leaves the card as the image alone.
            image.caption?.takeIf { it.isNotEmpty() }?.let { caption ->
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = caption,
                    style = style.captionStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
