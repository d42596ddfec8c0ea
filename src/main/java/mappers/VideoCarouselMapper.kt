/*
 * Turns data for the videos hub into display rows: toLiveStreamItem flattens every stream's media
 * into one labelled live row, and toCarouselItems hands feed videos to VideoItemMapper. A stream
 * with several video media yields several items that share the stream's id and name. Media without
 * an entry id are dropped, which is why entryId can be unwrapped when the item is built. In the
 * live row only media that are live can be played.
 */
package mappers

import com.cysanix.football.brentford.R
import com.cysanix.football.brentford.entities.VideoCarouselItem
import com.cysanix.football.brentford.entities.VideoItem
import com.cysanix.video.streamamg.streamplay.data.models.ApiStreamPlayLiveStream
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType
import videos.CloudMatrixVideo

/** The rows of the videos hub: the StreamPlay video streams and a feed's first videos. */
object VideoCarouselMapper {
    /** Every video stream of the fixtures; one that is not live yet is shown but cannot be played. */
    fun toLiveStreamItem(streams: List<ApiStreamPlayLiveStream>): VideoCarouselItem =
        VideoCarouselItem.LiveStreams(R.string.videos_live_now, streams.flatMap { stream ->
            stream.media.filter { it.mediaType == StreamMediaType.VIDEO && it.entryId != null }.map { media ->
                VideoItem(
                    id = stream.id,
                    title = stream.name,
                    thumbnailUrl = media.thumbnailUrl,
                    category = null,
                    date = stream.startDate,
                    contentDescription = stream.name,
                    duration = null,
                    videoId = media.entryId!!,
                    provider = VideoItem.Provider.STREAM,
                    isLive = media.isLive,
                    isPlayable = media.isLive,
                )
            }
        })

    /**
     * Delegates to VideoItemMapper, so these cards are built the same way as the others; the list
     * keeps the feed's order and length.
     */
    fun toCarouselItems(videos: List<CloudMatrixVideo>): List<VideoItem> = VideoItemMapper.toVideoItems(videos)
}
