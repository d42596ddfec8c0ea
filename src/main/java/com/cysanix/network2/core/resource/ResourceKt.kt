package com.cysanix.network2.core.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

fun Resource?.isLoading(): Boolean = this?.status == ResourceStatus.LOADING

fun Resource?.isError(): Boolean = this?.status == ResourceStatus.ERROR

/**
 * Data must be a List or null, or the cast throws. Null data gives false.
 */
fun Resource?.isSuccessEmpty(): Boolean =
    this?.status == ResourceStatus.SUCCESS && (this?.data as List<*>?)?.isEmpty() == true

/**
 * A loading value is dropped if another value arrives within timeoutMillis.
 */
fun Flow<Resource>.debounceLoadingResource(timeoutMillis: Long = 250L): Flow<Resource> {
    return this.debounce {
        // Only loading emissions are held back; everything else passes through at once
        val s = if (it.isLoading()) {
            timeoutMillis
        } else {
            0L
        }

        return@debounce s
    }
}

/**
 * Keeps status and error. The operation also runs on null data.
 */
fun Resource.map(operation: (Any?) -> Any?): Resource = Resource(
    status = status,
    data = operation(data),
    error = error
)
