/*
 * Holds one team's identity, scores, images, players and stats as a serializable value.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

/**
 * Decoding requires shortName and score keys, even when null, while defaulted fields may be
 * omitted.
 */
@Serializable
data class Team(
    val id: String,
    val name: String,
    val shortName: String?,
    val score: Int?,
    val imageUrls: Map<String, String>? = null,
    val players: List<Player>? = null,
    val penaltyScore: Int? = null,
    val teamStats: TeamStats? = null,
)
