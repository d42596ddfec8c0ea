/*
 * Nests the videos screen inside four composable lambdas, each wrapping the next. themeLambda
 * passes insetsLambda to BrentfordTheme. insetsLambda passes surfaceLambda to WindowInsetsKt.a.
 * surfaceLambda passes videosScreenLambda and the theme's background colour to SurfaceKt.a.
 * Invoking themeLambda composes the whole stack, and every body uses the same skip-or-render check
 * with optional tracing.
 */
package com.cysanix.football.brentford.ui.videos

import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.google.accompanist.insets.WindowInsetsKt
import com.cysanix.football.brentford.theme.BrentfordTheme
import theme.AppTheme

object VideosFragmentComposables {
    val videosScreenLambda: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(333507816, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 0x2 || !composer.skipping) {
            // Tracing is reported only while a trace is running, and the traceEventStart here is
            // closed by traceEventEnd after the content.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    333507816,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosFragmentKt.lambda-1.<anonymous> (VideosFragment.kt:33)"
                )
            }
            // Innermost layer of the chain; VideosScreen gets null as its first argument and 0x1
            // as its last.
            VideosScreen(null, composer, 0, 0x1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping keeps the group composed earlier instead of running the body again.
            composer.skipToGroupEnd()
        }
    }

    val surfaceLambda: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(-968182620, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 0x2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -968182620,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosFragmentKt.lambda-2.<anonymous> (VideosFragment.kt:32)"
                )
            }
            // The background colour is read from AppTheme on each run of this body, and
            // videosScreenLambda is handed over as the content.
            SurfaceKt.a(
                null,
                null,
                AppTheme.colors(composer, 0x6).background(),
                0L,
                null,
                0.0f,
                videosScreenLambda,
                composer,
                0x180000,
                0x3b
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    val insetsLambda: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(-16827318, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 0x2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -16827318,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosFragmentKt.lambda-3.<anonymous> (VideosFragment.kt:31)"
                )
            }
            // Passes surfaceLambda as the content, so the surface and the screen are composed
            // within this call.
            WindowInsetsKt.a(false, false, surfaceLambda, composer, 0x180, 0x3)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    val themeLambda: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(-1633628887, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 0x2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1633628887,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosFragmentKt.lambda-4.<anonymous> (VideosFragment.kt:30)"
                )
            }
            // Top of the chain: BrentfordTheme gets false and insetsLambda, so every lower layer
            // is composed under it.
            BrentfordTheme(false, insetsLambda, composer, 0x30, 0x1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
