package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

/**
 * sentOff is still serialized; its null default makes it optional when decoding.
 */
@Serializable
data class BookingDetails(
    val player: Player?
) {
    // Kept out of the constructor, so equals, hashCode, toString and copy only use player
    var sentOff: Boolean? = null
}
