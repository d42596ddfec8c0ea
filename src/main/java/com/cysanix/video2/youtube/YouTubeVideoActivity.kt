/*
 * Plays one YouTube video full screen through the YouTube Android Player API. Callers build the
 * intent with createIntent. onCreate hides the system bars, inflates the binding and records a
 * "Video"/"Clicked" tracker event, then initializes the player view with an API key. On success
 * the video is cued and played; on failure a short toast shows an error message.
 */
package com.cysanix.video2.youtube

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.cysanix.tracker.core.Tracker
import com.cysanix.tracker.core.models.BroadcastEvent
import tj.VideoErrorMessages
import tj.YouTubeApiKeys
import uj.YouTubeVideoBinding

class YouTubeVideoActivity : YouTubeBaseActivity() {

    companion object {
        private const val VIDEO_ID_KEY = "VIDEO_ID_KEY"
        private const val VIDEO_NAME_KEY = "VIDEO_NAME_KEY"

        /**
         * The video id is required later through requireNotNull, while the name may be null and is
         * then tracked as an empty string.
         */
        fun createIntent(context: Context, videoId: String, videoName: String?): Intent {
            val intent = Intent(context, YouTubeVideoActivity::class.java)
            intent.putExtra(VIDEO_ID_KEY, videoId)
            intent.putExtra(VIDEO_NAME_KEY, videoName)
            return intent
        }
    }

    private lateinit var binding: YouTubeVideoBinding

    /**
     * It is first read in trackVideoClick, so a missing id throws IllegalArgumentException there,
     * before the player is initialized.
     */
    private val videoId: String by lazy {
        requireNotNull(intent.getStringExtra(VIDEO_ID_KEY))
    }

    private fun trackVideoClick() {
        val videoName = intent.getStringExtra(VIDEO_NAME_KEY) ?: ""
        val event = BroadcastEvent(
            "Video",
            "Clicked",
            videoId,
            videoName,
            0.0
        )
        // The event is sent on every onCreate, so a recreation such as a rotation records another
        // click.
        Tracker.instance.track(event)
    }

    private fun hideSystemUi() {
        // With IMMERSIVE_STICKY, a swipe brings the bars back only briefly before they hide again.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideSystemUi()

        binding = YouTubeVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackVideoClick()

        binding.youtubeView.initialize(YouTubeApiKeys.get(), object: YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider?,
                player: YouTubePlayer?,
                wasRestored: Boolean
            ) {
                // cueVideo loads the video without starting it and play() then starts it; with a
                // null player both calls are skipped. wasRestored is ignored, so the video is cued
                // again after a restore.
                player?.cueVideo(videoId)
                player?.play()
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider?,
                error: YouTubeInitializationResult?
            ) {
                // The same message is shown whatever the error result is.
                Toast.makeText(this@YouTubeVideoActivity, VideoErrorMessages.youtube_initialization_error, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
