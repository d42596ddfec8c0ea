/*
 * Holds the outgoing and incoming players of a substitution, either possibly null. The minute is
 * declared in the body, so the data class's equals, hashCode and copy ignore it.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

@Serializable
data class SubstitutionDetails(val playerSubOff: Player?, val playerSubOn: Player?) {
    var minute: Int? = null
}
