/*
 * Bundles the values for drawing Markdown text. default() reads BridgeTheme, so it runs only in
 * composition.
 */
package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.cysanix.bridge.ui.compose.BridgeTheme

/** How the Markdown text block draws: colour, size, an optional font resource and the code background. */
data class BridgeTextBlockStyle(
    val textColor: Color,
    val textSize: TextUnit,
    val font: Int?,
    val codeBackgroundColor: Color,
) {
    companion object {
        /**
         * Takes just the font size from body, not its family or weight, and sets no font resource.
         */
        @Composable
        fun default() = BridgeTextBlockStyle(
            textColor = BridgeTheme.colors.onSurface,
            textSize = BridgeTheme.typography.body.fontSize,
            font = null,
            codeBackgroundColor = BridgeTheme.colors.textColorLink,
        )
    }
}
