/*
 * NumberTest.composePreview renders Compose2NumberPicker with a feedback value from a new
 * G38Composeable, flagged for preview and carousel, in a full-size top-start Column.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.G38Composeable

class NumberTest {
    @Composable
    fun composePreview() {
        val preview = G38Composeable()
        val feedback = preview.feedback.value

        feedback.previewMode = true
        feedback.inCarousel = true

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // with(NumberPicker) makes NumberPicker the receiver, so Compose2NumberPicker resolves
            // as its member inside the Column's content lambda.
            with(NumberPicker) { Compose2NumberPicker(feedback) }
        }
    }
}
