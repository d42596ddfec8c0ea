/*
 * Renders a clickable video card: a 16:9 thumbnail with a dark lower gradient, a centred play
 * icon, an optional live badge at the top right and an optional duration at the bottom right,
 * followed by a title and a caption row with provider and date. The whole card sits inside one
 * Surface, so a tap anywhere calls onClick. The thumbnail Box stacks its children in declaration
 * order, so each later child draws over the thumbnail and the gradient. The date string is built
 * once per date value and reused across recompositions.
 */
package com.cysanix.football.brentford.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysanix.football.brentford.entities.VideoItem
import com.cysanix.images.ui.AsyncUrlImageLayout
import com.belralin.icutils.utils.minTextLinesHeight
import parameters.ImageParameters
import java.time.format.DateTimeFormatter
import resources.Drawables
import resources.RawResources
import resources.StringResources
import theme.AppTheme

/**
 * The opt-in is needed because the Material Surface overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VideoCardLayout(
    modifier: Modifier = Modifier,
    videoItem: VideoItem,
    onClick: () -> Unit,
    width: Dp,
    showLiveIndicator: Boolean = false,
) {
    // Keyed on the date, so formatting reruns only when the date changes. A null date gives an
    // empty string, and the date Text is still laid out. With "dd MMMM", day 5 prints as "05"
    // followed by the full month name in the default locale.
    val date = remember(videoItem.date) {
        videoItem.date?.format(DateTimeFormatter.ofPattern("dd MMMM")) ?: ""
    }

    // RectangleShape keeps the card's corners square, unlike the rounded live pill below.
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = RectangleShape,
        color = AppTheme.colors.surface
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The thumbnail sets the height of the Box. At a width of 320dp the 16:9 ratio
                // gives 180dp. The gradient that follows uses a ratio of 3.2, so it covers the
                // bottom 100dp of that image. Crop fills the frame without letterboxing.
                AsyncUrlImageLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 16f / 9f),
                    url = videoItem.thumbnailUrl,
                    imageParameters = ImageParameters(null, contentScale = ContentScale.Crop)
                )

                // Gradient over the lower part of the thumbnail
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 3.2f)
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black
                                )
                            )
                        )
                )

                // The badge appears only when the caller asks for it. isLive then picks an
                // endlessly looping animation or a static uppercase text pill.
                if (showLiveIndicator) {
                    if (videoItem.isLive) {
                        // composition is delegated state that loads the raw resource
                        // asynchronously. The card recomposes once parsing finishes.
                        val composition by rememberLottieComposition(
                            spec = LottieCompositionSpec.RawRes(RawResources.liveAnimation)
                        )

                        // A height of 32dp with a 5:2 ratio makes the animation 80dp wide. The 8dp
                        // padding keeps it off the top-right corner.
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(8.dp)
                                .height(32.dp)
                                .aspectRatio(ratio = 5f / 2f),
                            iterations = LottieConstants.IterateForever
                        )
                    } else {
                        // Modifier order matters here. The first padding offsets the pill from the
                        // corner. clip and background then shape only the pill. The last padding
                        // spaces the text inside it.
                        Text(
                            modifier = Modifier
                                .padding(8.dp)
                                .align(Alignment.TopEnd)
                                .clip(RoundedCornerShape(16.dp))
                                .background(AppTheme.colors.surface)
                                .padding(8.dp),
                            text = stringResource(StringResources.live).uppercase(),
                            color = AppTheme.colors.onPrimary,
                            style = AppTheme.typography.overline
                        )
                    }
                }

                // The play icon is a square of the given width, with 16dp of padding around it.
                Image(
                    painter = painterResource(Drawables.playIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(16.dp)
                        .size(width)
                )

                // The duration is drawn only when it is neither null nor empty. It is kept to one
                // line with an ellipsis in the bottom-right corner.
                if (videoItem.duration.isNullOrEmpty().not()) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(16.dp),
                        text = videoItem.duration,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // A null title renders as empty text. Titles longer than three lines are cut off with
            // an ellipsis.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .minTextLinesHeight(3, AppTheme.typography.body1),
                text = videoItem.title ?: "",
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )

            Spacer(modifier = Modifier.height(8.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The provider name and its 16dp spacer are skipped together, so without a
                // provider the date starts at the row's left edge.
                if (videoItem.provider.name.isNullOrEmpty().not()) {
                    Text(
                        text = videoItem.provider.name.uppercase(),
                        color = AppTheme.colors.onSurface,
                        style = AppTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Spacer(modifier = Modifier.width(16.dp))
                }

                Text(
                    text = date,
                    color = AppTheme.colors.onSurface,
                    style = AppTheme.typography.caption
                )
            }

            // This closing 16dp spacer matches the one above the title and leaves equal space
            // below the caption row.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
