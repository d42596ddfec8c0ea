/*
 * Lists the supported sports and maps each one-to-one onto the same-named constant of the SDK's
 * StreamPlaySport enum through toSdkSport.
 */
package com.cysanix.video.streamamg.streamplay.domain.models

enum class StreamPlaySport {
    FOOTBALL, BASKETBALL, RUGBY_LEAGUE, SNOOKER;

    fun toSdkSport(): com.streamamg.streamapi_streamplay.constants.StreamPlaySport {
        // The when has no else branch, so a new entry fails to compile until it gets a mapping
        // here.
        return when (this) {
            FOOTBALL -> com.streamamg.streamapi_streamplay.constants.StreamPlaySport.FOOTBALL
            BASKETBALL -> com.streamamg.streamapi_streamplay.constants.StreamPlaySport.BASKETBALL
            RUGBY_LEAGUE -> com.streamamg.streamapi_streamplay.constants.StreamPlaySport.RUGBY_LEAGUE
            SNOOKER -> com.streamamg.streamapi_streamplay.constants.StreamPlaySport.SNOOKER
        }
    }
}
