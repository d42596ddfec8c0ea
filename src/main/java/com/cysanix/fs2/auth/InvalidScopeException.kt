/*
 * Raised by the mapper when a 400 carries invalid_scope.
 */
package com.cysanix.fs2.auth

class InvalidScopeException(override val errorMessage: String): FanScoreAuthException(errorMessage)
