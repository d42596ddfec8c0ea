package logging

import timber.log.Timber

/** Logs a failure the caller has handled. */
fun logError(throwable: Throwable) = Timber.e(throwable)
