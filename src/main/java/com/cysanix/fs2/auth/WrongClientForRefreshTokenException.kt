/*
 * Adds nothing to FanScoreAuthException but its own type and errorMessage.
 */
package com.cysanix.fs2.auth

class WrongClientForRefreshTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
