/*
 * Renders a slider poll answer as a Compose column: a sign showing the value, the user's earlier
 * answer, and a rounded track drawn on a Canvas whose filled width follows a percentage state.
 * Touches on the track pass through a nested gesture helper into setSpinnerPosition, which clamps
 * the fraction to 0..1 and sends the matching value string to the choice. Once the poll has
 * closed, the state starts at the correct value's percentage, the knob is hidden and input is
 * ignored. In a carousel, weighted spacers spread the parts vertically.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import kotlinx.coroutines.CoroutineScope

object LinearSlider {

    @Composable
    fun ColumnScope.ComposeLineNumberPicker(f: FeedbackConvenience) {
        val correctValue = f.choice.correctValue(0)?.toFloat() ?: 0f
        // The correct value falls back to 0 when correctValue returns null, and the range falls
        // back to 0 until 100 when the choice has none.
        val selectionToPercent = f.choice.selectionToPercent(correctValue, f.choice.range ?: (0 until 100))

        val previousPercent = f.choice.previousSelectionPercentage()

        // remember runs the initializer only once per composition, so a later change to
        // pollHasClosed does not swap between the previous and the correct percentage.
        val percentage = remember {
            mutableStateOf(if (!f.pollHasClosed) previousPercent else selectionToPercent)
        }

        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current

        val modifier: Modifier = Convenience.ifCarousel(
            Modifier
                .fillMaxWidth()
                .padding(14.dp),
            f
        ) { weight(1f) }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if(f.inCarousel) Spacer(modifier = Modifier.weight(1f))

            // The sign and the fill width both read percentage.value, so each touch that updates
            // it recomposes the shown number and redraws the track together.
            Convenience.StreetSign("${Convenience.getSpinnerValue(f, percentage.value)}", f.unit, modifier = Modifier.align(
                Alignment.CenterHorizontally
            ))
            if(f.inCarousel && f.pollHasClosed) Spacer(modifier = Modifier.weight(1f))

            // You said at top
            Convenience.YouSaid(f, "${f.choice.previousSelection}", Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 7.dp))

            if(f.inCarousel) Spacer(modifier = Modifier.weight(1f))

            // The slider track at the bottom
            val correctAnswerHighlightColor = Color(f.correctIncorrectColor(f.getHighlightColor()))
            // Starts at zero and is filled in by onSizeChanged after the first layout; the gesture
            // handler reads it to turn pixel offsets into fractions.
            val canvasSize = remember { mutableStateOf(IntSize.Zero) }
            // Because the padding comes before onSizeChanged, the measured height is the 12dp band
            // left inside the 40dp height, and the Canvas draws in that same band.
            val trackModifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(vertical = 14.dp)
                .onSizeChanged { canvasSize.value = it }
            // A corner radius of center.y rounds each end into a half circle, and the knob radius
            // equals the full band height, so the knob is twice as tall as the track.
            Canvas(modifier = Convenience.nestedGesture(trackModifier, f) { offset, _ ->
                setSpinnerPosition(f, context, coroutineScope, percentage, offset.x / canvasSize.value.width)
                // The lambda's result is true while the pointer stays within a zone around the
                // track, reaching one track height beyond each side, two heights above and three
                // below.
                offset.x < canvasSize.value.width + canvasSize.value.height &&
                        offset.x > -canvasSize.value.height &&
                        offset.y > -canvasSize.value.height * 2 &&
                        offset.y < canvasSize.value.height * 3
            }, onDraw = {
                val knobRadius = size.height
                drawRoundRect(
                    size = Size(size.width, size.height),
                    cornerRadius = CornerRadius(this.center.y, this.center.y),
                    color = Color(0xFFE5E5E5)
                )
                drawRoundRect(
                    size = Size(size.width * percentage.value, size.height),
                    cornerRadius = CornerRadius(center.y, center.y),
                    color = correctAnswerHighlightColor
                )

                if(!f.pollHasClosed) Convenience.drawCircleWithShadow(this, Offset(size.width * percentage.value, center.y), knobRadius)
            })

            if(f.inCarousel) Spacer(modifier = Modifier.weight(1f))
        }
    }

    private fun setSpinnerPosition(
        convenience: FeedbackConvenience,
        context: Context,
        scope: CoroutineScope,
        state: MutableState<Float>,
        percent: Float) {
        // A closed poll keeps its shown percentage, and no selection string is sent.
        if (convenience.pollHasClosed) return

        state.value = percent
        // Clamping keeps touches past the ends in range, for example 1.3 becomes 1 and -0.2
        // becomes 0.
        if (state.value > 1f) state.value = 1f
        if (state.value < 0f) state.value = 0f
        // The lambda formats the clamped state, so the stored string matches what the sign shows.
        convenience.choice.setSelectionString(context, scope) {
            "${Convenience.getSpinnerValue(convenience, state.value)}"
        }
    }
}
