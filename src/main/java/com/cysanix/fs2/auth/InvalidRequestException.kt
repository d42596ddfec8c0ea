/*
 * Raised by the mapper when a 400 carries invalid_request.
 */
package com.cysanix.fs2.auth

class InvalidRequestException(override val errorMessage: String): FanScoreAuthException(errorMessage)
