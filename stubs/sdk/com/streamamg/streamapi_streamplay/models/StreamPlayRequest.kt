// Stand-in for the StreamAMG StreamPlay SDK request and response models (com.streamamg:streamapi_streamplay).
package com.streamamg.streamapi_streamplay.models

import com.streamamg.streamapi_core.StreamAMGSDK
import com.streamamg.streamapi_streamplay.constants.StreamPlaySport

class StreamPlayRequest private constructor(val partner: String, val sport: StreamPlaySport) {

    /** The fixtures search of the partner's sport, under the SDK's StreamPlay URL. */
    fun url() = StreamAMGSDK.getInstance().streamPlayUrl.trimEnd('/') +
        "/v1/$partner/fixtures/${sport.name.lowercase()}"

    class SearchBuilder {
        private var partner = ""
        private var sport = StreamPlaySport.FOOTBALL
        fun partner(partner: String) = apply { this.partner = partner }
        fun sport(sport: StreamPlaySport) = apply { this.sport = sport }
        fun build() = StreamPlayRequest(partner, sport)
    }
}

data class StreamPlayResponse(val fixtures: List<FixturesModel>)

data class FixturesModel(
    val id: String,
    val name: String?,
    val description: String?,
    val startDate: String?,
    val mediaData: List<MediaDataModel>?,
    val externalIds: ExternalIdsModel?,
)

data class MediaDataModel(val mediaType: String?, val entryId: String?, val thumbnailUrl: String?, val isLiveUrl: String?)

data class ExternalIdsModel(val optaFixtureId: String?)

data class IsLiveModel(val isLive: Boolean)
