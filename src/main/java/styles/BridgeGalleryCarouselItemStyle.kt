/*
 * Holds one carousel card's look. Its default() reads BridgeTheme, so it only runs inside
 * composable code.
 */
package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.ui.compose.BridgeTheme

/** One carousel card: its size, shape, background and caption style. */
data class BridgeGalleryCarouselItemStyle(
    val size: DpSize,
    val shape: Shape,
    val backgroundColor: Color,
    val captionStyle: TextStyle,
) {
    companion object {
        /**
         * The fixed 280 by 210 dp size is a 4:3 ratio with square corners, and colours come from
         * the theme's surface and onSurface.
         */
        @Composable
        fun default() = BridgeGalleryCarouselItemStyle(
            size = DpSize(280.dp, 210.dp),
            shape = RectangleShape,
            backgroundColor = BridgeTheme.colors.surface,
            captionStyle = BridgeTheme.typography.metadata.copy(color = BridgeTheme.colors.onSurface),
        )
    }
}
