/*
 * Wraps suspending work into cold flows that restart on each collection: flowOf emits one getter
 * result, and pollingFlow emits Unit on a timer.
 */
package com.belralin.icutils.utils

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> flowOf(getter: suspend () -> T): Flow<T> = flow {
    emit(getter())
}

fun pollingFlow(
    intervalSeconds: Int,
    initialDelaySeconds: Int = intervalSeconds,
    predicate: () -> Boolean = { true }
): Flow<Unit> = flow {
    delay(TimeUnit.SECONDS.toMillis(initialDelaySeconds.toLong()))
    // predicate is checked before each emission, so if it is false after the initial delay,
    // nothing is emitted.
    while (predicate()) {
        emit(Unit)
        delay(TimeUnit.SECONDS.toMillis(intervalSeconds.toLong()))
    }
}
