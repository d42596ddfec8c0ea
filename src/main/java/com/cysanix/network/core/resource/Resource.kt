/*
 * Pairs a nullable payload with a status and optional throwable; companion factories set the
 * status for each case.
 */
package com.cysanix.network.core.resource

data class Resource<T>(
    val status: ResourceStatus,
    val data: T?,
    val error: Throwable?
) {
    companion object {
        /**
         * Only this factory fills error, and data may still come with it.
         */
        fun <T> error(data: T?, error: Throwable): Resource<T> = Resource(ResourceStatus.ERROR, data, error)

        fun <T> loading(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)
    }
}
