/*
 * Raised by the mapper when a 400 carries invalid_redirect_uri.
 */
package com.cysanix.fs2.auth

class InvalidRedirectException(override val errorMessage: String): FanScoreAuthException(errorMessage)
