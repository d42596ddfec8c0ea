/*
 * Exception taking one message string, passed to FanScoreAuthException and overriding
 * errorMessage.
 */
package com.cysanix.fs2.auth

class MissingClientIdException(
    override val errorMessage: String
) : FanScoreAuthException(errorMessage)
