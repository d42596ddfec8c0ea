/*
 * Draws a two-number picker for a feedback poll choice, in the form of a "left:right" score, with
 * a choice image on each side and two dots between the numbers. Compose2NumberPicker reads the
 * stored "a:b" selection and keeps it in two remembered state values. Once the poll has closed,
 * those values come from the choice's correct values instead. Faded grayscale copies of both
 * images are layered behind the foreground row. Each NumberPicker reports a stepped value through
 * its onUpdate lambda. The caller stores that value and then calls checkChanges, which saves the
 * pair as one "left:right" string through setSelectionString.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.ifCarousel
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types.Convenience.ifElseCarousel
import com.belravel.nba.mobileapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Stateless holder for the composables and the save helper, so it keeps no state of its own
 * between calls.
 */
object NumberPicker {

    /**
     * Declared on ColumnScope so that the carousel branch below can give the whole picker a weight
     * of 1 inside the parent column.
     */
    @Composable
    fun ColumnScope.Compose2NumberPicker(f: FeedbackConvenience) {
        val context = LocalContext.current

        // Any failure falls back to 0 to 0: a null selection hitting !!, a missing second part, or
        // text that is not an integer. For example "3:1" gives (3, 1), "7" gives (0, 0) because
        // it[1] does not exist, and "1:2:9" gives (1, 2) because the third part is ignored.
        val previousSelection = try {
            f.choice.previousSelection!!.split(":").let {
                it[0].toInt() to it[1].toInt()
            }

        } catch (e: Exception) {
            0 to 0
        }

        // remember has no keys, so this start value is computed only once for this place in the
        // composition. When the poll has closed, the picker shows the correct value, or 0 when
        // correctValue returns null; otherwise it shows the previous selection.
        var leftValue by remember { mutableStateOf(if(f.pollHasClosed) f.choice.correctValue(0)?.toInt() ?: 0 else previousSelection.first) }
        var rightValue by remember { mutableStateOf(if(f.pollHasClosed) f.choice.correctValue(1)?.toInt() ?: 0 else previousSelection.second) }

        // This scope is tied to the composition and is handed to setSelectionString each time a
        // value changes, so that work started there belongs to this composable.
        val scope = rememberCoroutineScope()

        // Layers the background row underneath the foreground column. In a carousel the box takes
        // weight 1 of the parent column; otherwise it fills the height at the ImageSpecs.Square
        // aspect ratio.
        Box(Modifier
            .fillMaxWidth()
            .ifElseCarousel(
                f,
                { it.weight(1f) },
                {
                    it
                        .fillMaxHeight()
                        .aspectRatio(ImageSpecs.Square.aspectRatio)
                }),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Pixels per dp, used to turn the measured pixel width back into dp. For example,
                // 275 px at 2.75 px/dp is 100 dp, which gives an offset of -50 dp.
                val density = with(LocalDensity.current) { 1.dp.toPx() }
                // Starts at 0, so the first frame draws with no offset. onSizeChanged then stores
                // the real width, and the recomposition that follows shifts this image left by
                // half of its own width.
                var leftImageWidth: Float by remember { mutableStateOf(0f) }
                Convenience.LoadImage(
                    f.choice.images[0] as String,
                    f.isPreviewMode(),
                    "left choice background",
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .onSizeChanged { leftImageWidth = it.width / density }
                        .offset(x = (-(leftImageWidth / 2f)).dp),
                    ColorFilter.colorMatrix(ColorMatrix().apply {
                        // Index 18 is the alpha row's alpha factor in the 4x5 matrix. After the
                        // image is turned gray, it is drawn at 20% of its opacity.
                        setToSaturation(0f) // Set saturation to 0 for GrayScale
                        values[18] =0.2f }))

                // Mirrors the left background, but shifts right by half of its measured width.
                var rightImageWidth: Float by remember { mutableStateOf(0f) }
                Convenience.LoadImage(
                    f.choice.images[1] as String,
                    f.isPreviewMode(),
                    "right choice background",
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .onSizeChanged { rightImageWidth = it.width / density }
                        .offset(x = (rightImageWidth / 2f).dp),
                    ColorFilter.colorMatrix(ColorMatrix().apply {
                        // Same faded grayscale filter as the left background, so both sides match.
                        setToSaturation(0f) // Set saturation to 0 for GrayScale
                        values[18] = 0.2f   })
                )

            }

            // Foreground content, padded 50 dp from the top so that it starts below the upper part
            // of the background images.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 50.dp, bottom = 20.dp)
                    .ifCarousel(f){ it.fillMaxHeight() },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The three weighted spacers in this column share its leftover height equally.
                // They are added only in a carousel, where the column is made to fill the height.
                if(f.inCarousel)
                    Spacer(modifier = Modifier.weight(1f))
                // IntrinsicSize.Min fixes the row's height to what its children need at minimum.
                // The fillMaxHeight images then match the pickers' height instead of growing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Convenience.LoadImage(
                        f.choice.images[0]!!,
                        f.isPreviewMode(),
                        "left choice",
                        Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(end = 14.dp)
                    )

                    // Left slot, index 0. The colour check uses the stored previous selection, not
                    // the live leftValue. After the new value is stored, the save receives getters
                    // that read both state values.
                    NumberPicker(
                        f,
                        leftValue,
                        { f.choice.isCorrect(previousSelection.first.toString(), 0) },
                        {leftValue = it; checkChanges(f, context, scope, { leftValue }, { rightValue })}
                    )

