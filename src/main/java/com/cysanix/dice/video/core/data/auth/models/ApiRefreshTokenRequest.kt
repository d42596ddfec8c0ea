/*
 * Refresh request body holding the refresh token to trade for an authorisation token.
 */
package com.cysanix.dice.video.core.data.auth.models

internal data class ApiRefreshTokenRequest(
    val refreshToken: String
)
