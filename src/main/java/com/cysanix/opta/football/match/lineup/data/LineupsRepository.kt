/*
 * Holds one match's lineup data for both teams. Team ids, names, formations and raw players are
 * read from the match on each access. The booking, substitution and per-team player lists start
 * empty and are mutable, so other code can fill them in.
 */
package com.cysanix.opta.football.match.lineup.data

import com.cysanix.opta.football.core.models.BookingDetails
import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.core.models.Player
import com.cysanix.opta.football.core.models.SubstitutionDetails
import com.cysanix.opta.football.core.models.Team

class LineupsRepository(val match: Match) {

    /**
     * Read once at construction, while the team values below are read again on every access; null
     * events become an empty list.
     */
    val matchEvents = match.events ?: emptyList()

    private val homeTeam: Team
        get() = match.homeTeam

    private val awayTeam: Team
        get() = match.awayTeam

    var bookingEvents : List<BookingDetails> = emptyList()
    var substitutionEvents : List<SubstitutionDetails> = emptyList()

    val homeTeamId: String
        get() = homeTeam.id

    val homeTeamName: String
        get() = homeTeam.name

    val homeFormation: String?
        get() = homeTeam.teamStats?.formation

    val homePlayersRaw: List<Player>
        get() = homeTeam.players ?: emptyList()

    /**
     * Empty until assigned elsewhere; nothing here derives them from homePlayersRaw.
     */
    var homeFormationPlayers: List<Player> = emptyList()
    var homeListPlayers: List<Player> = emptyList()
    var homeSubs: List<Player> = emptyList()

    val awayTeamId: String
        get() = match.awayTeam.id

    val awayTeamName: String
        get() = awayTeam.name

    val awayFormation: String?
        get() = awayTeam.teamStats?.formation

    val awayPlayersRaw: List<Player>
        get() = awayTeam.players ?: emptyList()

    var awayFormationPlayers: List<Player> = emptyList()
    var awayListPlayers: List<Player> = emptyList()
    var awaySubs: List<Player> = emptyList()
}
