package errorhandling

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.logError

/** Logs a failure that reaches the top of a coroutine instead of crashing the app. */
fun coroutineExceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable -> logError(throwable) }
