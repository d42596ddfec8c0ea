/*
 * Raised by the mapper when a 400 carries invalid_authorization_code.
 */
package com.cysanix.fs2.auth

class InvalidAuthorizationCodeException(override val errorMessage: String): FanScoreAuthException(errorMessage)
