package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

import com.cysanix.bridge.ui.compose.BridgeTheme as Bridge

data class BridgeImageBlockStyle(
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val descriptionTextStyle: TextStyle,
    val cardColor: Color,
    val cardShape: Shape
) {
    companion object {
        /**
         * This reads theme values, so it must be called during composition. By default the title
         * keeps its case and the card has square corners.
         */
        @Composable
        fun default(): BridgeImageBlockStyle = BridgeImageBlockStyle(
            titleTextStyle = Bridge.typography.primaryTitle.copy(color = Bridge.colors.onSurface),
            titleTextTransform = { it },
            descriptionTextStyle = Bridge.typography.primaryDescription.copy(color = Bridge.colors.onSurface),
            cardColor = Bridge.colors.surface,
            cardShape = RectangleShape
        )
    }
}
