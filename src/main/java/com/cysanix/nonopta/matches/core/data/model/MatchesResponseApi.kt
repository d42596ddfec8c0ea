/*
 * Response envelope holding a status string and a list of matches.
 */
package com.cysanix.nonopta.matches.core.data.model

class MatchesResponseApi(
    val status: String,
    val data: List<NonOptaMatchApi>
)
