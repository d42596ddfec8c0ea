/*
 * FanScoreAuthException subclass that carries only its errorMessage and declares no other members.
 */
package com.cysanix.fs2.auth

class MinorCannotVerifyEmailException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
