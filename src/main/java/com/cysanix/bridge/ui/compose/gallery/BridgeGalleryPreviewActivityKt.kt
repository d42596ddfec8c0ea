/*
 * Shows a content block's images as a full-screen, swipeable gallery. A close button sits on top
 * of the pages, and a previous/next bar sits below them. BridgeGalleryPreviewScreen owns one
 * PagerState, seeded from initialPage. The pager reads that state to pick which image to lay out,
 * and the navigation bar reads its current page and page count to print the counter. The bar's
 * buttons pass the same state to two scroll helpers, which start animated scrolls in the screen's
 * coroutine scope. Each page is drawn by GalleryImageLayout, and every color, shape and text style
 * comes from the style object.
 */
package com.cysanix.bridge.ui.compose.gallery

import parameters.ImageParameters

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import theme.applyTextTransform
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.util.bridgeWebOrDeepLinkHandler
import com.cysanix.images.ui.AsyncUrlImageLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cysanix.bridge.R

/**
 * Full-screen gallery preview that opens on initialPage and reports only a close request through
 * onClose; page changes stay inside this screen.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
internal fun BridgeGalleryPreviewScreen(
    galleryBlock: ContentBlock.GalleryBlock,
    style: BridgeGalleryPreviewStyle,
    initialPage: Int,
    onClose: () -> Unit
) {
    // The scope belongs to this composition, so scroll animations started from button clicks are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // initialPage is used only when the state is first created; a later change to the argument
    // does not move the remembered pager.
    val pagerState = rememberPagerState(initialPage)

    // The background is applied before systemBarsPadding, so the color fills behind the system
    // bars while the close button and navigation bar are inset away from them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(style.backgroundColor)
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // Drawn above the pager content
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(horizontal = 16.dp)
                .zIndex(2f)
                .clip(CircleShape)
                .background(style.closeButtonBackgroundColor)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = style.closeButtonContentColor
            )
        }
        // The pager is stacked above the navigation bar; weight(1f) lets the pager take all height
        // left after the bar is measured.
        Column {
            // No overscroll effect on the pager
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                // The page count equals the number of images, and each page index is used directly
                // as an index into galleryBlock.images.
                HorizontalPager(
                    count = galleryBlock.images.size,
                    modifier = Modifier
                        .weight(1f),
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    itemSpacing = 16.dp
                ) { page ->
                    GalleryImageLayout(
                        imageBlock = galleryBlock.images[page],
                        style = style,
                    )
                }
            }
            // The index passed here is zero-based; the bar adds one for display, so currentPage 2
            // of 5 shows 3 and 5.
            GalleryNavigationLayout(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                pageIndex = pagerState.currentPage,
                pageCount = pagerState.pageCount,
                textStyle = style.navigationTextStyle,
                tint = style.buttonIconTint,
                onPrevious = {
                    coroutineScope.scrollToPreviousPage(pagerState)
                },
                onNext = {
                    coroutineScope.scrollToNextPage(pagerState)
                }
            )
        }
    }
}

/**
 * Moves one page forward and clamps at the last index; with 5 pages and index 4, the target 5 is
 * coerced back to 4, so the pager re-animates to the page it is already on.
 */
@OptIn(ExperimentalPagerApi::class)
private fun CoroutineScope.scrollToNextPage(pagerState: PagerState) {
    launch {
        // The current page is read when the coroutine runs, not at click time, so each tap
        // computes its target from the page current at that moment.
        val from = pagerState.currentPage
        val to = (from + 1).coerceAtMost(pagerState.pageCount - 1)
        pagerState.animateScrollToPage(to)
    }
}

/**
 * Moves one page back and clamps at 0, so tapping previous on the first page leaves the pager on
 * page 0.
 */
@OptIn(ExperimentalPagerApi::class)
private fun CoroutineScope.scrollToPreviousPage(pagerState: PagerState) {
    launch {
        val from = pagerState.currentPage
        val to = (from - 1).coerceAtLeast(0)
        pagerState.animateScrollToPage(
            page = to
        )
    }
}

/**
 * Lays out one gallery page: an optional title, then a clickable card holding the image, a link
 * marker and an optional caption.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GalleryImageLayout(
    modifier: Modifier = Modifier,
    imageBlock: ContentBlock.ImageBlock,
    style: BridgeGalleryPreviewStyle
) {
    val configuration = LocalConfiguration.current
    // Keyed on imageBlock, so the check runs again only when a different block is passed; either
    // kind of link is enough to show the marker.
    val hasLink = remember(imageBlock) { (imageBlock.link != null) || (imageBlock.deepLink != null) }
    // Landscape scales the image to the available height and portrait scales it to the width, so
    // the image fits the constrained side of the screen.
    val contentScale = if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        ContentScale.FillHeight else ContentScale.FillWidth
    val cardShape = style.cardShape

    Column(
        modifier = modifier
    ) {
        // The title and its 8dp gap appear only when the title is non-null.
        imageBlock.title?.let { title ->
            Text(
                text = applyTextTransform(title, style.titleTextTransform),
                style = style.titleTextStyle
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The card stays clickable even when hasLink is false; both link values, either possibly
        // null, are passed straight to the shared handler. Zero elevation leaves only the shape
        // and color to set the card apart.
        Card(
            onClick = {
                bridgeWebOrDeepLinkHandler.invoke(imageBlock.link, imageBlock.deepLink)
            },
            shape = cardShape,
            backgroundColor = style.cardColor,
            elevation = 0.dp
        ) {
            Column {
                // In landscape the image box takes the remaining height of the card's column, so
                // the caption keeps its natural size below it; in portrait the box wraps the
                // image.
                Box(
                    modifier = (if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        Modifier.weight(1f) else Modifier)
                        .align(Alignment.CenterHorizontally)
                ) {
                    AsyncUrlImageLayout(
                        modifier = Modifier.heightIn(min = 1.dp),
                        url = imageBlock.imageUrl,
                        animate = true,
                        imageParameters = ImageParameters(
                            contentDescription = null,
                            contentScale = contentScale
                        )
                    )
                    // The marker is drawn after the image inside the same Box, so it overlays the
                    // image's top-end corner.
                    if (hasLink) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_link),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.TopEnd),
                            tint = Color.White
                        )
                    }
                }

                // The caption is shown only when it is non-null and contains a non-whitespace
                // character; orEmpty only satisfies the nullable type here.
                if (imageBlock.caption.isNullOrBlank().not()) {
                    Text(
                        text = imageBlock.caption.orEmpty(),
                        modifier = Modifier.padding(16.dp),
                        style = style.descriptionTextStyle
                    )
                }
            }
        }
    }
}

/**
 * Row made of a previous button, a page counter and a next button; it renders the numbers it is
 * given and does not check their range.
 */
@Composable
private fun GalleryNavigationLayout(
    modifier: Modifier = Modifier,
    pageIndex: Int,
    pageCount: Int,
    textStyle: TextStyle,
    tint: Color,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    // The format receives the one-based position and the total, for example index 0 of 3 becomes
    // the arguments 1 and 3.
    val galleryNavigation = stringResource(
        id = R.string.gallery_navigation,
        pageIndex + 1,
        pageCount
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each button keeps at least a 48dp touch area while the chevron itself is drawn at 24dp.
        IconButton(
            onClick = onPrevious,
            modifier = Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = tint
            )
        }

        Text(
            text = galleryNavigation,
            style = textStyle
        )

        IconButton(
            onClick = onNext,
            modifier = Modifier.sizeIn(minWidth = 48.dp, minHeight = 48.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = tint
            )
        }
    }
}
