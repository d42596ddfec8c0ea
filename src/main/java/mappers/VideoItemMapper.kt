/*
 * Maps each feed video, one to one and in order, to a playable VideoItem.
 */
package mappers

import com.cysanix.football.brentford.entities.VideoItem
import videos.CloudMatrixVideo

/** CloudMatrix feed videos as the club app's video cards. */
object VideoItemMapper {
    /**
     * Duration is seconds written as minutes:seconds with no hour part, so 125 gives 2:05 and 3725
     * gives 62:05; a missing duration stays null. Category is the first one, or null when there is
     * none.
     */
    fun toVideoItems(videos: List<CloudMatrixVideo>): List<VideoItem> = videos.map { video ->
        VideoItem(
            id = video.entryId,
            title = video.title,
            thumbnailUrl = video.thumbnailUrl,
            category = video.categories.firstOrNull(),
            date = video.date,
            contentDescription = video.title,
            duration = video.durationSeconds?.let { "%d:%02d".format(it / 60, it % 60) },
            videoId = video.entryId,
            provider = VideoItem.Provider.STREAM,
            isPlayable = true,
        )
    }
}
