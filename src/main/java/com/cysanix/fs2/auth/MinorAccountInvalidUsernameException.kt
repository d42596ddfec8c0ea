/*
 * Exception wrapping one message string, forwarded unchanged to FanScoreAuthException and exposed
 * as errorMessage.
 */
package com.cysanix.fs2.auth

class MinorAccountInvalidUsernameException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
