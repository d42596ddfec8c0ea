/*
 * Lays out a sponsors heading followed by one item per sponsor in a wrapping FlowRow, so items
 * move to a new line when the width runs out. Items are spaced 8dp apart on both axes and centered
 * vertically within each line. Each item shows the sponsor's image if it has a non-empty imageUrl,
 * otherwise its text. Tapping an item dispatches an OpenLink event through ICBridgeUICompose.
 */
package com.cysanix.bridge.ui.compose.layouts

import parameters.ImageParameters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import events.BridgeEvent
import bridgeui.R
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.images.ui.AsyncUrlImageLayout

// Shows the sponsor's image, or its text when it has no image.
@Composable
private fun BridgeSponsorItem(
    modifier: Modifier = Modifier,
    sponsor: Sponsor,
    textStyle: TextStyle
) {
    // The image takes priority, and an empty URL counts as no image. A sponsor with both shows
    // only the image. A sponsor with neither emits nothing, so it takes no space and has no tap
    // target.
    if (!sponsor.imageUrl.isNullOrEmpty()) {
        // matchHeightConstraintsFirst makes the width follow from the 48dp height: 48 × 16/9 ≈
        // 85.3dp wide.
        AsyncUrlImageLayout(
            modifier = modifier
                .height(48.dp)
                .aspectRatio(16f / 9f, matchHeightConstraintsFirst = true),
            url = sponsor.imageUrl,
            animate = true,
            imageParameters = ImageParameters(contentDescription = null, contentScale = ContentScale.Fit)
        )
    } else if (sponsor.text != null) {
        // wrapContentSize centers the text inside the 48dp-high box given by the caller's
        // modifier.
        Text(
            sponsor.text ?: "",
            modifier = modifier.wrapContentSize(Alignment.Center),
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

@Composable
fun BridgeSponsorLayout(
    modifier: Modifier = Modifier,
    sponsors: List<Sponsor>,
    textStyle: TextStyle
) {
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center
    ) {
        // The heading is an ordinary first child, so it wraps and aligns like any sponsor item.
        Text(
            text = stringResource(id = R.string.sponsors_heading),
            style = textStyle
        )
        sponsors.forEach { sponsor ->
            BridgeSponsorItem(
                modifier = Modifier
                    .height(48.dp)
                    .clickable {
                        // A sponsor with no link still dispatches OpenLink, with an empty string
                        // as the link.
                        ICBridgeUICompose.dispatchEvent(
                            BridgeEvent.OpenLink(sponsor.link ?: "")
                        )
                    },
                sponsor = sponsor,
                textStyle = textStyle
            )
        }
    }
}
