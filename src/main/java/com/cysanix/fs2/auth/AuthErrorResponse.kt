/*
 * Serializable error body whose data and message both default to null when missing.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthErrorResponse (
    var data: AuthErrorData? = null,
    var message: String? = null
)
