/*
 * Serializable record of one match event, where only time and type have to be present.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

/**
 * Every other field defaults to null, so it may be left out of the input and decodes as null.
 */
@Serializable
data class Event(
    val time: String,
    val type: String,
    val eventTimestamp: String? = null,
    val period: String? = null,
    val minute: Int? = null,
    val second: Int? = null,
    val teamId: String? = null,
    val goalDetails: GoalDetails? = null,
    val bookingDetails: BookingDetails? = null,
    val substitutionDetails: SubstitutionDetails? = null,
)
