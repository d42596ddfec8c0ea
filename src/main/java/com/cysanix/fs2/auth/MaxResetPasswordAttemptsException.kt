/*
 * Exception carrying a single errorMessage, which it also hands to the FanScoreAuthException
 * constructor.
 */
package com.cysanix.fs2.auth

class MaxResetPasswordAttemptsException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
