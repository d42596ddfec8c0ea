/*
 * A read-only feed entry in which only entryId and categories are non-null.
 */
package videos

import java.time.LocalDateTime

/** A video of a CloudMatrix feed. */
interface CloudMatrixVideo {
    val entryId: String
    val title: String?
    val body: String?
    val thumbnailUrl: String?
    val categories: List<String>
    val durationSeconds: Int?
    val date: LocalDateTime?
}
