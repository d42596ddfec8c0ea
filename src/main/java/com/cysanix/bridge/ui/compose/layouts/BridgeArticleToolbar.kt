/*
 * Renders a 56dp-tall article top bar with a back button, a one-line title and an optional share
 * button, laid out left to right inside a themed Surface. The back button calls the activity's
 * OnBackPressedDispatcher, taken from the composition local. The share button sends a ShareArticle
 * event through ICBridgeUICompose.dispatchEvent. The Surface sets the content color to BridgeTheme
 * onSurface, and the icons and title pick it up through LocalContentColor.
 */
package com.cysanix.bridge.ui.compose.layouts

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import events.BridgeEvent
import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import bridgeui.R
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.ui.compose.ICBridgeUICompose

@Composable
fun BridgeArticleToolbar(
    scope: BridgeThemeScope,
    article: Article?,
    showShare: Boolean,
    elevation: Dp = 4.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp)
) {
    // No dispatcher owner may be present in the composition, so the dispatcher is nullable; the
    // back button then does nothing when tapped.
    val backDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = BridgeTheme.colors.surface,
        contentColor = BridgeTheme.colors.onSurface,
        elevation = elevation
    ) {
        // Padding comes before height in the chain, so 56dp is the inner content height; the bar's
        // full height is 56dp plus the vertical contentPadding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(painterResource(R.drawable.ic_back), null, tint = LocalContentColor.current)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the title all the width left after the fixed icons and spacers. A
            // long title is cut to one line with an ellipsis rather than pushing the share button
            // off. A null article shows an empty title.
            Text(
                modifier = Modifier.weight(1f),
                text = article?.title ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BridgeTheme.typography.h6,
                color = LocalContentColor.current
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The share button needs both the flag and an article. The smart-cast non-null article
            // is captured by the click lambda and wrapped in ShareArticle.
            if (showShare && article != null) {
                IconButton(onClick = {
                    ICBridgeUICompose.dispatchEvent(
                        BridgeEvent.ShareArticle(article)
                    )
                }) {
                    Icon(painterResource(R.drawable.ic_share), null, tint = LocalContentColor.current)
                }
            }
        }
    }
}
