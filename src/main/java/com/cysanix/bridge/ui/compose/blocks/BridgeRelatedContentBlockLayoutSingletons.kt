/*
 * Holds one shared composable lambda that draws a single related-content entry. It forwards an
 * article and a related-content item style to BridgeRelatedContentItem. When tracing is active,
 * trace events bracket the call. Because the lambda sits in an object, every entry reuses the same
 * instance.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cysanix.bridge.core.domain.models.Article

// Composable lambda that renders a single related content item for an article with the given style
object BridgeRelatedContentBlockLayoutSingletons {
    val relatedContentBlockLambda: Function4<Article, BridgeRelatedContentItemStyle, Composer, Int, Any?> = composableLambdaInstance(
        -1974150925, false
    ) { article: Article, style: BridgeRelatedContentItemStyle, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            // The start and end calls are guarded by the same check, so events stay paired
            // whenever tracing is active.
            traceEventStart(
                -1974150925,
                changed,
                -1,
                "com.cysanix.bridge.ui.compose.blocks.ComposableSingletons\$BridgeRelatedContentBlockLayoutKt.lambda-1.<anonymous> (BridgeRelatedContentBlockLayout.kt:69)"
            )
        }
        // The mask keeps only bits 0x70 and always sets 0x8, so changed = 0x12 reaches the item as
        // 0x18.
        BridgeRelatedContentItem(
            article,
            style,
            composer,
            changed and 0x70 or 8
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
