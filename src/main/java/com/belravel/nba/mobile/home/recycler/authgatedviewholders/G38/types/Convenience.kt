/*
 * Shared helpers for the survey composables, most taking the FeedbackConvenience state for preview
 * mode, carousel placement, choice range or poll status. They map a drag fraction to a value, load
 * images, branch modifiers on carousel placement and forward touches. They also draw a sign label
 * and a shadowed circle on a canvas, and show the "You Said" result once a poll closes.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobileapp.R

object Convenience {

    // Maps a 0..1 fraction onto the choice's range, or onto the default range when the choice has none
    fun getSpinnerValue(f: FeedbackConvenience, percentDecimal: Float, defaultRange: IntRange = IntRange(0,360)): Int {
        val d = f.choice.range ?: defaultRange
        // For example, range 0 until 10 (last 9) at 0.5 gives 4.5, truncated to 4; with no range,
        // the 0..360 default at 0.25 gives 90.
        return (d.first + (d.last-d.first)*percentDecimal).toInt()
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun LoadImage(url: String?, isPreview: Boolean, contentDescription: String, modifier: Modifier, tint: ColorFilter? = null, contentScale: ContentScale = ContentScale.Fit) {
        // In preview the bundled app icon is drawn and url is ignored; otherwise Glide loads url.
        if(isPreview) {
            Image(
                painter = painterResource(id = R.drawable.app_icon_foreground),
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale,
                colorFilter = tint,
            )
        } else {

            GlideImage(
                model = url,
                contentDescription = contentDescription,
                modifier = modifier,
                contentScale = contentScale,
                colorFilter = tint
            )
        }
    }

    fun Modifier.ifCarousel(f: FeedbackConvenience,doIfCarousel: Modifier.() -> Modifier): Modifier {
        // Applies the block only in a carousel; outside one, the modifier is returned unchanged.
        return this.ifElseCarousel(f, doIfCarousel) { this }
    }

    fun Modifier.ifElseCarousel(f: FeedbackConvenience,doIfCarousel: Modifier.() -> Modifier, doIfNotCarousel: Modifier.() -> Modifier): Modifier {
        return if(f.inCarousel) {
            this.doIfCarousel()
        } else {
            this.doIfNotCarousel()
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    fun Modifier.nestedGesture(f: FeedbackConvenience,callback: (Offset, Int) -> Boolean): Modifier {
        // Touch events go through pointerInteropFilter to the handler f builds from callback, and
        // the handler's Boolean result decides whether the event is consumed.
        return this.pointerInteropFilter(onTouchEvent = f.nestedGestureHandler(callback))
    }

    @Composable
    fun StreetSign(topText: String, bottomText: String, modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .background(Color.Black, shape = RoundedCornerShape(5.dp))
                .padding(start = 14.dp, top = 0.dp, end = 14.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                topText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight(800),
            )
            if(bottomText.isNotEmpty()) {
                Text(
                    bottomText,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.White,
                    fontSize = 16.sp,
                )
            }
        }
    }

    fun DrawScope.drawCircleWithShadow(center: Offset, radius: Float) {
        // The shadow sits 4 px left of and 15 px below the centre, and both its gradient and its
        // circle outsize the disc. For example, radius 100 gives a gradient radius of 110 (×1.1)
        // and a circle radius of 110 (+10), so the translucent rim shows around the white disc.
        val shadowOrigin = Offset(center.x-4f,center.y+15)
        val shadowRadius = radius*1.1f
        val colors = listOf(
            Color(0x44000000L),
            Color(0x44000000L),
            Color(0x66000000L),
            Color(0x00000000L),
        )
        drawCircle(
            brush = Brush.radialGradient(
                colors = colors,
                center = shadowOrigin,
                radius = shadowRadius,
                tileMode = TileMode.Clamp,
            ),
            center = shadowOrigin,
            radius = radius+10f
        )
        val colors2 = listOf(
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFCCCCCC),
        )
        // The fill gradient is centred a quarter radius above the centre, white through most of
        // its span and grey at the edge.
        drawCircle(
            brush = Brush.radialGradient(
                colors = colors2,
                center = center - Offset(0f,radius/4f),
                radius = shadowRadius,
                tileMode = TileMode.Clamp,
            ),
            center = center,
            radius = radius,
        )
    }

    @Composable
    fun YouSaidTopText(f: FeedbackConvenience, modifier: Modifier = Modifier) {
        // Renders nothing while the poll is open.
        if(f.pollHasClosed) {
            Text ("You Said",
                modifier = modifier,
                color = Color(f.style.getCardPrimaryTextColor(LocalContext.current)),
                fontSize = 20.sp,
                fontWeight = FontWeight(760)
            )
        }
    }

    @Composable
    fun YouSaidBottomText(
        value: String,
        modifier: Modifier = Modifier,
        color: Color
    ) {
        Text(
            value,
            modifier = modifier,
            color = color,
            fontSize = 26.sp,
            textAlign = TextAlign.Center,
        )
    }

    @Composable
    fun YouSaid(f: FeedbackConvenience, value: String, modifier: Modifier = Modifier) {
        // The block stays empty while the poll is open. Once it closes, the answer text is
        // coloured by correctIncorrectColor from the stored answer's correctness.
        if(f.pollHasClosed) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                YouSaidTopText(f, Modifier.align(Alignment.CenterHorizontally))
                YouSaidBottomText(
                    value,
                    Modifier.align(Alignment.CenterHorizontally),
                    Color(
                        f.correctIncorrectColor()
                    ),
                )
            }
        }
    }

}
