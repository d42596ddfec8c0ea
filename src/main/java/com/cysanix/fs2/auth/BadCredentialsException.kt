/*
 * Auth exception that overrides errorMessage and hands it to its parent.
 */
package com.cysanix.fs2.auth

class BadCredentialsException(override val errorMessage: String): FanScoreAuthException(errorMessage)
