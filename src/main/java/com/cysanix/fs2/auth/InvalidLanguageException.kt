/*
 * Raised by the mapper when a 400 carries language_invalid.
 */
package com.cysanix.fs2.auth

class InvalidLanguageException(override val errorMessage: String): FanScoreAuthException(errorMessage)
