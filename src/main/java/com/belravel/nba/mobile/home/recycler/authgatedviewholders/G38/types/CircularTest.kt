/*
 * Android Studio preview of the circular number picker. It builds a G38Composeable, flags its
 * feedback state for preview and carousel layout, and draws the picker in a full-size column
 * aligned to the top.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.G38Composeable

class CircularTest {
    @Preview
    @Composable
    fun composePreview() {
        val g38 = G38Composeable()
        // Both flags are set on the current state object before the picker reads it.
        g38.feedback.value.previewMode = true
        g38.feedback.value.inCarousel = true

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CircularSlider.ComposeCircleNumberPicker(g38.feedback.value)
        }
    }
}
