/*
 * Serializable age range metadata whose order is held as text, not a number.
 */
package com.cysanix.football.brentford.data.clientpreferences

import kotlinx.serialization.Serializable

@Serializable
data class ApiAgeRangeMetadata(
    override val order: String
): AgeRangeMetadata
