/*
 * A request that carries the guardian's password together with the minor's new password; both are
 * required.
 */
package com.cysanix.fs.auth.data.model

data class ChangeJuniorPasswordRequest(
    val guardianPassword: String,
    val minorNewPassword: String,
)
