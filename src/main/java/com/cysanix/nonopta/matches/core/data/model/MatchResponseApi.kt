/*
 * Response envelope holding a status string and one match.
 */
package com.cysanix.nonopta.matches.core.data.model

class MatchResponseApi(
    val status: String,
    val data: NonOptaMatchApi
)
