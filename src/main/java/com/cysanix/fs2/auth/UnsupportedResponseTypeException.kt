/*
 * Passes errorMessage unchanged to FanScoreAuthException and adds no other state or behaviour.
 */
package com.cysanix.fs2.auth

class UnsupportedResponseTypeException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
