/*
 * Serializable JSON body for changePassword; both fields are var, so callers can change them.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequestBody(
    var oldPassword: String,
    var newPassword: String,
)
