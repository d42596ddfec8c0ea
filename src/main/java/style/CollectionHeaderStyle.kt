/*
 * Pairs two header text styles. default() reads BridgeTheme, so it can only be called during
 * composition. Both defaults keep their typography settings and only switch the colour to
 * onSurface.
 */
package style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.cysanix.bridge.ui.compose.BridgeTheme

/** Collection headers: the top header's style and the nested headers' style. */
data class CollectionHeaderStyle(
    val topTextStyle: TextStyle,
    val textStyle: TextStyle,
) {
    companion object {
        @Composable
        fun default() = CollectionHeaderStyle(
            topTextStyle = BridgeTheme.typography.heading1.copy(color = BridgeTheme.colors.onSurface),
            textStyle = BridgeTheme.typography.heading2.copy(color = BridgeTheme.colors.onSurface),
        )
    }
}
