/*
 * Every method forwards to Timber.e, so output goes to whichever Timber trees are planted, and
 * nowhere if none are.
 */
package logging

import timber.log.Timber

/** Logs errors of the app and its modules through Timber. */
object Logger {
    fun e(throwable: Throwable) = Timber.e(throwable)

    fun e(message: String) = Timber.e(message)

    fun error(throwable: Throwable) = Timber.e(throwable)
}

/** Logs caught errors through Timber. */
object ErrorLogger {
    fun log(throwable: Throwable) = Timber.e(throwable)

    fun e(throwable: Throwable) = Timber.e(throwable)
}
