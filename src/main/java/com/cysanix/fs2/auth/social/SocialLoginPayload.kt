/*
 * Social login request body; kotlinx.serialization writes these property names as JSON keys.
 */
package com.cysanix.fs2.auth.social

import kotlinx.serialization.Serializable

@Serializable
internal data class SocialLoginPayload(
    val providerName: String,
    val providerToken: String,
    val clientId: String,
    val deviceId: String
)
