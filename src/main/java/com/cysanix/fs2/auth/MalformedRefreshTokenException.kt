/*
 * Exception type that holds only a message, overriding errorMessage and passing it to
 * FanScoreAuthException.
 */
package com.cysanix.fs2.auth

class MalformedRefreshTokenException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
