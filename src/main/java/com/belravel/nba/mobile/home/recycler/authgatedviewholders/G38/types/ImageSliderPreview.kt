/*
 * Builds a preview model from a fresh G38Composeable and renders the ImageSlider percent picker
 * with it inside a full-size Column aligned top-start.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.G38Composeable

@Composable
fun composePreview() {
    //dummy data for preview
    val preview = G38Composeable()
    // The flags below are set on this same object before it is passed to the picker, so the picker
    // receives them already set.
    val feedback = preview.feedback.value
    feedback.previewMode = true
    feedback.inCarousel = true

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        with(ImageSlider) { ComposePercentImagePicker(feedback) }
    }
}
