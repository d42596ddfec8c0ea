/*
 * Declares a composition local for an optional SnackbarHostState; reading it outside any provider
 * yields null.
 */
package com.belralin.icutils.utils

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.ProvidableCompositionLocal

internal val LocalSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState?> = compositionLocalOf(defaultFactory = { null })
