package fg

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.Logger

/** Coroutine contexts the view models add to their launches. */
object CoroutineContexts {
    /** Logs an error a coroutine did not catch, instead of letting it crash the app. */
    fun errorHandler() = CoroutineExceptionHandler { _, throwable -> Logger.error(throwable) }
}
