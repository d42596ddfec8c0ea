/*
 * Carries a video id, its on-demand flag and its title through a parcel, written and read in the
 * same order.
 */
package player

import android.os.Parcel
import android.os.Parcelable

/** What the DICE player plays: a VOD video or a live event, by id. */
data class DicePlayerData(val id: Long, val isOnDemand: Boolean, val title: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The flag goes as 1 or 0, and createFromParcel treats only 1 as on demand. A null title
        // reads back as empty.
        dest.writeInt(if (isOnDemand) 1 else 0)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DicePlayerData> {
        override fun createFromParcel(p: Parcel) = DicePlayerData(p.readLong(), p.readInt() == 1, p.readString().orEmpty())
        override fun newArray(size: Int) = arrayOfNulls<DicePlayerData>(size)
    }
}
