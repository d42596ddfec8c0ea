/*
 * Holds one shared composable lambda that draws one cell of a gallery grid. It passes a modifier,
 * the cell's image block, the parent gallery block and a grid item style to GridContentItem. When
 * tracing is active, trace events surround the call. Keeping the lambda in an object lets all grid
 * cells reuse one instance.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock
import styles.BridgeGalleryGridItemStyle

// Composable lambda that renders a single image cell of a gallery grid with the given style
object BridgeGalleryGridBlockLayoutSingletons {
    /**
     * The Modifier comes first so the grid can size and place each cell from outside before the
     * item draws.
     */
    val gridBlockLambda: Function6<Modifier, ContentBlock.ImageBlock, ContentBlock.GalleryBlock, BridgeGalleryGridItemStyle, Composer, Int, Any?> = composableLambdaInstance(
        -1037367491, false
    ) { modifier: Modifier, imageBlock: ContentBlock.ImageBlock, galleryBlock: ContentBlock.GalleryBlock, style: BridgeGalleryGridItemStyle, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(
                -1037367491,
                changed,
                -1,
                "com.cysanix.bridge.ui.compose.blocks.ComposableSingletons\$BridgeGalleryGridBlockLayoutKt.lambda-1.<anonymous> (BridgeGalleryGridBlockLayout.kt:56)"
            )
        }
        // Two bit groups of the caller's mask survive, 0xE and 0x1C00, and 0x240 is always added,
        // so changed = 0x1FFF becomes 0x1E4E and changed = 0 becomes 0x240.
        GridContentItem(
            modifier,
            imageBlock,
            galleryBlock,
            style,
            composer,
            (changed and 0xE) or 0x240 or (changed and 0x1C00)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
