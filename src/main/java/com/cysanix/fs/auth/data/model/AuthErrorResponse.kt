/*
 * An error body that pairs optional AuthErrorData details with an optional message; both default
 * to null.
 */
package com.cysanix.fs.auth.data.model

data class AuthErrorResponse(
    var data: AuthErrorData? = null,
    var message: String? = null,
)
