/*
 * Turns feed items into ApiCloudMatrixVideo values and parses their date strings.
 */
package mappers

import com.cysanix.video.streamamg.cloudmatrix.data.models.ApiCloudMatrixVideo
import com.streamamg.streamamg_sdk_cloudmatrix.models.ItemDataModel
import java.time.LocalDateTime
import java.time.OffsetDateTime

/** Maps a CloudMatrix feed item to a video; items without an entry id are no video (null). */
object CloudMatrixVideoMapper {
    fun map(item: ItemDataModel): ApiCloudMatrixVideo? {
        // Only the entry id is required; every other field may be null or empty, and the date
        // prefers releaseFrom over createdAt.
        val entryId = item.mediaData?.entryId ?: return null
        val meta = item.metaData
        return ApiCloudMatrixVideo(
            entryId = entryId,
            title = meta?.title,
            body = meta?.body,
            thumbnailUrl = item.mediaData?.thumbnailUrl,
            categories = meta?.categories.orEmpty(),
            tags = meta?.tags.orEmpty(),
            durationSeconds = meta?.VideoDuration,
            date = parseDate(item.publicationData?.releaseFrom ?: item.publicationData?.createdAt),
        )
    }

    /**
     * Unlike toLocalDateTime in BridgeMappers, this keeps the clock time at the string's own
     * offset without shifting to the device zone. A string without an offset gives null.
     */
    internal fun parseDate(text: String?): LocalDateTime? =
        text?.let { runCatching { OffsetDateTime.parse(it).toLocalDateTime() }.getOrNull() }
}
