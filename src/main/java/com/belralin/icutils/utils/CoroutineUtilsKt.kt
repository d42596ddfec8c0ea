package com.belralin.icutils.utils

import `as`.h0_2
import ds.a_2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.b_2

/**
 * Emits exactly one value, the getter's result, then completes.
 */
fun flowOf(getter: suspend () -> Any?): a_2<Any?> = b_2.t {
    emit(getter())
}

/**
 * predicate is checked before every emission; once false, the flow completes. initialDelaySeconds
 * defaults to intervalSeconds.
 */
fun pollingFlow(
    intervalSeconds: Int,
    initialDelaySeconds: Int = intervalSeconds,
    predicate: () -> Boolean = { true }
): a_2<Unit> = b_2.t {
    h0_2.a(TimeUnit.SECONDS.toMillis(initialDelaySeconds.toLong()))
    while (predicate()) {
        emit(Unit)
        h0_2.a(TimeUnit.SECONDS.toMillis(intervalSeconds.toLong()))
    }
}
