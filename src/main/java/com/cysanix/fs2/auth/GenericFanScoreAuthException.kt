/*
 * Fallback for unmapped codes or statuses, or unreadable error bodies.
 */
package com.cysanix.fs2.auth

class GenericFanScoreAuthException(override val errorMessage: String): FanScoreAuthException(errorMessage)
