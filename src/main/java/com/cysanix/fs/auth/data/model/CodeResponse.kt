/*
 * Pairs a status string with a required, non-nullable AuthCode payload.
 */
package com.cysanix.fs.auth.data.model

data class CodeResponse(val status: String, val data: AuthCode)
