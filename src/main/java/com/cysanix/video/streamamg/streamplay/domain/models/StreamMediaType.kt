/*
 * Two media kinds, VIDEO and AUDIO, parsed from exact lowercase strings.
 */
package com.cysanix.video.streamamg.streamplay.domain.models

enum class StreamMediaType {
    VIDEO,
    AUDIO;

    companion object {

        /**
         * Any other input, including null or "Video", returns null.
         */
        fun parse(type: String?): StreamMediaType? {
            return when (type) {
                "video" -> VIDEO
                "audio" -> AUDIO
                else -> null
            }
        }
    }
}
