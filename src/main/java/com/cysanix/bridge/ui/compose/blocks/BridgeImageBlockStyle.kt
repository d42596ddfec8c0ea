/*
 * Holds the visual settings that BridgeImageBlockLayout reads: title and caption text styles, a
 * function applied to the title text, and the card's colour and shape.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

import com.cysanix.bridge.ui.compose.BridgeTheme

data class BridgeImageBlockStyle(
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val descriptionTextStyle: TextStyle,
    val cardColor: Color,
    val cardShape: Shape
) {
    companion object {
        /**
         * This must be called from composition because it reads BridgeTheme values. It keeps
         * titles as they are and gives the card square corners.
         */
        @Composable
        fun default(): BridgeImageBlockStyle = BridgeImageBlockStyle(
            titleTextStyle = BridgeTheme.typography.primaryTitle.copy(color = BridgeTheme.colors.onSurface),
            titleTextTransform = { it },
            descriptionTextStyle = BridgeTheme.typography.primaryDescription.copy(color = BridgeTheme.colors.onSurface),
            cardColor = BridgeTheme.colors.surface,
            cardShape = RectangleShape
        )
    }
}
