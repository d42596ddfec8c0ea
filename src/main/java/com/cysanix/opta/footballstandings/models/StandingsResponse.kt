/*
 * Wraps a StandingsData value in one serializable, required data field, so decoding fails if it is
 * missing.
 */
package com.cysanix.opta.footballstandings.models

import kotlinx.serialization.Serializable

@Serializable
data class StandingsResponse(
    var data: StandingsData
)
