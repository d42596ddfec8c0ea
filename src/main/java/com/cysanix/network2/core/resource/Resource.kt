/*
 * Wraps a value with a SUCCESS, LOADING or ERROR status and an optional throwable. The factory
 * functions fix the status, and equality and hashing compare all three fields.
 */
package com.cysanix.network2.core.resource

class Resource<T>(val status: ResourceStatus, val data: T?, val error: Throwable?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)
        fun <T> loading(data: T? = null): Resource<T> = Resource(ResourceStatus.LOADING, data, null)
        /**
         * An error can still carry data, which the caller passes in alongside the throwable.
         */
        fun <T> error(data: T? = null, error: Throwable): Resource<T> =
            Resource(ResourceStatus.ERROR, data, error)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resource<*>) return false

        if (status != other.status) return false
        if (data != other.data) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Null data or a null error contributes 0, so equal fields always give equal hashes.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Resource(status=$status, data=$data, error=$error)"
}
