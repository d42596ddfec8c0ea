// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): the player view.
// Plain: the YouTube app's player service is not here, so initialising reports SERVICE_MISSING.
package com.google.android.youtube.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), YouTubePlayer.Provider {

    /**
     * Fails at once, ignoring apiKey; the library initialises asynchronously.
     */
    fun initialize(apiKey: String, listener: YouTubePlayer.OnInitializedListener) =
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING)
}
