/*
 * Raised by the mapper when a 401 carries invalid_origin.
 */
package com.cysanix.fs2.auth

class InvalidOriginException(override val errorMessage: String): FanScoreAuthException(errorMessage)
