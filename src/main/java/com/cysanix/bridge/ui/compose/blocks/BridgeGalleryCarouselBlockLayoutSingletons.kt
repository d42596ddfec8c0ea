/*
 * Holds one shared composable lambda that draws one image of a gallery carousel. It hands the
 * image block, its parent gallery block and a carousel item style to showContentItem. When tracing
 * is active, the call is wrapped in trace events. Because the lambda is kept in an object, callers
 * reuse one instance for every item.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cysanix.bridge.core.domain.models.ContentBlock
import styles.BridgeGalleryCarouselItemStyle

// Composable lambda that renders a single image of a gallery carousel with the given style
object BridgeGalleryCarouselBlockLayoutSingletons {
    /**
     * The image block comes before the gallery it belongs to, so the item can use both the single
     * image and its surrounding gallery.
     */
    val carouselBlockLambda: Function5<ContentBlock.ImageBlock, ContentBlock.GalleryBlock, BridgeGalleryCarouselItemStyle, Composer, Int, Any?> = composableLambdaInstance(
        123896859, false
    ) { imageBlock: ContentBlock.ImageBlock, galleryBlock: ContentBlock.GalleryBlock, style: BridgeGalleryCarouselItemStyle, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            // The start and end trace calls are each guarded by isTraceInProgress, so no event is
            // emitted when tracing is off.
            traceEventStart(
                123896859,
                changed,
                -1,
                "com.cysanix.bridge.ui.compose.blocks.ComposableSingletons\$BridgeGalleryCarouselBlockLayoutKt.lambda-1.<anonymous> (BridgeGalleryCarouselBlockLayout.kt:67)"
            )
        }
        // The caller's mask keeps only bits 0x380 and always gains 0x48, so changed = 0x3FF
        // becomes 0x3C8 and changed = 0 becomes 0x48.
        showContentItem(
            imageBlock,
            galleryBlock,
            style,
            composer,
            changed and 0x380 or 0x48
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
