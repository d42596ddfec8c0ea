package com.belralin.icutils.utils

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.compositionLocalOf
import g0.k0_2

/**
 * Defaults to null, so readers must handle having no provided SnackbarHostState.
 */
internal val LocalSnackbarHostState: k0_2<SnackbarHostState?> = compositionLocalOf(defaultFactory = { null })
