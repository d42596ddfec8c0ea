/*
 * Holds one football player's profile, optional season statistics and image links, and lets it be
 * serialized with kotlinx.serialization or passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the constructor fields in exactly the
 * same order. Nullable Int, Boolean and PlayerStats values go through the parcel as a 0/1 presence
 * flag followed by the value. The two computed properties derive display names from the name
 * fields.
 */
package com.cysanix.opta.football.core.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Player(
        val id: String = "",
        val playerId: String? = null,
        val seasonId: String? = null,
        val competitionId: String? = null,
        val onLoan: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val known: String? = null,
        val knownName: String? = null,
        val birthDate: String? = null,
        val birthPlace: String? = null,
        val nationality: String? = null,
        val preferredFoot: String? = null,
        val weight: String? = null,
        val height: String? = null,
        val shirtNumber: Int? = null,
        val captain: Boolean? = null,
        val position: String? = null,
        val positionSide: String? = null,
        val joinDate: String? = null,
        val leaveDate: String? = null,
        val newTeam: String? = null,
        val country: String? = null,
        val playerStats: PlayerStats? = null,
        val playerImageUrl: String? = null,
        val teamImageUrl: String? = null
) : Parcelable {
    // The properties below are serialized but not written to the parcel
    var playsHome: Boolean? = null
    var teamId: String? = null

    /**
     * These vars sit outside the primary constructor, so the data class equals, hashCode, copy and
     * toString ignore them, and a copied or unparcelled Player starts with them null.
     */
    var booked: Boolean? = null
    var sentOff: Boolean? = null
    var substituting: Pair<Int?, String?>? = null

    val firstInitialAndLastName: String get() {
        // Only names longer than one character are shortened: "Lionel" and "Messi" give "L.
        // Messi", and a null firstName gives just "Messi".
        val first = if (!firstName.isNullOrEmpty() && firstName.length > 1) "${firstName.substring(0, 1)}. " else firstName ?: ""
        val last = lastName ?: ""
        return "$first$last"
    }

    val formationName: String get() {
        // Only a null value falls through to the next choice, so an empty known is returned as is.
        // With all name fields null the result is "".
        return known ?: knownName ?: "${firstName ?: ""} ${lastName ?: ""}".trim()
    }

    /**
     * Each value written here must match the read at the same position in
     * Creator.createFromParcel, or every later field is read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(id)
            it.writeString(playerId)
            it.writeString(seasonId)
            it.writeString(competitionId)
            it.writeString(onLoan)
            it.writeString(firstName)
            it.writeString(lastName)
            it.writeString(known)
            it.writeString(knownName)
            it.writeString(birthDate)
            it.writeString(birthPlace)
            it.writeString(nationality)
            it.writeString(preferredFoot)
            it.writeString(weight)
            it.writeString(height)
            // A 0 flag marks null. A 1 flag marks a present value, which follows it.
            if (shirtNumber == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(shirtNumber)
            }
            if (captain == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The Boolean is stored as an Int, 1 for true, and read back with != 0.
                it.writeInt(if (captain) 1 else 0)
            }
            it.writeString(position)
            it.writeString(positionSide)
            it.writeString(joinDate)
            it.writeString(leaveDate)
            it.writeString(newTeam)
            it.writeString(country)
            if (playerStats == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The stats are written inline, and PlayerStats.CREATOR reads them back at this
                // point in the stream.
                playerStats.writeToParcel(it, flags)
            }
            it.writeString(playerImageUrl)
            it.writeString(teamImageUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Player> = Creator()
    }

    class Creator : Parcelable.Creator<Player> {
        /**
         * id is always written as a non-null String, so the !! on the first read holds for parcels
         * produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Player {
            return Player(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PlayerStats.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Player?> = arrayOfNulls(size)
    }
}
