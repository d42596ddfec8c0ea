/*
 * Raised by the mapper when a 401 carries password_incorrect.
 */
package com.cysanix.fs2.auth

class IncorrectPasswordException(override val errorMessage: String): FanScoreAuthException(errorMessage)
