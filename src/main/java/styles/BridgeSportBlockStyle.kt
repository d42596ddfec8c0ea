/*
 * A stateless placeholder; default() just returns a new, empty instance each call.
 */
package styles

import androidx.compose.runtime.Composable

/** Style slot of the sport block in BridgeStyles; no layout reads it yet. */
class BridgeSportBlockStyle {
    companion object {
        @Composable
        fun default() = BridgeSportBlockStyle()
    }
}
