/*
 * A stateless placeholder; default() just builds a new, empty instance each call.
 */
package styles

import androidx.compose.runtime.Composable

/** Style slot of the list block in BridgeStyles; no layout reads it yet. */
class BridgeListBlockStyle {
    companion object {
        @Composable
        fun default() = BridgeListBlockStyle()
    }
}
