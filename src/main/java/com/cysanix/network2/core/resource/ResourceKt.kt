package com.cysanix.network2.core.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

fun Resource<*>?.isLoading(): Boolean = this?.status == ResourceStatus.LOADING

fun Resource<*>?.isError(): Boolean = this?.status == ResourceStatus.ERROR

/**
 * Data must be a List or null, or the cast throws. Null data gives false.
 */
fun Resource<*>?.isSuccessEmpty(): Boolean =
    this?.status == ResourceStatus.SUCCESS && (this?.data as List<*>?)?.isEmpty() == true

/**
 * A loading value is dropped if another value arrives within timeoutMillis.
 */
fun <T> Flow<Resource<T>>.debounceLoadingResource(timeoutMillis: Long = 250L): Flow<Resource<T>> {
    return this.debounce {
        // Only loading emissions are held back; everything else passes through at once
        if (it.isLoading()) {
            timeoutMillis
        } else {
            0L
        }
    }
}

/**
 * Keeps status and error. The operation also runs on null data.
 */
fun <T, R> Resource<T>.map(operation: (T?) -> R?): Resource<R> = Resource(
    status = status,
    data = operation(data),
    error = error
)

/**
 * Loading (with data) first, then success with the block's result, or error (with data) if it throws.
 */
fun <T> toResource(data: T? = null, block: suspend () -> T): Flow<Resource<T>> =
    flow<Resource<T>> { emit(Resource.success(block())) }
        .onStart { emit(Resource.loading(data)) }
        .catch { emit(Resource.error(data, it)) }