                    // Two 8 dp dots, stacked and vertically centred, form the colon between the
                    // two numbers.
                    Column(
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(horizontal = 4.dp),
                        Arrangement.Top,
                        Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .padding(2.dp)
                                .background(Color.LightGray, CircleShape)
                                .width(8.dp)
                                .height(8.dp)
                        )
                        Box(
                            modifier = Modifier
                                .padding(2.dp)
                                .background(Color.LightGray, CircleShape)
                                .width(8.dp)
                                .height(8.dp)
                        )
                    }
                    // Right slot, index 1, built the same way as the left one.
                    NumberPicker(
                        f,
                        rightValue,
                        { f.choice.isCorrect(previousSelection.second.toString(), 1) },
                        {rightValue = it; checkChanges(f, context, scope, { leftValue }, { rightValue })}
                    )

                    // Right choice image, padded 14 dp on its inner edge to mirror the left image.
                    Convenience.LoadImage(
                        f.choice.images[1]!!,
                        f.isPreviewMode(),
                        "left choice",
                        Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(start = 14.dp)
                    )
                }

                if(f.inCarousel)
                    Spacer(modifier = Modifier.weight(1f))

                // After closing, shows what the user said, with each number coloured by whether it
                // matches its slot. Before closing, shows the competition and the prompt.
                if (
                    f.pollHasClosed
                ) {
                    Column(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Convenience.YouSaidTopText(
                            f,
                            Modifier.align(Alignment.CenterHorizontally)
                        )

                        Row(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Coloured through correctIncorrectColor using the left slot's check.
                            // For example, a stored "2:1" whose correct left value is 2 passes
                            // isCorrect = true for this part.
                            Convenience.YouSaidBottomText(
                                stringResource = previousSelection.first.toString(),
                                color = Color(
                                    f.correctIncorrectColor(
                                        isCorrect = f.choice.isCorrect(previousSelection.first.toString(), 0)

                                    )
                                )
                            )

                            // The separating colon is always black, since it has no correctness of
                            // its own.
                            Convenience.YouSaidBottomText(
                                stringResource = ":",
                                color = Color.Black
                            )

                            Convenience.YouSaidBottomText(
                                stringResource = previousSelection.second.toString(),
                                color = Color(
                                    f.correctIncorrectColor(
                                        isCorrect = f.choice.isCorrect(
                                            previousSelection.second.toString(),
                                            1
                                        )
                                    )
                                )
                            )
                        }
                    }
                } else {

                    // Both lines use the card's secondary text colour at 10 sp, centred under the
                    // pickers.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 14.dp),
                        text = f.competition,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color(f.style.getCardSecondaryTextColor(LocalContext.current))
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        fontSize = 10.sp,
                        text = f.prompt,
                        color = Color(f.style.getCardSecondaryTextColor(LocalContext.current))
                    )
                }

                // Third spacer, which balances the first two in a carousel.
                if(f.inCarousel)
                    Spacer(modifier = Modifier.weight(1f))
            }

        }


    }

    /**
     * Keeps no state of its own: it shows value and asks the caller for value + 1 or value - 1. No
     * bounds are applied here, so pressing down at 0 requests -1.
     */
    @Composable
    fun NumberPicker(
        f: FeedbackConvenience,
        value: Int,
        isCorrect: () -> Boolean,
        onUpdate: (Int) -> Unit
    ) {
        // The tinted rounded background appears only while the poll is open; after closing it
        // becomes transparent.
        Column(
            modifier = Modifier
                .background(
                    if (f.pollHasClosed) Color.Transparent else Color(
                        f.style.getCardPrimaryTintColor(LocalContext.current)
                    ), RoundedCornerShape(7.dp)
                )
                .padding(horizontal = 14.dp, vertical = 7.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // After closing, the tap does nothing and the tint turns transparent. The arrow still
            // takes its 14 dp of space, so the number does not move.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(14.dp)
                    .clickable(onClick = { if (!f.pollHasClosed) onUpdate(value + 1) }),
                painter = painterResource(id = R.drawable.arrow_rank_change_up),
                contentDescription = "previous",
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(
                    if (f.pollHasClosed) Color.Transparent else Color(
                        f.style.getCardPrimaryTintTextColor(LocalContext.current)
                    )
                )
            )

            // isCorrect is called during composition. The result is passed with the card's tint
            // text colour to correctIncorrectColor, which picks the digit colour.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = value.toString(),
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
                color = Color(
                    f.correctIncorrectColor(
                        f.style.getCardPrimaryTintTextColor(
                            LocalContext.current
                        ),
                        correct = isCorrect()
                    )
                )
            )

            // Mirrors the up arrow, but requests value - 1.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(14.dp)
                    .clickable(onClick = { if (!f.pollHasClosed) onUpdate(value - 1) }),
                painter = painterResource(id = R.drawable.arrow_rank_change_down),
                contentDescription = "previous",
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(
                    if (f.pollHasClosed) Color.Transparent else Color(
                        f.style.getCardPrimaryTintTextColor(LocalContext.current)
                    )
                )
            )

        }
    }

    /**
     * Builds the same "left:right" format that Compose2NumberPicker parses, so a saved "4:2"
     * reloads as (4, 2). The values are passed as getters, so the string is built from the state
     * at the moment the lambda runs. The Job returned by setSelectionString is passed straight
     * back to the caller.
     */
    private fun checkChanges(
        feedback: FeedbackConvenience,
        context: Context,
        scope: CoroutineScope,
        getValue1: () -> Int,
        getValue2: () -> Int
    ): Job =
        feedback.choice.setSelectionString(context, scope) { "${getValue1()}:${getValue2()}" }

}
