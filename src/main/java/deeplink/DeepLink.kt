/*
 * Wraps a link string and makes it Parcelable by writing and reading that one string.
 */
package deeplink

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/** A link into the app (the VIEW intent's data), handed from the splash to onboarding or main. */
data class DeepLink(val url: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(url)

    override fun describeContents() = 0

    companion object {
        /**
         * Null, empty and whitespace-only input all give null, so neither factory ever builds a
         * DeepLink with a blank url.
         */
        fun fromUrl(url: String?): DeepLink? = url?.takeIf { it.isNotBlank() }?.let { DeepLink(it) }

        fun fromIntent(intent: Intent?): DeepLink? = fromUrl(intent?.dataString)

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLink> {
            // The !! relies on writeToParcel having written a non-null url, in the same
            // single-field order.
            override fun createFromParcel(parcel: Parcel) = DeepLink(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DeepLink>(size)
        }
    }
}
