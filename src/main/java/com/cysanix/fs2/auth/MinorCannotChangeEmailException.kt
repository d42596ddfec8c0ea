/*
 * Exception with a single overridden errorMessage, also passed to the FanScoreAuthException
 * constructor.
 */
package com.cysanix.fs2.auth

class MinorCannotChangeEmailException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
