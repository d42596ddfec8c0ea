/*
 * Exception with one constructor argument, used both as the overridden errorMessage and the
 * superclass argument.
 */
package com.cysanix.fs2.auth

class MinorAccountAlreadyVerifiedException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
