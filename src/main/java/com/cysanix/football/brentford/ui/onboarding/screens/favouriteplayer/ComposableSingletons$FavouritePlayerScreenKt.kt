/*
 * Holds the favourite player screen's three shared lambdas, each wrapped by
 * composableLambdaInstance with tracking off. The button row has a RowScope receiver, while the
 * heading and subtitle items take LazyItemScope.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$FavouritePlayerScreenKt` {

    /**
     * Wraps the button row content, which is a label and an icon.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composable1 = composableLambdaInstance(
        1041171550,
        false,
        `ComposableSingletons$FavouritePlayerScreenKt$1`.buttonContent
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Wraps the heading list item.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composable2 = composableLambdaInstance(
        -57995510,
        false,
        `ComposableSingletons$FavouritePlayerScreenKt$2`.itemContent
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Wraps the subtitle list item.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composable3 = composableLambdaInstance(
        -478510349,
        false,
        `ComposableSingletons$FavouritePlayerScreenKt$3`.itemContent
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Each getter returns the current value of its public var field, so a reassigned field is what
     * callers receive.
     */
    fun getComposable1(): Function3<RowScope, Composer, Int, Unit> {
        return composable1
    }

    fun getComposable2(): Function3<LazyItemScope, Composer, Int, Unit> {
        return composable2
    }

    fun getComposable3(): Function3<LazyItemScope, Composer, Int, Unit> {
        return composable3
    }
}
