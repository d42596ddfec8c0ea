/*
 * FanScoreAuthException subclass that adds no behaviour, only overriding errorMessage with its
 * argument.
 */
package com.cysanix.fs2.auth

class MinorAccountInvalidAgeException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
