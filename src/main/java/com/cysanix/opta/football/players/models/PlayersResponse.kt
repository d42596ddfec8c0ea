/*
 * Holds the player list that is serialized under the "data" key.
 */
package com.cysanix.opta.football.players.models

import com.cysanix.opta.football.core.models.Player
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayersResponse(
    @SerialName("data")
    var players: List<Player>
)
