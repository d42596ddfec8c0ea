/*
 * Holds one required code string, used as the data payload of CodeResponse.
 */
package com.cysanix.fs.auth.data.model

data class AuthCode(
    val code: String,
)
