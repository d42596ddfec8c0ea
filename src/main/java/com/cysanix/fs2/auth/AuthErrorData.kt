/*
 * Serializable holder for an optional string-to-string map, which is null when absent.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthErrorData (
    var clients: Map<String, String>? = null
)
