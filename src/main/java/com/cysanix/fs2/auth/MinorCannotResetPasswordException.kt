/*
 * Exception holding one message, forwarded to FanScoreAuthException and exposed as the overridden
 * errorMessage.
 */
package com.cysanix.fs2.auth

class MinorCannotResetPasswordException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
