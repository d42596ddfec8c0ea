/*
 * A FanScoreAuthException subtype; errorMessage is handed straight to the base constructor.
 */
package com.cysanix.fs2.auth

class UnauthorizedGrantTypeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
