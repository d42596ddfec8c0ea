/*
 * A serializable commentary item whose type, text, time and period may each be null.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

@Serializable
data class CommentaryEntry(
    val type: String?,
    val comment: String?,
    val time: String?,
    val period: Int?
)
