/*
 * A FanScoreAuthException subtype that keeps errorMessage and forwards it to the base class.
 */
package com.cysanix.fs2.auth

class AccountNotMinorException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
