/*
 * Abstract base of all mapped auth errors, holding server message text.
 */
package com.cysanix.fs2.auth

abstract class FanScoreAuthException(open val errorMessage: String): Exception()
