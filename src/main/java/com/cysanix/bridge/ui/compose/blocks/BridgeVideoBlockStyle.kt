/*
 * Defines the visual settings a video block is drawn with, plus a default set built from the
 * current theme.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.cysanix.bridge.ui.compose.BridgeTheme

/**
 * Every field is required, so a custom style can be made by calling copy() on default();
 * titleTextTransform is applied to the title string before it is shown.
 */
data class BridgeVideoBlockStyle(
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val descriptionTextStyle: TextStyle,
    val durationTextStyle: TextStyle,
    val cardColor: Color,
    val cardShape: Shape,
    val playIconColor: Color,
    val scrimGradient: Brush,
) {

    companion object {

        @Composable
        fun default(): BridgeVideoBlockStyle {
            // Title and caption use the onSurface color, while the duration and play icon are
            // white; the scrim fades from fully transparent black at the top to opaque black at
            // the bottom to keep them readable over the thumbnail.
            return BridgeVideoBlockStyle(
                titleTextStyle = BridgeTheme.typography.h6.copy(color = BridgeTheme.colors.onSurface),
                titleTextTransform = { it },
                descriptionTextStyle = BridgeTheme.typography.body2.copy(color = BridgeTheme.colors.onSurface),
                durationTextStyle = BridgeTheme.typography.body2.copy(color = Color.White),
                cardColor = BridgeTheme.colors.surface,
                cardShape = RectangleShape,
                playIconColor = Color.White,
                scrimGradient = Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = 0f),
                        Color.Black,
                    ),
                ),
            )
        }

    }

}
