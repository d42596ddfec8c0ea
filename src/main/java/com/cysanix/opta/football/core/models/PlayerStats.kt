/*
 * Parcels its four fields in a fixed order, each as a presence flag followed by the value when
 * present. createFromParcel reads the same sequence, so both sides must change together.
 */
package com.cysanix.opta.football.core.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A player's numbers in one match: formationPlace 0 is a substitute, 1-11 a starter's slot;
 * subsOn/subsOff are 1 when he came on or went off. Player writes it inline in its own parcel.
 */
@Serializable
data class PlayerStats(
    val formationPlace: Int? = null,
    val subsOn: Int? = null,
    val subsOff: Int? = null,
    val goals: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(formationPlace, subsOn, subsOff, goals).forEach {
            parcel.writeInt(if (it == null) 0 else 1)
            // PlayerStats(formationPlace = 3) writes 1, 3, 0, 0, 0.
            if (it != null) parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerStats> = object : Parcelable.Creator<PlayerStats> {
            override fun createFromParcel(parcel: Parcel): PlayerStats {
                // Reads the flag before the value, and List builds its indices in order, matching
                // the write above.
                val v = List(4) { if (parcel.readInt() == 0) null else parcel.readInt() }
                return PlayerStats(v[0], v[1], v[2], v[3])
            }

            override fun newArray(size: Int): Array<PlayerStats?> = arrayOfNulls(size)
        }
    }
}
