/*
 * Turns a Player into display strings and writes them to an IPlayerProfileView. onPlayerSet drives
 * the set methods, and each one formats one field and assigns the matching view property. A null
 * player leaves the view untouched.
 */
package com.cysanix.opta.football.players.profile

import com.belralin.icutils.utils.toFormattedString
import com.cysanix.opta.football.core.models.Player
import java.text.SimpleDateFormat
import java.util.Locale

class PlayerProfilePresenter(
        val view: IPlayerProfileView
) {

    fun onPlayerSet(player: Player?) {
        player?.let {
            view.playerId = it.playerId
            view.number = it.shirtNumber?.toString()
            view.position = it.position
            // The first non-null of known and knownName is used as the name; if both are null, the
            // name is built from the first and last names.
            setPlayerName(it.known ?: it.knownName, it.firstName, it.lastName)
            setDate(it.birthDate)
            setNationality(it.nationality, it.country)
            setHeight(it.height)
            setWeight(it.weight)
        }
    }

    fun setPlayerName(knownName: String?, firstName: String?, lastName: String?) {
        // If knownName is null and only firstName "Ann" is set, the name is "Ann"; if all three
        // are null, it is an empty string, not null.
        view.name = knownName ?: listOfNotNull(firstName, lastName).joinToString(" ")
    }

    fun setDate(birthDate: String?) {
        val dob = birthDate?.let {
            // Input that does not match this pattern makes parse throw ParseException.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(it)
            date.toFormattedString("dd/MM/yyy")
        }
        view.dob = dob
    }

    fun setNationality(nationality: String?, country: String?) {
        view.nationality = nationality ?: country
    }

    fun setHeight(height: String?) {
        view.height = height?.plus("m")
    }

    fun setWeight(weight: String?) {
        view.weight = weight?.plus("kg")
    }
}
