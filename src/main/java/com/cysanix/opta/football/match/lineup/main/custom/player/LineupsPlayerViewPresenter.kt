/*
 * Maps a Player model onto ILineupsPlayerView calls, keeping display rules out of the Android
 * widget. setPlayer runs the shirt, substitution and event steps in that order. A null stat or
 * flag simply skips the matching call.
 */
package com.cysanix.opta.football.match.lineup.main.custom.player

import com.cysanix.opta.football.core.models.Player

class LineupsPlayerViewPresenter(val view: ILineupsPlayerView) {

    fun setPlayer(player: Player) {
        setShirt(player)
        setSubstitutions(player)
        setEvents(player)
    }

    fun setShirt(player: Player) {
        // A null playsHome counts as away.
        val tintColor = view.getTintColor(player.teamId, player.playsHome == true)
        view.setTintColor(tintColor)
        view.setShirtNumberColor(tintColor)
        view.setName(player.formationName)
        // A missing shirt number becomes an empty string.
        view.setShirtNumber(player.shirtNumber?.toString() ?: "")
    }

    fun setSubstitutions(player: Player) {
        // Only a count of exactly 1 shows the marker; 0, 2 or null does not.
        if (player.playerStats?.subsOn == 1) view.setSubOn()
        if (player.playerStats?.subsOff == 1) view.setSubOff()
    }

    fun setEvents(player: Player) {
        if ((player.playerStats?.goals ?: 0) > 0) view.setGoal()
        if (player.captain == true) view.setCaptain()
        if (player.booked == true) view.setYellowCard()
        // This runs after the yellow-card call, so the red icon replaces the yellow one on the
        // shared booking view.
        if (player.sentOff == true) view.setRedCard()
    }

}
