/*
 * Wraps a gallery block so it can travel in an intent. writeToParcel flattens the block field by
 * field, and createFromParcel reads the same fields back in the same order to rebuild it. A
 * sponsor, which may be absent, goes through a pair of flag-prefixed helpers that both the block
 * and each image use.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor

/** A gallery block in an intent extra, for the gallery preview activity. */
class ParcelableGalleryBlock(val galleryBlock: ContentBlock.GalleryBlock) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(galleryBlock) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(galleryType.name)
        // Length prefix: createFromParcel reads it to learn how many image records follow, for
        // example 2 and then two records.
        dest.writeInt(images.size)
        images.forEach { image ->
            listOf(image.id, image.title, image.link, image.deepLink, image.thumbnailUrl, image.imageUrl, image.caption)
                .forEach(dest::writeString)
            dest.writeSponsor(image.sponsor)
        }
        dest.writeSponsor(sponsor)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ParcelableGalleryBlock> {
        private fun Parcel.writeSponsor(sponsor: Sponsor?) {
            // A 0 means no sponsor and nothing more is written; a 1 is followed by three strings.
            writeInt(if (sponsor == null) 0 else 1)
            sponsor?.let { writeString(it.text); writeString(it.imageUrl); writeString(it.link) }
        }

        private fun Parcel.readSponsor(): Sponsor? =
            if (readInt() == 0) null else Sponsor(readString(), readString(), readString())

        override fun createFromParcel(source: Parcel) = ParcelableGalleryBlock(
            ContentBlock.GalleryBlock(
                id = source.readString()!!,
                title = source.readString(),
                galleryType = ContentBlock.GalleryBlock.GalleryType.valueOf(source.readString()!!),
                images = List(source.readInt()) {
                    // The seven strings are read in the order they were written and passed by
                    // position, so this order must match ImageBlock's parameters.
                    ContentBlock.ImageBlock(
                        source.readString()!!, source.readString(), source.readString(), source.readString(),
                        source.readString(), source.readString(), source.readString(), source.readSponsor(),
                    )
                },
                sponsor = source.readSponsor(),
            )
        )

        override fun newArray(size: Int) = arrayOfNulls<ParcelableGalleryBlock>(size)
    }
}
