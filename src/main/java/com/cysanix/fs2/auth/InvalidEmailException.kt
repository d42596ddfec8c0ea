/*
 * Raised by the mapper when a 400 carries email_invalid.
 */
package com.cysanix.fs2.auth

class InvalidEmailException(override val errorMessage: String): FanScoreAuthException(errorMessage)
