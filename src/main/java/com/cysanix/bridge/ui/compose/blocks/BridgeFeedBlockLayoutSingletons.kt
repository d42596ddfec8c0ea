/*
 * Holds one shared composable lambda that draws a single feed item by passing an article and a
 * feed item style on to bridgeFeedBlockItem. When tracing is active, the call is bracketed by
 * start and end trace events. Because the lambda lives in an object, every caller reuses the same
 * instance.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cysanix.bridge.core.domain.models.Article

// Composable lambda that renders a single feed item for an article with the given style
object BridgeFeedBlockLayoutSingletons {
    /**
     * The same key is given to composableLambdaInstance and to traceEventStart, and the false
     * argument creates the lambda as not tracked.
     */
    val feedBlockLambda: Function4<Article, BridgeFeedBlockItemStyle, Composer, Int, Any?> = composableLambdaInstance(
        564742672, false
    ) { article: Article, style: BridgeFeedBlockItemStyle, composer: Composer, changed: Int ->
        if (isTraceInProgress()) {
            traceEventStart(
                564742672,
                changed,
                -1,
                "com.cysanix.bridge.ui.compose.blocks.ComposableSingletons\$BridgeFeedBlockLayoutKt.lambda-1.<anonymous> (BridgeFeedBlockLayout.kt:69)"
            )
        }
        // Only bits 0x70 of the caller's mask are kept and bit 0x8 is always set, so changed =
        // 0x7F reaches the callee as 0x78 and changed = 0 as 0x8.
        bridgeFeedBlockItem(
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
