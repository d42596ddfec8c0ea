/*
 * Holds the visual settings a button block is drawn with and builds a set of defaults taken from
 * the current Bridge theme. textTransform is a function applied to the title text before it is
 * shown, so callers can, for example, upper-case labels.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.cysanix.bridge.ui.compose.BridgeTheme

/**
 * Styling properties for the button block UI.
 */
public data class BridgeButtonBlockStyle(
    val shape: Shape,
    val backgroundColor: Color,
    val textStyle: TextStyle,
    val textTransform: (String) -> String,
    val contentPadding: PaddingValues
) {
    public companion object {
        @Composable
        public fun default(): BridgeButtonBlockStyle = BridgeButtonBlockStyle(
            shape = RectangleShape,
            backgroundColor = BridgeTheme.colors.primary,
            textStyle = BridgeTheme.typography.button.copy(
                color = BridgeTheme.colors.onPrimary
            ),
            textTransform = { it },
            contentPadding = PaddingValues(16.dp)
        )
    }
}
