/*
 * kotlinx-serializable request payload holding one mutable email string field.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordRequestBody(
    var email: String
)
