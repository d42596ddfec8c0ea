/*
 * Serializable venue record; every field defaults to null, so each may be omitted when decoding.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

@Serializable
data class Venue (
    val id: Int? = null,
    val name: String? = null,
    val location: String? = null
)
