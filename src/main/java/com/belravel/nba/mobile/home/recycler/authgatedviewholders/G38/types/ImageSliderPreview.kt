package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.FeedbackConvenience
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.G38Composeable

@Composable
fun composePreview() {
    //dummy data for preview
    val tempFeedback = G38Composeable()
    // The cast throws if feedback.value is null or not a FeedbackConvenience, so the preview fails
    // at once rather than drawing another model.
    val tempValue = tempFeedback.feedback.value as FeedbackConvenience
    // Both flags are set before the Column, so they are already in place when the picker first
    // composes.
    tempValue.previewMode = true
    tempValue.inCarousel = true

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ImageSlider.ComposePercentImagePicker(this, tempValue)
    }
}
