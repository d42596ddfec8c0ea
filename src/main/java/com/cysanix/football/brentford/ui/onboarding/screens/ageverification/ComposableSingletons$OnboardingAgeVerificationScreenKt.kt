/*
 * Wraps the age verification button content in a composableLambdaInstance with tracking off, and
 * exposes it as a raw Function3 of row scope, Composer and Int.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.ageverification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$OnboardingAgeVerificationScreenKt` {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composable = composableLambdaInstance(
        -1613603185,
        false,
        `ComposableSingletons$OnboardingAgeVerificationScreenKt$1`.buttonContent
    ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * The field is a public var, so this returns whatever value it holds now.
     */
    fun getComposable(): Function3<RowScope, Composer, Int, Unit> {
        return composable
    }
}
