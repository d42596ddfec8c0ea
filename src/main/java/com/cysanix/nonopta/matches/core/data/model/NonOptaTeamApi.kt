/*
 * Holds one team's name, with a crest URL and a score that may be missing.
 */
package com.cysanix.nonopta.matches.core.data.model

class NonOptaTeamApi(
        val crestUrl: String?,
        val name: String,
        val score: Long?
)
