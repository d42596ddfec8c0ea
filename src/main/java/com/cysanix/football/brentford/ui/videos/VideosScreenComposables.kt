/*
 * Provides three composable lambdas for the videos screen. One is a swipe-refresh indicator
 * coloured from AppTheme. One is an empty-list item showing an icon, an upper-cased title and a
 * message. The third renders VideosScreenContent from a fixed ViewState that has an empty
 * live-stream carousel and null carousels. Only the indicator lambda works out its own changed
 * bits from its arguments before deciding to skip; the other two take the mask as given.
 */
package com.cysanix.football.brentford.ui.videos

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import carousel.VideoCarouselItem
import com.google.accompanist.swiperefresh.SwipeRefreshIndicatorKt
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.cysanix.football.brentford.layouts.EmptyErrorStateLayout
import java.util.Locale
import resources.DrawableResources
import resources.StringResources
import theme.AppTheme

object VideosScreenComposables {
    /**
     * Composable lambda for SwipeRefreshIndicator
     */
    val swipeRefreshIndicatorLambda: (SwipeRefreshState, Dp, Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(168725528, false) { state: SwipeRefreshState, refreshTriggerDistance: Dp, composer: Composer, changed: Int ->
        var changed = changed
        // When the caller leaves the state bits (0xe) at zero, this fills them from
        // composer.changed: 0x4 if the state is new, 0x2 if it is the same.
        if (changed and 0xe == 0) {
            changed = changed or (if (composer.changed(state)) 0x4 else 0x2)
        }
        // Distance uses bits 0x70, with 0x20 for changed and 0x10 for same. For example, both
        // arguments unchanged give 0x2 or 0x10 = 0x12.
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(refreshTriggerDistance.p())) 0x20 else 0x10
        }
        // Skips only when the masked value is 0x92 and the composer is skipping. For example, 0x92
        // skips, but 0x12 gives 0x12 and 0x2db = 0x12, so it renders because bit 0x80 must come
        // from the caller.
        if (changed and 0x2db != 0x92 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    168725528,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosScreenKt.lambda-1.<anonymous> (VideosScreen.kt:64)"
                )
            }
            // Only the state and distance bits (0xe and 0x70) of the mask are forwarded. The two
            // colours are the theme's indicatorBackground and background, read on each run.
            SwipeRefreshIndicatorKt.a(
                state,
                refreshTriggerDistance.p(),
                null,
                false,
                false,
                false,
                AppTheme.colors(composer, 0x6).indicatorBackground(),
                AppTheme.colors(composer, 0x6).background(),
                null,
                0.0f,
                false,
                0.0f,
                composer,
                changed and 0xe or (changed and 0x70),
                0x0,
                0xf3c
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Composable lambda for empty state view
     */
    val emptyStateLambda: (LazyItemScope, Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(-629384322, false) { itemScope: LazyItemScope, emptyComposer: Composer, changedEmpty: Int ->
        if (changedEmpty and 0x51 != 0x10 || !emptyComposer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -629384322,
                    changedEmpty,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosScreenKt.lambda-2.<anonymous> (VideosScreen.kt:97)"
                )
            }
            // The title is upper-cased with Locale.ROOT, so the result does not depend on the
            // device locale; the message is passed as resolved.
            EmptyErrorStateLayout(
                SizeKt.m(Modifier, 0.0f, 0x1, null),
                DrawableResources.videosEmptyIcon,
                StringResources_androidKt.stringResource(StringResources.videosEmptyTitle, emptyComposer, 0x0)
                    .toUpperCase(Locale.ROOT),
                StringResources_androidKt.stringResource(StringResources.videosEmptyMessage, emptyComposer, 0x0),
                emptyComposer,
                0x6,
                0x0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            emptyComposer.skipToGroupEnd()
        }
    }

    /**
     * Renders the screen content with an empty carousel and no-op callbacks
     */
    val videoListLambda: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(-1871428942, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 0x2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1871428942,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosScreenKt.lambda-3.<anonymous> (VideosScreen.kt:141)"
                )
            }
            // Fixed ViewState: the live-stream carousel gets the carousel title, an empty list and
            // an empty string, and carousels is null. Both callbacks are empty, and the size comes
            // from Dp.k(320f).
            VideosScreenContent(
                SizeKt.u(Modifier, Dp.k(320f)),
                VideosViewModel.ViewState(
                    liveStreamsCarousel = VideoCarouselItem.Carousel(
                        StringResources.videosCarouselTitle,
                        emptyList(),
                        ""
                    ),
                    carousels = null
                ),
                { },
                { },
                composer,
                0xdc6
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
