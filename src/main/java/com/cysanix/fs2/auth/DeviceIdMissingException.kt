/*
 * Auth exception that overrides errorMessage and hands it to its parent.
 */
package com.cysanix.fs2.auth

class DeviceIdMissingException(override val errorMessage: String): FanScoreAuthException(errorMessage)
