/*
 * Android Studio preview of the image picker. It builds a G38Composeable, flags its feedback state
 * for preview and carousel layout, and draws the picker in a full-width column 300 dp tall.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.G38Composeable

class ImagePickerTest {
    @Preview
    @Composable
    fun composePreview() {
        val g38 = G38Composeable()
        // Set on the state object directly, with no view holder or bind, before the picker reads
        // it.
        g38.feedback.value.previewMode = true
        g38.feedback.value.inCarousel = true

        Column(
            modifier = Modifier.fillMaxWidth().height(300.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // composeImagePicker extends the Column's scope, so it is called inside the Column.
            with(ImagePicker) { composeImagePicker(g38.feedback.value) }
        }
    }
}
