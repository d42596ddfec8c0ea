/*
 * Parcels a tab by its constant name, so reordering entries keeps old parcels readable. valueOf
 * throws on a name no entry has, and a null string fails the !! check.
 */
package com.cysanix.opta.football.match

import android.os.Parcel
import android.os.Parcelable

/** The match centre's tabs, in the order a caller lists them. */
enum class ICMatchTab : Parcelable {
    EVENTS, COMMENTARY, LINEUPS, STATS;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ICMatchTab> {
            override fun createFromParcel(parcel: Parcel): ICMatchTab = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<ICMatchTab?> = arrayOfNulls(size)
        }
    }
}
