/*
 * Contract for a token refresh result, which carries only an authorisation token.
 */
package com.cysanix.dice.video.core.domain.auth.models

interface RefreshTokenResponse {
    val authorisationToken: String
}
