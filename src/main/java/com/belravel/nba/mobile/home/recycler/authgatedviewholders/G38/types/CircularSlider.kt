/*
 * Draws a circular number picker: a grey ring, an arc in the highlight colour whose length follows
 * a stored angle, a draggable handle while the poll is open, and a centred label with the value
 * for that angle. The angle is kept in degrees in one remembered MutableState. Touches from
 * nestedGesture reach setSpinnerPosition, which turns them into an angle measured clockwise from
 * the top, writes the state and sends the derived value string to the choice. The canvas and the
 * label both read that state, so they follow each write. Once the poll has closed, the start angle
 * comes from the correct value, the handle is hidden and touches are ignored.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.StreetSign
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.YouSaid
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.drawCircleWithShadow
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.getSpinnerValue
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.nestedGesture
import kotlinx.coroutines.CoroutineScope
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object CircularSlider {

    @Composable
    fun ComposeCircleNumberPicker (f: FeedbackConvenience) {

        // Fraction of the range that the correct value (index 0, or 0 if absent) covers; the range
        // defaults to 0 until 360 when the choice has none.
        val selectionToPercent = f.choice.selectionToPercent(
            f.choice.correctValue(0)?.toFloat() ?: 0.0f,
            f.choice.range ?: 0 until 360
        )
        val previousSelectionPercentage = f.choice.previousSelectionPercentage(0 until 360)
        // The fraction times 360 gives the start angle, so a fraction of 0.25 starts the arc at 90
        // degrees.
        val degrees = remember {
            mutableStateOf(
                (if (!f.pollHasClosed) previousSelectionPercentage else selectionToPercent) * 360f
            )
        }
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        // Given in pixels, not dp; it also sets the ring inset and the handle size.
        val circleStrokeWidth = 55f
        val stroke: Stroke = Stroke(width = circleStrokeWidth)

        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {

            // Canvas width in pixels, 0 until the first layout pass; setSpinnerPosition uses it as
            // the circle diameter.
            val canvasWidth = remember { mutableStateOf(0) }
            val circleColor = Color(f.correctIncorrectColor(f.getHighlightColor()))

            //region center alignment, shapes and padding

            Canvas(
                modifier = Modifier
                    .widthIn(min = 250.dp, max = 300.dp)
                    .align(Alignment.Center)
                    .aspectRatio(1f)
                    .padding(14.dp)
                    .onSizeChanged { canvasWidth.value = it.width }
                    .nestedGesture(f) { position, _ ->
                        setSpinnerPosition(f, context, coroutineScope, degrees, position, canvasWidth.value)
                        true
                    }
            ) {

                val sweepAngle = readAngle(degrees)
                // Pulling the radius in by half the stroke keeps the whole ring inside the canvas
                // bounds.
                val radius = (this.size.width / 2f - stroke.width / 2f)

                drawCircle(color = Color(0xFFE5E5E5), radius = radius, style = stroke)
                // A start angle of -90 puts the arc's start at twelve o'clock, and the sweep runs
                // clockwise, which matches the angle setSpinnerPosition computes.
                drawArc(
                    color = circleColor,
                    startAngle = -90f,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = Offset(stroke.width / 2, stroke.width / 2),
                    size = Size(this.size.width - stroke.width, this.size.height - stroke.width),
                    style = stroke
                )

                // Using sin for x and minus cos for y places the handle clockwise from the top; at
                // 90 degrees it lands at center.x plus the inset radius, at center.y.
                if (!f.pollHasClosed) {
                    // Handle sits on the ring at the current angle
                    drawCircleWithShadow(
                        Offset(
                            center.x + ((center.x - stroke.width/2) * sin((readAngle(degrees) * PI / 180f))).toFloat(),
                            center.y - ((center.y - stroke.width/2) * cos((readAngle(degrees) * PI / 180f))).toFloat()
                        ), stroke.width
                    )
                }

            }

            //endregion

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The angle as a fraction of a full turn is mapped to the displayed value by
                // getSpinnerValue.
                StreetSign((getSpinnerValue(f, readAngle(degrees) / 360f)).toString(), f.unit, Modifier.align(Alignment.CenterHorizontally))
                YouSaid(f, f.choice.previousSelection.toString(), Modifier
                    .padding(top = 7.dp)
                    .align(Alignment.CenterHorizontally))
            }

        }

    }

    private fun readAngle(state: State<Float>) = state.value
    private fun writeAngle(state: MutableState<Float>, value: Float) {
        state.value = value
    }

    private fun setSpinnerPosition(
        feedbackConvenience: FeedbackConvenience,
        context: Context,
        coroutineScope: CoroutineScope,
        degrees: MutableState<Float>,
        position: Offset,
        diameter: Int
    ) {

        // A closed poll keeps the angle fixed at the correct answer.
        if (feedbackConvenience.pollHasClosed) return

        // Angle of the touch point, measured clockwise from the top of the circle
        val x = position.x - diameter / 2
        // Flipped so that up is positive y, as in maths coordinates.
        val y = diameter / 2 - position.y
        // asin only yields -90 to 90, so mirrored points above and below the centre get the same
        // value here; a touch at the far right (y = 0) gives 90.
        var angle = (180 * asin(x / sqrt((x * x).toDouble() + y * y)) / PI).toFloat()

        // Reflects points in the lower half: straight down (x = 0) gives 180, and lower left at
        // -45 becomes 225.
        if (y < 0) {
            angle = 180 - angle
        }
        // Moves the upper left quarter into range, so -45 becomes 315.
        if (angle < 0) {
            angle += 360
        }

        writeAngle(degrees, angle)

        // The lambda reads the state after the write above, so the stored string matches the new
        // angle.
        feedbackConvenience.choice.setSelectionString(context, coroutineScope) {
            getSpinnerValue(feedbackConvenience, readAngle(degrees) / 360).toString()
        }

    }


}
