/*
 * Serializable holder for a competition's qualification list, which may be null.
 */
package com.cysanix.opta.footballstandings.models

import kotlinx.serialization.Serializable

@Serializable
data class StandingsCompetition(var qualifications: List<StandingsQualification>?)
