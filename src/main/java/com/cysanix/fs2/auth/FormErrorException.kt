/*
 * Raised by the mapper when a 400 carries error_form.
 */
package com.cysanix.fs2.auth

class FormErrorException(override val errorMessage: String): FanScoreAuthException(errorMessage)
