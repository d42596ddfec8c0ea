/*
 * Defines the colours, text styles, shape and title transform used by the gallery preview screen,
 * grouped as container, content and close-button settings. The companion's default() builds one
 * instance by combining fixed colours with text styles taken from the current Bridge theme
 * typography. Because it reads the theme, default() can only be called during composition.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.cysanix.bridge.ui.compose.BridgeTheme

/**
 * As a data class, it gets generated equality and copy(), so a caller can change one field of a
 * default style while keeping the rest.
 */
data class BridgeGalleryPreviewStyle(
    // Container styling
    val backgroundColor: Color,
    
    // Content styling
    val titleTextStyle: TextStyle,
    val titleTextTransform: (String) -> String,
    val cardColor: Color,
    val cardShape: Shape,
    val descriptionTextStyle: TextStyle,
    val buttonIconTint: Color,
    val navigationTextStyle: TextStyle,
    
    // Button styling
    val closeButtonBackgroundColor: Color,
    val closeButtonContentColor: Color
) {
    /**
     * Companion object containing default values for the BridgeGalleryPreviewStyle.
     */
    companion object {
        /**
         * Creates a default BridgeGalleryPreviewStyle using the current Bridge theme typography.
         *
         * @return A BridgeGalleryPreviewStyle with default values
         */
        @Composable
        fun default(): BridgeGalleryPreviewStyle {
            // Each text style is copied from theme typography with its colour forced to white.
            // Titles pass through unchanged because the transform is the identity. The card and
            // close button use 0.87 alpha over black and white.
            return BridgeGalleryPreviewStyle(
                // Container defaults
                backgroundColor = Color(0xFF373737),
                
                // Content defaults
                titleTextStyle = BridgeTheme.typography.headingXSmall.copy(color = Color.White),
                titleTextTransform = { it },
                cardColor = Color.Black.copy(alpha = 0.87f),
                cardShape = RectangleShape,
                descriptionTextStyle = BridgeTheme.typography.bodySmall.copy(color = Color.White),
                buttonIconTint = Color.White,
                navigationTextStyle = BridgeTheme.typography.labelSmall.copy(color = Color.White),
                
                // Button defaults
                closeButtonBackgroundColor = Color.White.copy(alpha = 0.87f),
                closeButtonContentColor = Color.Black
            )
        }
    }
}
