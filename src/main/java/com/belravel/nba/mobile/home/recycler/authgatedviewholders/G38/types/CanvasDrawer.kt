/*
 * Draws a horizontal slider onto a Compose canvas. It paints a coloured bar from the left edge to
 * a width proportional to progressPercent, then a grey divider, a text label, a shadowed circle
 * and left and right arrow icons, all placed at that same x. As a (DrawScope) -> Unit it can be
 * passed wherever a draw lambda is expected. Because invoke reads progressPercent.value on every
 * call, the drawing follows whatever value other code writes to that shared state.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobileapp.R

internal class CanvasDrawer(
    private val arcColor: Color,
    private val textMeasurer: TextMeasurer,
    private val units: String,
    private val progressPercent: MutableState<Float>,
    private val feedback: FeedbackConvenience,
    private val context: Context
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // progressPercent is treated as a fraction of the width: a 400 px canvas with value 0.25
        // gives a 100 px bar.
        val progressWidth = canvas.size.width * progressPercent.value

        // The same grey is reused for the divider and for both arrow tints.
        val fill = Color(0xFF898989)

        canvas.drawRect(
            color = arcColor,
            topLeft = Offset.Zero,
            size = Size(progressWidth, canvas.size.height)
        )
        // Shifted left by half its 5 px width so the divider straddles the bar's end; at 100 px it
        // spans 97.5 to 102.5.
        canvas.drawRect(
            color = fill,
            topLeft = Offset(progressWidth - 2.5f, 0f),
            size = Size(5f, canvas.size.height)
        )

        // The label is the display value, a space, then units. It is measured at 22 sp semibold,
        // so the indicator call gets the laid-out text size.
        val spinnerValue = getSpinnerDisplayValue(feedback, progressPercent)
        val labelText = "$spinnerValue $units"

        val textLayoutResult = textMeasurer.measure(
            text = labelText,
            style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.W600)
        )

        // Everything from here on is anchored at the bar's end and the vertical centre, so the
        // pieces move together. Later draws paint over earlier ones.
        ImageSlider.drawindicator(canvas, textLayoutResult, Offset(progressWidth, canvas.center.y))
        Convenience.drawCircleWithShadow(canvas, Offset(progressWidth, canvas.center.y), 20f)

        // Arrows sit 10 px either side of the bar end: the left icon's right edge is at x - 10,
        // and the right icon's left edge is at x + 10.
        drawImage(
            scope = canvas,
            context = context,
            tint = fill,
            resId = R.drawable.icon_arrow_left,
            anchorEnd = Offset(progressWidth - 10f, canvas.center.y)
        )
        drawImage(
            scope = canvas,
            context = context,
            tint = fill,
            resId = R.drawable.icon_arrow_right,
            anchorStart = Offset(progressWidth + 10f, canvas.center.y)
        )
    }

    // anchorStart puts the image's left edge at the point, anchorEnd its right edge; both vertically centered.
    private fun drawImage(
        scope: DrawScope,
        context: Context,
        tint: Color,
        @DrawableRes resId: Int,
        anchorStart: Offset? = null,
        anchorEnd: Offset? = null
    ) {
        // ARGB_8888 keeps an alpha channel, which the tint filter relies on to colour only the
        // icon's visible pixels.
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        // The resource is decoded again on every draw call, with nothing cached between frames.
        val image = BitmapFactory.decodeResource(context.resources, resId, options).asImageBitmap()

        // Example: a 24×24 icon with anchorEnd (90, 50) gets topLeft (66, 38). With neither anchor
        // given, it is drawn at the canvas origin.
        val (xStart, yStart) = when {
            anchorStart != null -> {
                anchorStart.x to anchorStart.y - (image.height / 2f)
            }
            anchorEnd != null -> {
                anchorEnd.x - image.width to anchorEnd.y - (image.height / 2f)
            }
            else -> 0f to 0f
        }

        scope.drawImage(
            image = image,
            topLeft = Offset(xStart, yStart),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
