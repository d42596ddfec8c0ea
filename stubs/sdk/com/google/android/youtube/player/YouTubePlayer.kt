// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): player and listener.
package com.google.android.youtube.player

interface YouTubePlayer {
    interface Provider

    interface OnInitializedListener {
        fun onInitializationSuccess(provider: Provider?, player: YouTubePlayer?, wasRestored: Boolean)
        fun onInitializationFailure(provider: Provider?, error: YouTubeInitializationResult?)
    }

    fun cueVideo(videoId: String)
    fun play()
}

/**
 * Two values; the library's enum has more failures.
 */
enum class YouTubeInitializationResult { SUCCESS, SERVICE_MISSING }
