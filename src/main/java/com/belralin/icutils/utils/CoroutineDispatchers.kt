/*
 * Every function form reads the open property, so a test subclass that overrides io, main or
 * default also changes io(), main() and default().
 */
package com.belralin.icutils.utils

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the modules run their work on, injected so that tests can swap them. Callers use
 * both the property and the function form.
 */
open class CoroutineDispatchers @Inject constructor() {
    /**
     * A getter, not a stored value, so each read returns the current Dispatchers object.
     */
    open val io: CoroutineDispatcher get() = Dispatchers.IO
    open val main: CoroutineDispatcher get() = Dispatchers.Main
    open val default: CoroutineDispatcher get() = Dispatchers.Default

    fun io(): CoroutineDispatcher = io
    fun main(): CoroutineDispatcher = main
    fun default(): CoroutineDispatcher = default
}
