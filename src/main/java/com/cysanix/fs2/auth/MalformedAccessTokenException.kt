/*
 * Raised by the mapper when a 400 carries access_token_malformed.
 */
package com.cysanix.fs2.auth

class MalformedAccessTokenException(override val errorMessage: String): FanScoreAuthException(errorMessage)
