/*
 * Plain FanScoreAuthException subclass whose only state is the errorMessage given at construction.
 */
package com.cysanix.fs2.auth

class MinorCannotChangePasswordException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
