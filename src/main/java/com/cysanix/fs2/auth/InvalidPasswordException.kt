/*
 * Raised by the mapper when a 400 carries password_invalid.
 */
package com.cysanix.fs2.auth

class InvalidPasswordException(override val errorMessage: String): FanScoreAuthException(errorMessage)
