/*
 * Describes one grid cell. Unlike the carousel card style it has no size, so the cell's bounds
 * come only from the Modifier it is drawn with.
 */
package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.cysanix.bridge.ui.compose.BridgeTheme

/** One grid cell: its shape, background and caption style. */
data class BridgeGalleryGridItemStyle(
    val shape: Shape,
    val backgroundColor: Color,
    val captionTextStyle: TextStyle,
) {
    companion object {
        /**
         * Same default as the carousel card apart from size: a rectangle, surface background, and
         * a metadata caption in onSurface.
         */
        @Composable
        fun default() = BridgeGalleryGridItemStyle(
            shape = RectangleShape,
            backgroundColor = BridgeTheme.colors.surface,
            captionTextStyle = BridgeTheme.typography.metadata.copy(color = BridgeTheme.colors.onSurface),
        )
    }
}
