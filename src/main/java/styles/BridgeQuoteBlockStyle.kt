/*
 * Styles a quote block's text, divider, author line and title, with defaults read from BridgeTheme
 * during composition.
 */
package styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.cysanix.bridge.ui.compose.BridgeTheme

data class BridgeQuoteBlockStyle(
    val textStyle: TextStyle,
    val dividerColor: Color,
    val authorTextStyle: TextStyle,
    val titleTextStyle: TextStyle,
) {
    companion object {
        /**
         * The quote text uses heading3, while author and title use body and metadata. All take
         * onSurface except the divider, which takes primary.
         */
        @Composable
        fun default() = BridgeQuoteBlockStyle(
            textStyle = BridgeTheme.typography.heading3.copy(color = BridgeTheme.colors.onSurface),
            dividerColor = BridgeTheme.colors.primary,
            authorTextStyle = BridgeTheme.typography.body.copy(color = BridgeTheme.colors.onSurface),
            titleTextStyle = BridgeTheme.typography.metadata.copy(color = BridgeTheme.colors.onSurface),
        )
    }
}
