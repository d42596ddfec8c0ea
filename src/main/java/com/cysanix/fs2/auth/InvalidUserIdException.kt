/*
 * Raised by the mapper when a 400 carries user_id_invalid.
 */
package com.cysanix.fs2.auth

class InvalidUserIdException(override val errorMessage: String): FanScoreAuthException(errorMessage)
