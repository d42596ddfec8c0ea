/*
 * The three states a Resource can be in: success, error, loading.
 */
package com.cysanix.network2.core.resource

enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
