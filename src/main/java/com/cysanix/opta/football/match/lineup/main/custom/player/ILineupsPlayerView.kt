/*
 * Declares the display operations a lineup player widget offers, so its presenter can set tint,
 * name, number and event markers without touching Android views.
 */
package com.cysanix.opta.football.match.lineup.main.custom.player

import com.cysanix.opta.football.core.models.Player

interface ILineupsPlayerView {
    fun getTintColor(teamId: String?, playsHome: Boolean): Int
    fun setCaptain()
    fun setGoal()
    fun setName(name: String)
    fun setRedCard()
    fun setShirtNumber(shirtNumber: String)
    fun setShirtNumberColor(shirtTintColor: Int)
    fun setSubOff()
    fun setSubOn()
    fun setTintColor(color: Int)
    fun setYellowCard()
    fun setup(player: Player)
}
