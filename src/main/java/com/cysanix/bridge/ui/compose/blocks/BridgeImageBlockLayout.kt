/*
 * Lays out an image content block as a column: an optional title, a clickable card holding the
 * image and an optional caption, then an optional sponsor aligned to the end. Each visible part is
 * chosen by whether the matching ContentBlock.ImageBlock field is set. Colours, shapes and text
 * styles come from a BridgeImageBlockStyle, which by default is the theme's defaultImageStyle.
 * Tapping the card passes both the web link and the deep link to bridgeWebOrDeepLinkHandler, which
 * decides where to go.
 */
package com.cysanix.bridge.ui.compose.blocks

import com.cysanix.images.ui.AsyncUrlImageLayout
import parameters.ImageParameters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout
import com.cysanix.bridge.ui.compose.util.bridgeWebOrDeepLinkHandler


import com.cysanix.bridge.ui.compose.BridgeTheme
import theme.BridgeThemeScope
import theme.R
import theme.applyTextTransform

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BridgeImageBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.ImageBlock,
    modifier: Modifier = Modifier,
    style: BridgeImageBlockStyle = BridgeTheme.styles.defaultImageStyle
) {
    // The overlay icon is shown when either kind of link is set, but the card below gets its click
    // handler in every case.
    val showIcon = block.link != null || block.deepLink != null

    Column(
        modifier = modifier
    ) {
        if (block.title != null) {
            Text(
                text = applyTextTransform(block.title ?: "", style.titleTextTransform),
                style = style.titleTextStyle
            )
            // The gap is added only with a title, so a block without a title starts directly with
            // the card.
            Spacer(modifier = Modifier.height(8.dp))
        }
        Card(
            onClick = { bridgeWebOrDeepLinkHandler(block.link, block.deepLink) },
            shape = style.cardShape,
            backgroundColor = style.cardColor
        ) {
            Column {
                Box {
                    // The thumbnail is used in preference to the full image URL. The minimum
                    // height of 1dp keeps the image box from measuring to zero height.
                    AsyncUrlImageLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 1.dp),
                        url = block.thumbnailUrl ?: block.imageUrl,
                        useCache = true,
                        imageParameters = ImageParameters(contentDescription = null, contentScale = ContentScale.FillWidth)
                    )
                    // Linked images get an overlay icon in the centre
                    if (showIcon) {
                        Icon(
                            painter = painterResource(id = R.drawable.play_button),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center),
                            tint = Color.White
                        )
                    }
                }
                // A blank caption such as "  " is skipped, so the card never shows an empty padded
                // text row.
                if (!block.caption.isNullOrBlank()) {
                    Text(
                        text = block.caption ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        style = style.descriptionTextStyle
                    )
                }
            }
        }
        // Copying the property to a local lets the null check smart-cast it, so it can be passed
        // to listOf as non-null.
        val sponsor = block.sponsor
        if (sponsor != null) {
            // Alignment.End applies within the parent Column, so the sponsor sits at the trailing
            // edge under the card.
            BridgeSponsorLayout(
                Modifier
                    .padding(8.dp)
                    .wrapContentSize()
                    .align(Alignment.End),
                listOf(sponsor),
                BridgeTheme.typography.sponsorTitle
            )
        }
    }
}
