/*
 * Renders a live-blog content block as a themed card: a surface holding an optional title with a
 * pulsing live marker, an optional live-blog sponsor, an optional summary and a full-width button
 * that dispatches a LiveBlogBlockSelected event through ICBridgeUICompose. Colours, fonts and the
 * button's corner shape come from the block's optional theme, and each falls back to a BridgeTheme
 * default when the theme or that field is absent. A second sponsor, the content block sponsor, is
 * placed below the card and aligned to the end. PulsatingIcon draws the animated live marker from
 * an infinite transition.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import bridgeui.R
import com.cysanix.bridge.ui.compose.parseHexColor
import com.cysanix.bridge.ui.compose.bridgeTextStyle

import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout

import events.BridgeEvent

@Composable
fun BridgeLiveBlogBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.LiveBlogBlock,
    modifier: Modifier = Modifier
) {
    val theme = block.theme
    // Elevation applies only when postShadow is explicitly true, so a null theme or a null flag
    // gives a flat surface.
    val elevation = if (theme?.postShadow == true) 8.dp else 0.dp
    // A missing theme, general section or colour string leaves the card on the default surface
    // colour.
    val backgroundColor = theme?.general?.backgroundColor?.let {
        parseHexColor(it)
    } ?: BridgeTheme.colors.surface
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            color = backgroundColor,
            elevation = elevation
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The live marker sits inside this title row, so a block with isLive set but no
                // title shows no marker.
                block.title?.let { title ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        if (block.isLive) {
                            PulsatingIcon(
                                color = theme?.general?.iconColor?.let { parseHexColor(it) }
                                    ?: BridgeTheme.colors.primary,
                                modifier = Modifier.size(16.dp).align(Alignment.CenterVertically)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        Text(
                            text = title,
                            style = bridgeTextStyle(
                                font = theme?.titleFont,
                                fontColor = theme?.general?.fontColor?.let { parseHexColor(it) }
                                    ?: BridgeTheme.colors.onSurface
                            )
                        )
                    }
                }
                // BridgeSponsorLayout takes a list, so the single sponsor is wrapped in a
                // one-element list.
                block.liveBlogSponsor?.let { sponsor ->
                    BridgeSponsorLayout(
                        modifier = Modifier.align(Alignment.Start),
                        sponsors = listOf(sponsor),
                        textStyle = bridgeTextStyle(
                            font = theme?.bodyFont,
                            fontColor = theme?.general?.fontColor?.let { parseHexColor(it) }
                                ?: BridgeTheme.colors.onSurface
                        )
                    )
                }
                block.summary?.let { summary ->
                    Text(
                        text = summary,
                        style = bridgeTextStyle(
                            font = theme?.bodyFont,
                            fontColor = theme?.general?.fontColor?.let { parseHexColor(it) }
                                ?: BridgeTheme.colors.onSurface
                        )
                    )
                }
                // The column already adds 8dp between children, so this spacer widens the gap
                // above the button to 24dp: 8 before the spacer, 8 for the spacer itself and 8
                // after it.
                Spacer(Modifier.height(8.dp))

                val buttonColor = theme?.keyEvent?.backgroundColor?.let { parseHexColor(it) }
                    ?: BridgeTheme.colors.primary
                // SMOOTH gives 4dp corners, PILL gives fully rounded ends, and any other value,
                // including a null theme, gives square corners.
                val shape = when (theme?.postCardStyle) {
                    BridgeThemeRadius.SMOOTH -> RoundedCornerShape(4.dp)
                    BridgeThemeRadius.PILL -> CircleShape
                    else -> RectangleShape
                }
                // The click handler sends the whole block along with its clientId as the entry id,
                // so a receiver has both.
                Button(
                    onClick = {
                        ICBridgeUICompose.dispatchEvent(
                            BridgeEvent.LiveBlogBlockSelected(
                                contentBlock = block,
                                entryId = block.clientId
                            )
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = shape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = buttonColor
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.lbl_bridge_live_blog_block_layout),
                        style = bridgeTextStyle(
                            font = theme?.titleFont,
                            fontColor = theme?.keyEvent?.fontColor?.let { parseHexColor(it) }
                                ?: BridgeTheme.colors.onSurface
                        ),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        // This gap lies outside the surface and is added even when there is no content block
        // sponsor below it.
        Spacer(Modifier.height(8.dp))

        // Display content block sponsor
        block.contentBlockSponsor?.let { sponsor ->
            BridgeSponsorLayout(
                modifier = Modifier.wrapContentWidth().align(Alignment.End),
                sponsors = listOf(sponsor),
                textStyle = BridgeTheme.typography.body1
            )
        }
    }
}

@Composable
private fun PulsatingIcon(color: Color, modifier: Modifier = Modifier) {
    // The transition is remembered across recompositions, so the pulse keeps running instead of
    // restarting each time the card recomposes.
    val transition = rememberInfiniteTransition()
    // Pulse climbs from 0 to 1 over 1000 ms and then restarts from 0 under the default repeat
    // mode.
    val pulse by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1000))
    )
    Canvas(modifier = modifier) {
        // Without a radius, drawCircle uses half the smaller canvas side, so this solid dot fills
        // the 16dp box.
        drawCircle(color, center = center)
        // The ring's radius is width times pulse, and its alpha is 1 minus pulse. On a 16dp canvas
        // at pulse 0.5 the radius is 8dp and the alpha 0.5. At pulse 1 the radius reaches 16dp,
        // twice the dot's, reaching past the canvas edge, while the ring fades out fully.
        drawCircle(color, size.width * pulse, center, alpha = 1 - pulse)
    }
}
