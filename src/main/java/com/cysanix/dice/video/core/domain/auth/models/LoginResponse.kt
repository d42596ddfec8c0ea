/*
 * Contract for a login result carrying a refresh token and an authorisation token.
 */
package com.cysanix.dice.video.core.domain.auth.models

interface LoginResponse {
    val refreshToken: String
    val authorisationToken: String
}
