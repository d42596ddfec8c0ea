/*
 * Models a named screen with optional content details and a start time, and makes it Parcelable.
 * Writing and reading must handle the same four fields in the same order.
 */
package com.cysanix.tracker.core.models

import android.os.Parcel
import android.os.Parcelable

/**
 * If no startTime is given, it takes the wall-clock time at the moment the object is built.
 */
open class Screen(open var name: String, open var contentId: String? = null, open var contentDescription: String? = null,
                  open var startTime: Long = System.currentTimeMillis()) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(contentId)
        writeString(contentDescription)
        writeLong(startTime)
    }

    class Creator : Parcelable.Creator<Screen> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Since name is always written non-null, the !! throws if the first string read back
            // is null.
            Screen(readString()!!, readString(), readString(), readLong())
        }

        override fun newArray(size: Int): Array<Screen?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Screen> = Creator()
    }
}
