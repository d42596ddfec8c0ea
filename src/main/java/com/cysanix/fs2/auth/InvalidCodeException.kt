/*
 * Raised by the mapper when a 400 carries code_invalid.
 */
package com.cysanix.fs2.auth

class InvalidCodeException(override val errorMessage: String): FanScoreAuthException(errorMessage)
