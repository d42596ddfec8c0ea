/*
 * Renders a titled, horizontally scrolling row of video cards, with an optional way into the full
 * list. VideoCarouselLayout reads the item's title resource and its items list, and builds one
 * VideoCardLayout per video. When the item is the ViewAll variant, it also adds a ViewAllCard at
 * the end of the row and a full-width button below it. Both view-all targets call the same
 * onViewAllClicked with the whole carousel item, while a card tap passes only the tapped
 * VideoItem.
 */
package com.cysanix.football.brentford.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanix.football.brentford.entities.VideoCarouselItem
import com.cysanix.football.brentford.entities.VideoItem
import theme.AppTheme

/**
 * The title must be a string resource id, because it is resolved through stringResource and then
 * uppercased. The modifier is applied only to the outer Column, not to the cards or the button.
 */
@Composable
fun VideoCarouselLayout(
    videoCarouselItem: VideoCarouselItem,
    onClick: (VideoItem) -> Unit,
    modifier: Modifier = Modifier,
    onViewAllClicked: (VideoCarouselItem) -> Unit,
    showLiveIndicator: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(videoCarouselItem.title).uppercase(),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTheme.typography.h6,
            color = AppTheme.colors.onSurface
        )

        Spacer(modifier = Modifier.height(16.dp))

        // contentPadding insets only the first and last cards by 16.dp, so they line up with the
        // title yet can scroll to the screen edge. spacedBy adds 16.dp between neighbours only, so
        // three cards give two gaps.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)
        ) {
            // showLiveIndicator is passed to every card alike.
            items(videoCarouselItem.items) { videoItem ->
                VideoCardLayout(
                    modifier = Modifier.width(280.dp),
                    videoItem = videoItem,
                    onClick = { onClick(videoItem) },
                    width = 24.dp,
                    showLiveIndicator = showLiveIndicator
                )
            }

            // A smart cast narrows the item to ViewAll here. For any other variant the row holds
            // only the video cards and no button follows.
            if (videoCarouselItem is VideoCarouselItem.ViewAll) {
                item {
                    ViewAllCard(videoCarouselItem, onViewAllClicked)
                }
            }
        }

        if (videoCarouselItem is VideoCarouselItem.ViewAll) {
            Spacer(modifier = Modifier.height(16.dp))

            // heightIn keeps the button at least 48.dp tall. Because padding comes after
            // fillMaxWidth, the 16.dp margins are taken from inside the full width.
            Button(
                onClick = { onViewAllClicked(videoCarouselItem) },
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.colors.primary,
                    contentColor = AppTheme.colors.onPrimary
                ),
                content = ComposableSingletons.VideoCarouselLayoutKt.lambda2
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ViewAllCard(
    videoCarouselItem: VideoCarouselItem,
    onViewAllClicked: (VideoCarouselItem) -> Unit
) {
    // The card is 280.dp wide, matching the video cards in the row. The whole card is clickable
    // and passes the carousel item on unchanged.
    Card(
        onClick = { onViewAllClicked(videoCarouselItem) },
        modifier = Modifier
            .height(272.dp)
            .width(280.dp),
        shape = RectangleShape,
        backgroundColor = AppTheme.colors.surface,
        content = ComposableSingletons.VideoCarouselLayoutKt.lambda1
    )
}
