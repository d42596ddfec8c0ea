/*
 * Describes the read-only shape of a fixture and its streams. Only id, media and isLive are
 * non-null, so callers must null-check every other field.
 */
package streamplay

import java.time.LocalDateTime

/** A StreamPlay fixture with its streams. */
interface StreamPlayStream {
    val id: String
    val name: String?
    val description: String?
    val startDate: LocalDateTime?
    val media: List<StreamPlayContent>
}

/** One stream (audio or video) of a fixture. */
interface StreamPlayContent {
    val entryId: String?
    val thumbnailUrl: String?
    val isLive: Boolean
}
