/*
 * Login reply holding both tokens, which it exposes through the domain LoginResponse interface.
 */
package com.cysanix.dice.video.core.data.auth.models

import com.cysanix.dice.video.core.domain.auth.models.LoginResponse

internal data class ApiLoginResponse(
    override val authorisationToken: String,
    override val refreshToken: String
) : LoginResponse
