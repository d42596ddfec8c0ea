/*
 * Renders a video content block as a column: an optional title, a clickable card holding the
 * thumbnail with an overlaid scrim, play icon and duration plus an optional caption, then an
 * optional sponsor line. Colors, shapes and text styles all come from a BridgeVideoBlockStyle,
 * which defaults to the theme's video style. A tap on the card is turned into a BridgeEvent and
 * dispatched through ICBridgeUICompose.
 */
package com.cysanix.bridge.ui.compose.blocks

import parameters.ImageParameters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import bridgeui.R
import theme.applyTextTransform
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout
import com.cysanix.bridge.ui.compose.util.formatDuration
import com.cysanix.images.ui.AsyncUrlImageLayout
import events.BridgeEvent

/**
 * The opt-in is needed for the Material Card overload that takes onClick, which is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BridgeThemeScope.BridgeVideoBlockLayout(
    block: ContentBlock.VideoBlock,
    modifier: Modifier = Modifier,
    style: BridgeVideoBlockStyle = BridgeTheme.styles.defaultVideoStyle,
) {
    // Formatting runs once per block instance and is cached across recompositions, and a new block
    // object triggers a fresh format; a null result shows as an empty duration text.
    val duration = remember(block) { block.msDuration.formatDuration() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The title and the 8dp gap below it are emitted only when the block has a title, so an
        // untitled block starts directly with the card.
        block.title?.let { title ->
            Text(
                text = applyTextTransform(title, style.titleTextTransform),
                style = style.titleTextStyle,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The whole card is the tap target; when fromBlock returns null, the tap dispatches
        // nothing.
        Card(
            onClick = {
                BridgeEvent.VideoClick.fromBlock(block)?.let { ICBridgeUICompose.dispatchEvent(it) }
            },
            shape = style.cardShape,
            backgroundColor = style.cardColor,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Box draws its children in declaration order, so the thumbnail is at the bottom,
                // the scrim covers its lower 120dp, and the icon and duration sit on top of the
                // scrim; moving the image after them would hide the overlays.
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    // Crop scaling fills the full card width by trimming the thumbnail rather than
                    // leaving empty bands.
                    AsyncUrlImageLayout(
                        modifier = Modifier.fillMaxWidth(),
                        url = block.videoThumbnail,
                        animate = true,
                        imageParameters = ImageParameters(
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                        ),
                    )
                    // Scrim
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(120.dp)
                            .background(
                                brush = style.scrimGradient,
                            ),
                    )
                    // Play Icon
                    Icon(
                        painter = painterResource(id = R.drawable.play_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(16.dp)
                            .size(48.dp),
                        tint = style.playIconColor,
                    )
                    // Duration
                    Text(
                        text = duration ?: "",
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(16.dp),
                        style = style.durationTextStyle,
                    )
                }
                // A null, empty or whitespace-only caption produces no text and no 16dp padding,
                // so the card ends right after the thumbnail.
                if (!block.caption.isNullOrBlank()) {
                    Text(
                        text = block.caption ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        style = style.descriptionTextStyle,
                    )
                }
            }
        }
        // The single sponsor is wrapped in a one-element list for BridgeSponsorLayout and centered
        // horizontally, unlike the start-aligned title and card.
        block.sponsor?.let { sponsor ->
            BridgeSponsorLayout(
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentWidth().align(Alignment.CenterHorizontally),
                sponsors = listOf(sponsor),
                textStyle = BridgeTheme.typography.caption,
            )
        }
    }
}
