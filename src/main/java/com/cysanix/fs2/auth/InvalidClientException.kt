/*
 * Raised by the mapper when a 401 carries invalid_client.
 */
package com.cysanix.fs2.auth

class InvalidClientException(override val errorMessage: String): FanScoreAuthException(errorMessage)
