/*
 * FanScoreAuthException subclass that adds nothing beyond overriding errorMessage with its
 * constructor argument.
 */
package com.cysanix.fs2.auth

class MissingGrantTypeException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
