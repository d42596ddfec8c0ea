/*
 * Serializable value holding a client's preference id, name, key and its list of age-range
 * options.
 */
package com.cysanix.football.brentford.data.clientpreferences

import kotlinx.serialization.Serializable

@Serializable
data class ApiAgeRangeResponse(
    override val clientId: String,
    override val name: String,
    override val key: String,
    override val options: List<ApiAgeRangeOption>
) : AgeRangeResponse
