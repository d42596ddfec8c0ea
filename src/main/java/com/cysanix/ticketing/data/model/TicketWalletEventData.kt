/*
 * Makes a wallet event Parcelable. writeToParcel writes title, date, venue and seats in that
 * order, and CREATOR reads them back in the same order, so both sides must change together.
 */
package com.cysanix.ticketing.data.model

import android.os.Parcel
import android.os.Parcelable

/** One event in the fan's ticket wallet: the match, its date and venue, and the seats held for it. */
data class TicketWalletEventData(
    val title: String,
    val date: String,
    val venue: String,
    val seats: List<String>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(date)
        dest.writeString(venue)
        dest.writeStringList(seats)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TicketWalletEventData> {
        /**
         * A null read becomes an empty string or an empty list, so the non-null fields always get
         * a value.
         */
        override fun createFromParcel(p: Parcel) = TicketWalletEventData(
            p.readString().orEmpty(), p.readString().orEmpty(), p.readString().orEmpty(), p.createStringArrayList().orEmpty()
        )

        override fun newArray(size: Int) = arrayOfNulls<TicketWalletEventData>(size)
    }
}
