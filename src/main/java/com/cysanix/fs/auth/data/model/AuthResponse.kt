/*
 * A response with a required status string and an optional string data, which defaults to null.
 */
package com.cysanix.fs.auth.data.model

data class AuthResponse(
    var status: String,
    var data: String? = null,
)
