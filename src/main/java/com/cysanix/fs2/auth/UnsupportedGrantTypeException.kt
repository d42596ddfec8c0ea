/*
 * Its own type, so callers can catch this case separately.
 */
package com.cysanix.fs2.auth

class UnsupportedGrantTypeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
