/*
 * Raised by the mapper when a 400 carries refresh_token_invalid.
 */
package com.cysanix.fs2.auth

class InvalidRefreshTokenException(override val errorMessage: String): FanScoreAuthException(errorMessage)
