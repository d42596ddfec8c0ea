/*
 * Renders an image-choice poll as a horizontally paged carousel inside a column, and caches choice
 * images in a state list held by the object. composeImagePicker picks a start page based on
 * whether the poll has closed. Arrow taps go through selectPage and swipes scroll the pager
 * directly. A label and one dot per choice, drawn over the pager, follow the pager's current page.
 * getImage serves bitmaps by url: it returns a cached bitmap, or starts a background download on a
 * miss and returns null until the list gains the entry. The cache lives on the object, so every
 * picker shares it.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobileapp.R
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Composable card content for an image picker */
object ImagePicker {

    /** cache of loaded images keyed by url so they aren't loaded again */
    private val images = mutableStateListOf<Pair<String, Bitmap>>()

    /** Returns the cached image for the url, starting a background load the first time it is requested */
    @Composable
    fun getImage(f: FeedbackConvenience, url: String?, scope: CoroutineScope): Bitmap? {
        if (url == null) {
            return images.find { it.first == url }!!.second
        }
        else if (images.none { it.first == url }) {
            // In preview mode no network is used: the app icon is cached under the url right away,
            // so the find below returns it in this same call.
            if (f.isPreviewMode) {
                images.add(url to ImageBitmap.imageResource(R.drawable.app_icon).asAndroidBitmap())
            } else {
                // Download and decode run on the IO dispatcher so composition never blocks; launch
                // returns at once, so the find below usually still sees no entry and returns null
                // for this call.
                scope.launch(Dispatchers.IO) {
                    val bitmap = try {
                        // use closes the stream after decoding; decodeStream yields null for data
                        // it cannot decode, which ends the same way as a failed connection.
                        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                    } catch (e: IOException) {
                        null
                    }
                    // Only a decoded bitmap is added here, so a failed url keeps no entry and a
                    // later call starts another attempt. Because images is a snapshot state list,
                    // the add makes composables that read it recompose and call getImage again,
                    // now finding the bitmap.
                    if (bitmap != null) {
                        images.add(url to bitmap)
                    }
                }
            }

            // Returns whatever the branches above managed to add during this call: the icon in
            // preview mode, otherwise usually null.
            return images.find { it.first == url }?.second
        }

        // Cache hit: returns the stored bitmap without starting a new load.
        return images.find { it.first == url }!!.second
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ColumnScope.composeImagePicker(
        f: FeedbackConvenience,
    ) {

        // With no choices there is no page to show, and the pager, label and dots below would have
        // nothing to index, so nothing is drawn.
        if (f.choice.count <= 0) return

        // Measured height of the outer column in dp, written by onSizeChanged below; it starts at
        // 0, so the first frame lays out with no side padding and the next recomposition uses the
        // real value.
        val height = remember {
            mutableStateOf(0f) // height of the box we are drawing
        }

        val scope = rememberCoroutineScope()
        // Context is needed to resolve the style colours used throughout the layout.
        val context = LocalContext.current

        // A closed poll opens on the correct choice (page 0 when correctPage gives null); an open
        // poll resumes on the choice picked before.
        val initialIndex = if (f.pollHasClosed) {
            f.choice.correctPage() ?: 0
        } else {
            f.choice.previouslySelectedIndex
        }

        // The page count comes from a lambda the pager reads, so it tracks f.choice.count.
        val pagerState =
            rememberPagerState(initialPage = initialIndex, initialPageOffsetFraction = 0f) {
                f.choice.count
            }

        // Keyed on pagerState, so selectionEffect starts once for this pager and is cancelled when
        // the picker leaves the composition.
        LaunchedEffect(pagerState) {
            selectionEffect(pagerState, f, scope, context)
        }

        // Pixels per dp, used to turn the measured pixel height into dp: at 2.75 px per dp an 880
        // px column gives 320 dp.
        val density = with(LocalDensity.current) {
            1.dp.toPx()
        }

        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Convenience.ifCarousel(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .onSizeChanged { height.value = it.height / density },
                feedback = f
            ) { weight(1f) }) {

            // In a carousel, three weighted spacers (here, before the pager, and at the end) share
            // the spare height equally, spreading the content vertically.
            if (f.inCarousel) {
                Spacer(Modifier.weight(1f))
            }

            // Header row: while the poll is open it shows the prompt between two arrows; once
            // closed the arrows are gone and the text is the correct choice instead.
            Row(verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 14.dp, bottom = 14.dp)) {
                // arrow left (if not closed)
                if (!f.pollHasClosed) {
                    // Arrow taps go through selectPage, which ignores pages outside 0 until count,
                    // so on page 0 the left arrow does nothing rather than wrap.
                    Image(painter = painterResource(R.drawable.icon_arrow_left),
                        contentDescription = "previous",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable {
                                selectPage(
                                    f,
                                    scope,
                                    pagerState,
                                    pagerState.currentPage - 1
                                )
                            },
                        colorFilter = ColorFilter.tint(Color(f.style.getCardSecondaryTextColor(
                            context)))
                    )
                }

                // question text
                Text(
                    text = if (f.pollHasClosed) f.choice.text[f.choice.correctPage() ?: 0] else f.prompt,
                    modifier = Modifier
                        .padding(start = 7.dp, end = 7.dp)
                        .align(Alignment.CenterVertically),
                    color = Color(f.style.getCardSecondaryTextColor(context)),
                    fontWeight = FontWeight.W400
                )

                // right arrow
                if (!f.pollHasClosed) {
                    // On the last page currentPage + 1 equals count, so selectPage ignores the
                    // tap.
                    Image(painter = painterResource(R.drawable.icon_arrow_right),
                        contentDescription = "next",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable {
                                selectPage(
                                    f,
                                    scope,
                                    pagerState,
                                    pagerState.currentPage + 1
                                )
                            },
                        colorFilter = ColorFilter.tint(Color(f.style.getCardSecondaryTextColor(
                            context)))
                    )
                }
            }

            if (f.inCarousel) {
                Spacer(Modifier.weight(1f))
            }

            Box(contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()) {
                // Side padding of a quarter of the measured height lets neighbouring pages peek
                // in: a 320 dp column gives 80 dp on each side. Swiping is turned off once the
                // poll has closed, matching the check in selectPage.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = (height.value / 4).dp,
                        vertical = 5.dp
                    ),
                    pageSize = if (height.value >= 0) {
                        PageSize.Fill
                    } else {
                        PageSize.Fixed((height.value / 2).dp)
                    },
                    beyondBoundsPageCount = 2,
                    userScrollEnabled = !f.pollHasClosed
                ) {
                    pageContent(
                        f,
                        scope, pagerState,
                    )
                }
                // Overlay aligned to the bottom centre of the pager box: a label box above one dot
                // per choice.
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)) {
                    Box(contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .background(if (f.pollHasClosed) Color.White else Color(
                                f.highlightColor), RoundedCornerShape(10.dp))
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                            .align(Alignment.CenterHorizontally)) {
                        // After closing, the label reports the stored pick in the colour
                        // correctIncorrectColor gives for whether that pick was correct; while
                        // open it names the choice on the current page.
                        if (f.pollHasClosed) {
                            Row(verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start) {
                                Text(
                                    text = "You said",
                                    fontSize = 14.sp,
                                    modifier = Modifier.padding(end = 7.dp),
                                    fontWeight = FontWeight.W500,
                                    color = Color(f.style.getCardPrimaryTextColor(context))
                                )
                                Text(
                                    text = f.choice.text[f.choice.previouslySelectedIndex],
                                    fontSize = 14.sp,
                                    color = Color(f.correctIncorrectColor(
                                        correct = f.choice.isCorrect(
                                            index = f.choice.previouslySelectedIndex
                                        )
                                    ))
                                )
                            }
                        }
                        else {
                            // Reads pagerState.currentPage, so the label recomposes as the user
                            // swipes.
                            Text(
                                text = f.choice.text[pagerState.currentPage],
                                fontWeight = FontWeight.W500,
                                color = Color(f.style.getCardPrimaryTintTextColor(context))
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 8.dp)) {
                        // One 8 dp dot per choice; the dot at currentPage uses the tint text
                        // colour and the rest use the tint colour, so they recolour as the page
                        // changes.
                        for (i in 0 until f.choice.count) {
                            Box(
                                modifier = Modifier
                                    .padding(2.dp)
                                    .size(8.dp)
                                    .background(
                                        color = Color(
                                            if (pagerState.currentPage == i) f.style.getCardPrimaryTintTextColor(
                                                context
                                            ) else f.style.getCardPrimaryTintColor(
                                                context
                                            )
                                        ), CircleShape
                                    )
                            )
                        }
                    }
                }
            }
            if (f.inCarousel) {
                Spacer(Modifier.weight(1f))
            }
        }
    }

    /**
     * Animates the pager to page in a coroutine on the given scope, because animateScrollToPage
     * suspends; targets outside 0 until count, and any call after the poll has closed, are
     * ignored.
     */
    private fun selectPage(feedback: FeedbackConvenience, scope: CoroutineScope, pagerState: PagerState, page: Int) {
        if (page >= 0 && page < feedback.choice.count && !feedback.pollHasClosed) {
            scope.launch {
                pagerState.animateScrollToPage(page)
            }
        }
    }

}
