/*
 * Renders a percentage picker over a horizontal soccer field image. A 0..1 progress value is kept
 * in state, vertical drags on a Canvas turn into new progress, and a thumb and a black callout
 * label are drawn at that height. The progress starts from the user's previous selection while the
 * poll is open, and from a benchmark taken from the first correct value once it has closed. After
 * closure, drags are ignored. Each drag clamps the progress and stores the selection string on
 * f.choice, then animates the shown text and casts the vote through
 * launchTextUpdateForPollClosure. A row below the field shows both choice images, the two
 * complementary values and the YouSaid text.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.ifCarousel
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.nestedGesture
import com.belravel.nba.mobileapp.R

object ImageSlider {
    /**
     * Draws a black rounded label holding the measured text, centred on position.x and raised
     * above position, with a small triangle under the label pointing down. Here the receiver's
     * size is the canvas, while text.size is the measured text. For example, 60x30 text at (200,
     * 300) puts the text at (170, 230), the 94x50 box at y 220..270, and the triangle tip at (200,
     * 280).
     */
    fun DrawScope.drawindicator(text: TextLayoutResult, position: Offset) {
        val textWidth = text.size.width
        val textHeight = text.size.height

        val textPaddingX = 17f
        val textPaddingY = 10f

        val outlineSize = Size(
            textWidth.toFloat() + 2 * textPaddingX,
            textHeight.toFloat() + 2 * textPaddingY
        )

        // Lifts the text by its height plus 40 px, so that the pointer tip ends 20 px above
        // position.
        val initialTopLeft = position - Offset(textWidth / 2f, textHeight.toFloat() + 4 * textPaddingY)
        // Only x is adjusted. When the box's right edge would reach the canvas width, the text
        // moves so the box ends 7 px inside the right border. When the box's left edge would be
        // negative, the text is placed 17 px in, so the box starts at 0.
        val correctedTopLeft =
            if (initialTopLeft.x - textPaddingX + outlineSize.width >= size.width) {
                initialTopLeft.copy(x = size.width - (outlineSize.width - textPaddingY))
            } else if (initialTopLeft.x - textPaddingX < 0) {
                initialTopLeft.copy(x = textPaddingX)
            } else {
                initialTopLeft
            }

        // text outline
        drawRoundRect(
            color = Color.Black,
            topLeft = correctedTopLeft - Offset(textPaddingX, textPaddingY),
            size = outlineSize,
            cornerRadius = CornerRadius(10f)
        )

        // text
        drawText(
            textLayoutResult = text,
            color = Color.White,
            topLeft = correctedTopLeft
        )

        // text outline triangle
        val path = Path()
        // The pointer stays anchored to position.x rather than the corrected x, so it still points
        // at the thumb when the box has shifted. Its base is a third of the text width and its
        // height is 10 px.
        val xDist = text.size.width / 6f
        path.moveTo(position.x - xDist, correctedTopLeft.y + textHeight + textPaddingY)
        path.relativeLineTo(xDist, textPaddingY)
        path.relativeLineTo(xDist, -textPaddingY)
        path.close()
        drawPath(path, color = Color.Black)
    }

    /**
     * Numerical soccer field representation, that allows for percentage data inputs.
     * A percent range is inputted by the user and converted accordingly.
     * @receiver the calling composable's column scope
     * @param f - convenience object for getting card details and handling user vote input
     */
    @SuppressLint("LocalContextGetResourceValueCall")
    @Composable
    fun ColumnScope.ComposePercentImagePicker(f: FeedbackConvenience) {
        // Both choice images are read by index 0 and 1 further down, so with fewer than two
        // choices nothing is rendered.
        if (f.choice.count < 2) {
            return
        }
        // The first correct value (0 when it is null) is mapped to a percentage through the
        // choice's range, which defaults to 0 until 100.
        var benchmarkPercentage = f.choice.selectionToPercent(
            f.choice.correctValue(0)?.toFloat() ?: 0f,
            f.choice.range ?: (0 until 100)
        )
        val yourPercentage = f.choice.previousSelectionPercentage()
        // remember has no keys, so the initial value is chosen only at first composition: the
        // earlier answer while the poll is open, or the benchmark once it has closed. A later
        // change of pollHasClosed does not reset it.
        val progress = remember {
            mutableStateOf(
                if (!f.pollHasClosed) yourPercentage else benchmarkPercentage
            )
        }
        // The drag handler, the onDraw lambda and the texts all read and write this one state.
        // Reading it during composition and drawing makes them update when it changes.
        fun getProgress(): Float {
            return progress.value
        }

        fun setProgress(value: Float) {
            progress.value = value
        }

        // Value shown in the callout and in the right-hand text, taken from progress directly. The
        // getSpinnerValue defined inside the Column uses 1 - progress instead.
        fun getSpinnerDisplayValue(): Int {
            return Convenience.getSpinnerValue(
                f,
                getProgress(),
                0..100
            )
        }

        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val textMeasurer = rememberTextMeasurer()
        // Unit suffix for every displayed value, falling back to % when f.unit is empty.
        val symbol = f.unit.ifEmpty { "%" }

        // converts a drag position into a clamped 0..1 progress and stores the selection
        fun onChange(delta: Float, height: Int) {
            if (f.pollHasClosed) {
                return
            }
            // height <= 0 occurs before the canvas has been measured and yields 0 rather than
            // dividing by zero. Otherwise, for example, delta 160 over height 400 gives 0.4, and
            // results outside 0..1 are clamped by the next two checks.
            setProgress(
                if (height <= 0) {
                    0f
                } else {
                    delta / height
                }
            )
            if (getProgress() > 1f) {
                setProgress(1f)
            }
            if (getProgress() < 0f) {
                setProgress(0f)
            }
            // The selection string is stored only after clamping, and its lambda yields the
            // display value.
            f.choice.setSelectionString(context, coroutineScope) {
                getSpinnerDisplayValue().toString()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .ifCarousel(f) { weight(1f) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // In a carousel the column takes weight 1, and this spacer and the one after the field
            // split the spare height, centring the field vertically.
            if (f.inCarousel) Spacer(modifier = Modifier.weight(1f))

            // Complement of the display value: progress 0.3 produces the spinner value for 0.7,
            // which is shown beside the left image while the poll is open.
            fun getSpinnerValue(): Int {
                return Convenience.getSpinnerValue(
                    f,
                    1f - getProgress(),
                    0..100
                )
            }

            // IntrinsicSize.Min lets the image set the box height, so the Canvas's fillMaxHeight
            // matches the field. In a carousel the box fills the height it is given instead.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp)
                    .height(IntrinsicSize.Min)
                    .ifCarousel(f) { fillMaxHeight() },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.field_soccer_horizontal),
                    contentDescription = "field",
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // The thumb colour is the highlight colour passed through correctIncorrectColor.
                val centerColor = Color(f.correctIncorrectColor(
                    f.highlightColor
                ))
                // Canvas height in pixels, refreshed on every resize and used to turn drag
                // distances into progress. It stays 0 until the first layout, so an earlier drag
                // sets progress to 0.
                val canvasSize = remember { mutableStateOf(0) }
                // The Canvas receives drags through nestedGesture and also draws the thumb and the
                // callout. The thumb is a square a tenth of the canvas's smaller side (20 px on
                // 400x200), centred horizontally at progress times height. It is drawn at 70%
                // alpha unless its colour is already translucent, and the callout is placed at the
                // thumb's top edge.
                Canvas(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .onSizeChanged { newSize ->
                            canvasSize.value = newSize.height
                        }
                        .nestedGesture(
                            f,
                            onDrag = { _, dragDist ->
                                if (f.pollHasClosed) {
                                    // Once the poll has closed, a drag neither moves the thumb nor
                                    // leads to a vote.
                                    return@nestedGesture
                                }
                                coroutineScope.launchTextUpdateForPollClosure(
                                    f,
                                    context,
                                    {
                                        // Converts progress back to pixels, subtracts the drag
                                        // distance and lets onChange divide by the height again.
                                        // Progress 0.5 on a 400 px canvas with dragDist 40 becomes
                                        // 160/400 = 0.4. The lambda then returns f.numberString.
                                        onChange(getProgress() * canvasSize.value - dragDist, canvasSize.value)
                                        f.numberString
                                    },
                                    {
                                        // Passes both spinner values and a supplier of
                                        // f.selectionText() to gradualIncrementValueText. Its
                                        // callback sends each text to f.updateText under this
                                        // card's uuid, and the vote for f.uuid is cast after that
                                        // call returns.
                                        gradualIncrementValueText(
                                            coroutineScope,
                                            getSpinnerValue(),
                                            getSpinnerDisplayValue(),
                                            {
                                                f.selectionText()
                                            }
                                        ) { textValue ->
                                            run {
                                                f.updateText(
                                                    f.uuid,
                                                    textValue
                                                )
                                            }
                                        }
                                        f.vote(f.uuid)
                                    }
                                )
                            }
                        ),
                    onDraw = {
                        // field line color + 70% opacity as brush
                        val yourThumbSize = size.minDimension / 10
                        drawRoundRect(
                            color = if (centerColor.alpha != 1f) centerColor else centerColor.copy(0.7f),
                            topLeft = Offset(
                                (size.width / 2f) - (yourThumbSize / 2f),
                                getProgress() * size.height
                                        - (yourThumbSize / 2f)
                            ),
                            size = Size(
                                yourThumbSize,
                                yourThumbSize
                            ),
                            cornerRadius = CornerRadius(2f)
                        )

                        val percentageText = "${getSpinnerDisplayValue()} $symbol"
                        val measuredResult = textMeasurer.measure(
                            percentageText,
                            style = TextStyle(
                                color = Color(f.style.getCardPrimaryTextColor(context)),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        drawindicator(
                            text = measuredResult,
                            position = Offset(
                                (size.width / 2f),
                                getProgress() * size.height - (yourThumbSize / 2)
                            )
                        )

                    }
                )
            }

            if (f.inCarousel) Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, top = 0.dp, end = 14.dp, bottom = 7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Left choice image. The text beside it is the complementary value and the text
                // before the right image is the display value; both texts are hidden once the poll
                // closes.
                Convenience.LoadImage(
                    f.choice.images[0],
                    f.isPreviewMode,
                    "left team",
                    Modifier.height(50.dp)
                )

                if (!f.pollHasClosed) {
                    Text(
                        text = "${getSpinnerValue()} $symbol",
                        color = Color(f.style.getCardPrimaryTextColor(LocalContext.current)),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    // YouSaid receives the user's earlier percentage, not the live progress,
                    // formatted with the same unit suffix.
                    Convenience.YouSaid(
                        f,
                        """${
                            Convenience.getSpinnerValue(
                                f,
                                yourPercentage,
                                0..100
                            )
                        } $symbol""",
                        Modifier.align(Alignment.Center)
                    )
                }

                if (!f.pollHasClosed) {
                    Text(
                        text = "${getSpinnerDisplayValue()} $symbol",
                        color = Color(f.style.getCardPrimaryTextColor(LocalContext.current)),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }

                // Right choice image, read from index 1 and sized 50 dp high like the left one.
                Convenience.LoadImage(
                    f.choice.images[1],
                    f.isPreviewMode,
                    "left team",
                    Modifier.height(50.dp)
                )
            }
        }
    }
}
