/*
 * Refresh reply carrying only an authorisation token, which it exposes through the domain
 * RefreshTokenResponse interface.
 */
package com.cysanix.dice.video.core.data.auth.models

import com.cysanix.dice.video.core.domain.auth.models.RefreshTokenResponse

internal data class ApiRefreshTokenResponse(
    override val authorisationToken: String
) : RefreshTokenResponse
