/*
 * Builds an ApiStreamPlayLiveStream from a FixturesModel and maps each of its media entries to
 * live content.
 */
package mapper

import com.cysanix.video.streamamg.streamplay.data.models.ApiStreamPlayLiveContent
import com.cysanix.video.streamamg.streamplay.data.models.ApiStreamPlayLiveStream
import com.cysanix.video.streamamg.streamplay.domain.models.StreamMediaType
import com.streamamg.streamapi_streamplay.models.FixturesModel
import mappers.CloudMatrixVideoMapper

/** Maps a StreamPlay fixture to a live stream; isLive is resolved later from each isLiveUrl. */
object FixtureMapper {
    /**
     * startDate goes through CloudMatrixVideoMapper.parseDate, so a date without an offset becomes
     * null. A non-numeric external fixture id such as abc gives a null optaFixtureId.
     */
    fun map(fixture: FixturesModel) = ApiStreamPlayLiveStream(
        id = fixture.id,
        name = fixture.name,
        description = fixture.description,
        startDate = CloudMatrixVideoMapper.parseDate(fixture.startDate),
        media = fixture.mediaData.orEmpty().map {
            // A missing media list maps to an empty one.
            ApiStreamPlayLiveContent(it.entryId, it.thumbnailUrl, StreamMediaType.parse(it.mediaType), isLiveUrl = it.isLiveUrl)
        },
        optaFixtureId = fixture.externalIds?.optaFixtureId?.toIntOrNull(),
    )
}
