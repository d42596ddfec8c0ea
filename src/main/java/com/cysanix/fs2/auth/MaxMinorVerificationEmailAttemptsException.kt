/*
 * Subclass of FanScoreAuthException with no state beyond the errorMessage it overrides.
 */
package com.cysanix.fs2.auth

class MaxMinorVerificationEmailAttemptsException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
