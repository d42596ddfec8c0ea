/*
 * A mutable body with the old and new password; as a plain class it has no data-class equality or
 * copy.
 */
package com.cysanix.fs.auth.data.model

class ChangePasswordRequestBody(var oldPassword: String, var newPassword: String)
