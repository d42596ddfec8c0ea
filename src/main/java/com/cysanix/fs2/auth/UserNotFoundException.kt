/*
 * A distinct FanScoreAuthException subclass that carries only the errorMessage it was given.
 */
package com.cysanix.fs2.auth

class UserNotFoundException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
