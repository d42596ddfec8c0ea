/*
 * Raised by the mapper when a 400 carries refresh_token_expired.
 */
package com.cysanix.fs2.auth

class ExpiredRefreshTokenException(override val errorMessage: String): FanScoreAuthException(errorMessage)
