/*
 * Logout request body holding the one token that the delete endpoint receives.
 */
package com.cysanix.dice.video.core.data.auth.models

internal data class ApiLogoutRequest(
    val token: String
)
