/*
 * Renders one feedback question card in Jetpack Compose. The card is laid out top to bottom: a
 * header with the start time and an optional sponsor image, a divider, a centered title, an input
 * widget chosen by the question type, a second divider, and a footer with the question position
 * and points text. Every value comes from one FeedbackConvenience, and its style supplies the
 * margins and the colors through the current Android context. The preview path uses the same
 * compose method after switching a default FeedbackConvenience into preview and carousel mode.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.CircularSlider
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.ImagePicker
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.ImageSlider
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.LinearSlider
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.NumberPicker

class G38Composeable() {
    /**
     * Starts from a FeedbackConvenience built with null and false arguments and a Style over an
     * empty Node. The style's margins and colors therefore come from whatever that empty Node
     * yields.
     */
    val feedback: MutableState<FeedbackConvenience> = mutableStateOf(FeedbackConvenience(null, Style(Node()), false, null))

    @Composable
    fun composePreview () {
        // Builds a separate G38Composeable, so the feedback state of the instance this is called
        // on is left unchanged.
        val g = G38Composeable()
        // The preview flag is passed on to Convenience.LoadImage when a sponsor image is shown.
        g.feedback.value.isPreviewMode = true
        // Turns on the weighted spacer that compose adds above the title.
        g.feedback.value.inCarousel = true
        g.compose(g.feedback.value)
    }

    @Composable
    fun compose(f: FeedbackConvenience) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = f.style.cardHorizontalMargin.marginInDp.dp, vertical = f.style.cardVerticalMargin.marginInDp.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start)
        {
            Row(modifier = Modifier.fillMaxWidth().padding(start = 7.dp, end = 7.dp, bottom = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = f.startTime,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(end = 7.dp),
                    color = Color(f.style.getCardSecondaryTextColor(LocalContext.current)),
                    fontSize = 12.sp
                )
                // This weight takes all the row width left after the start time, which pushes the
                // sponsor image to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // A null or blank URL skips the image, so the header shows only the start time.
                if (!f.sponsorImageUrl.isNullOrBlank()) {
                    Convenience.LoadImage(f.sponsorImageUrl, f.isPreviewMode, "sponsor", Modifier.height(20.dp))
                }
            }
            Box(
                modifier = Modifier.height(0.5.dp).fillMaxWidth().background(color = Color(f.style.getCardTertiaryTintTextColor(LocalContext.current))))

            if (f.inCarousel) {
                // This is the only weighted child of the Column, so it takes the Column's leftover
                // vertical space between the divider and the title.
                Spacer(modifier = Modifier.weight(0.1f))
             }
            Text(
                text = f.title,
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                textAlign = TextAlign.Center,
                fontSize = 24.sp,
                fontWeight = FontWeight(800),
                color = Color(f.style.getCardPrimaryTextColor(LocalContext.current))
            )
            // Any type not listed here falls to the empty branch, which renders no widget and
            // leaves the title directly above the bottom divider.
            when (f.type) {
                FeedbackConvenience.Type.Score -> {with(NumberPicker) { Compose2NumberPicker(f) }}
                FeedbackConvenience.Type.ImagePicker -> {with(ImagePicker) { composeImagePicker(f) }}
                FeedbackConvenience.Type.RangeCircle -> {CircularSlider.ComposeCircleNumberPicker(f)}
                FeedbackConvenience.Type.RangeLine -> {with(LinearSlider) { ComposeLineNumberPicker(f) }}
                FeedbackConvenience.Type.SoccerField -> {with(ImageSlider) { ComposePercentImagePicker(f) }}
                else -> {}
            }

            // The tint background is applied after the black one, so it is drawn over the black.
            Box(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(Color.Black)
                    .background(color = Color(f.style.getCardTertiaryTintTextColor(LocalContext.current))))

           Row(modifier = Modifier.fillMaxWidth().padding(start = 7.dp, top = 10.dp, end = 7.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
               // The index is zero-based, so index 0 with a feedbackCount of 5 shows "Question 1
               // of 5".
               Text(
                   text = "Question ${f.index+1} of ${f.feedbackCount}",
                   modifier = Modifier
                       .weight(1f)
                       .padding(end = 7.dp),
                   color = Color(f.style.getCardSecondaryTextColor(LocalContext.current)),
                   fontSize = 12.sp
               )
               Text(
                   text = f.pointsText,
                   modifier = Modifier,
                   textAlign = TextAlign.Center,
                   color = Color(f.style.getCardSecondaryTextColor(LocalContext.current)),
                   fontSize = 12.sp
               )
               // The points text is measured first. The rest of the width is then split evenly
               // between the question label and this spacer, so the points text sits between two
               // equal shares.
               Spacer(modifier = Modifier.weight(1f))
           }
        }
    }
}
