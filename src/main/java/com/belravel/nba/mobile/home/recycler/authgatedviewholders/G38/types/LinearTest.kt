/*
 * LinearTest.composePreview creates a G38Composeable, takes its feedback value, sets previewMode
 * to true and inCarousel to false, then renders the LinearSlider line-number picker with it in a
 * full-size Column aligned top-start.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.G38Composeable

class LinearTest {
    @Composable
    fun composePreview() {
        val preview = G38Composeable()
        val feedback = preview.feedback.value

        feedback.previewMode = true
        // Unlike the ImageSlider and NumberPicker previews in this package, inCarousel is false
        // here.
        feedback.inCarousel = false

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The picker extends the Column's ColumnScope, and gets the flagged preview model.
            with(LinearSlider) { ComposeLineNumberPicker(feedback) }
        }
    }
}
