/*
 * Serializable age range option; value and metadata may be absent, and selected flags whether the
 * option is chosen.
 */
package com.cysanix.football.brentford.data.clientpreferences

import kotlinx.serialization.Serializable

@Serializable
data class ApiAgeRangeOption(
    override val id: Int,
    override val value: String?,
    override val metadata: ApiAgeRangeMetadata?,
    override val selected: Boolean,
) : AgeRangeOption
