/*
 * Defines what the pitch presenter drives. setHomeFormation and setAwayFormation each receive a
 * layout id and players already ordered for that formation.
 */
package com.cysanix.opta.football.match.lineup.main.custom.pitch

import com.cysanix.opta.football.core.models.Player

internal interface ILineupsPitchView {

    fun setHomeFormation(homeFormationLayoutId: Int, formation: String?, players: List<Player>)

    fun setAwayFormation(awayFormationLayoutId: Int, formation: String?, players: List<Player>)

    fun updateFormation(home: Boolean)

    fun setup(homeFormation: String?, homePlayers: List<Player>, awayFormation: String?, awayPlayers: List<Player>)
}
