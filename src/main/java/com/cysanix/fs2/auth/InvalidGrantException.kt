/*
 * Raised by the mapper when a 400 carries invalid_grant.
 */
package com.cysanix.fs2.auth

class InvalidGrantException(override val errorMessage: String): FanScoreAuthException(errorMessage)
