/*
 * Holds three composable lambdas for the videos login UI. Two of them draw button labels in a
 * RowScope and one draws VideosLoginScreen with empty callbacks. The label lambdas each resolve a
 * string resource and pass it to TextKt.b. They differ only in the string, in one argument mask,
 * and in where the colour comes from: a Color.Companion value for one and the theme's
 * textButtonColor for the other. Every body shares the same skip check and the same pairing of
 * trace start and end.
 */
package com.cysanix.football.brentford.ui.videos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import resources.StringResources
import theme.AppTheme

object VideosLoginFragmentComposables {
    /**
     * Label for the login button. The RowScope is received but never read, and the text is
     * resolved from StringResources.videosLoginButton on each composition.
     */
    val loginButtonLambda: (RowScope, Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(-725344551, false) { rowScope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -725344551,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosLoginFragmentKt.lambda-1.<anonymous> (VideosLoginFragment.kt:130)"
                )
            }
            // The colour here is Color.Companion.f() and is not read from AppTheme, unlike
            // textButtonLambda; the mask passed is 0x1b0 where the other label passes 0x30.
            TextKt.b(
                StringResources_androidKt.stringResource(StringResources.videosLoginButton, composer, 0x0),
                SizeKt.m(Modifier, 0.0f, 0x1, null),
                Color.Companion.f(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.g(TextAlign.Companion.a()),
                0L,
                0,
                false,
                0x0,
                null,
                null,
                composer,
                0x1b0,
                0x0,
                0xfe38
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Reached only when the mask test says nothing changed and the composer is skipping,
            // so the earlier output is kept.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Composable lambda for the text button's label
     */
    val textButtonLambda: (RowScope, Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(196296358, false) { rowScope: RowScope, composer: Composer, changed: Int ->
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    196296358,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosLoginFragmentKt.lambda-2.<anonymous> (VideosLoginFragment.kt:137)"
                )
            }
            // The colour comes from AppTheme.colors(...).textButtonColor() and is read again on
            // every run, and the text comes from StringResources.videosLoginTextButton.
            TextKt.b(
                StringResources_androidKt.stringResource(StringResources.videosLoginTextButton, composer, 0x0),
                SizeKt.m(Modifier, 0.0f, 0x1, null),
                AppTheme.colors(composer, 0x6).textButtonColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.g(TextAlign.Companion.a()),
                0L,
                0,
                false,
                0x0,
                null,
                null,
                composer,
                0x30,
                0x0,
                0xfe38
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders the login screen with no-op callbacks
     */
    val loginFragmentLambda: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(-533817032, false) { composer: Composer, changed: Int ->
        if (changed and 0xb != 0x2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -533817032,
                    changed,
                    -1,
                    "com.cysanix.football.brentford.ui.videos.ComposableSingletons\$VideosLoginFragmentKt.lambda-3.<anonymous> (VideosLoginFragment.kt:148)"
                )
            }
            // Both callbacks are empty lambdas, so actions on this rendering have no effect; 0x36
            // is the mask given for them.
            VideosLoginScreen({ }, { }, composer, 0x36)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
