/*
 * Message-only FanScoreAuthException subclass; the overridden errorMessage is the constructor
 * argument itself.
 */
package com.cysanix.fs2.auth

class MaxVerificationEmailAttemptsException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
