/*
 * Serializable JSON body for changeEmail, carrying the new email and the password.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailRequestBody(
    val email: String,
    val password: String,
)
