/*
 * A mutable body that holds only the email address for a forgot-password request.
 */
package com.cysanix.fs.auth.data.model

class ForgotPasswordRequestBody(var email: String)
