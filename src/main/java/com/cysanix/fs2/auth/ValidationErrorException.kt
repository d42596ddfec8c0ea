/*
 * Catchable on its own; errorMessage overrides the base property and reaches its constructor.
 */
package com.cysanix.fs2.auth

class ValidationErrorException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
