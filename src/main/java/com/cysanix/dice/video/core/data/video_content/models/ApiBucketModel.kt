/*
 * Bucket model read from the content response; Gson fills id from the JSON key bucketId, and the
 * raw type string is mapped to a domain content type.
 */
package com.cysanix.dice.video.core.data.video_content.models

import com.google.gson.annotations.SerializedName
import com.cysanix.dice.video.core.domain.video_content.models.BucketContentType
import com.cysanix.dice.video.core.domain.video_content.models.BucketModel

internal data class ApiBucketModel(
   @SerializedName("bucketId")
   override val id: Long,
   override val name: String,
   val type: String, // VOD_VIDEO, LIVE
   override val totalResults: Int,
   override val contentList: List<ApiVideoContentModel>
) : BucketModel {
    /**
     * Evaluated on every read; any type other than VOD_VIDEO or LIVE gives null instead of an
     * error.
     */
    override val contentType: BucketContentType?
        get() = when (type) {
            "VOD_VIDEO" -> BucketContentType.VOD
            "LIVE" -> BucketContentType.LIVE
            else -> null
        }
}
