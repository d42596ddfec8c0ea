/*
 * Draws a button block as a full-width Material button whose shape, colour, padding and label come
 * from a BridgeButtonBlockStyle. Tapping it passes the block's web link and deep link to
 * bridgeWebOrDeepLinkHandler.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.util.bridgeWebOrDeepLinkHandler

import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import theme.applyTextTransform

@Composable
public fun BridgeButtonBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.ButtonBlock,
    modifier: Modifier = Modifier,
    style: BridgeButtonBlockStyle = BridgeTheme.styles.defaultButtonStyle
) {
    // fillMaxWidth is chained after the caller's modifier, so any padding the caller added stays
    // outside and the button fills the width left over. Only the background colour is overridden,
    // and the other button colours keep the ButtonDefaults values.
    Button(
        onClick = { bridgeWebOrDeepLinkHandler(block.link, block.deepLink) },
        modifier = modifier.fillMaxWidth(),
        shape = style.shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = style.backgroundColor
        ),
        contentPadding = style.contentPadding
    ) {
        // A null title becomes an empty string before the style's transform runs, so the button
        // still draws, with an empty label.
        Text(
            text = applyTextTransform(block.title ?: "", style.textTransform),
            style = style.textStyle
        )
    }
}

/**
 * A sample button block that has a web link and no deep link or related content.
 */
private val previewBlock = ContentBlock.ButtonBlock(
    id = "2",
    accountId = "client",
    title = "Button title",
    link = "https://thisisalink.com",
    deepLink = null,
    relatedContentId = null
)
