/*
 * Declares a single suspending load that returns every ApiStreamPlayLiveStream for the given
 * StreamPlaySport.
 */
package datasource

import com.cysanix.video.streamamg.streamplay.data.models.ApiStreamPlayLiveStream
import com.cysanix.video.streamamg.streamplay.domain.models.StreamPlaySport

/** The StreamPlay fixtures of a sport, with whether each stream is live now. */
interface StreamPlayDataSource {
    suspend fun loadAllLiveStreams(sport: StreamPlaySport): List<ApiStreamPlayLiveStream>
}
