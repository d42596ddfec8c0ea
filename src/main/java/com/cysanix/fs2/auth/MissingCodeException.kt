/*
 * Message-only exception subclass; its errorMessage argument also goes to the
 * FanScoreAuthException constructor.
 */
package com.cysanix.fs2.auth

class MissingCodeException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
