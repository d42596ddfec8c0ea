/*
 * onCreate picks the fragment once, from the media item extra. After that, the host callbacks
 * close the screen on a next request and switch orientation for full screen. The analytics strings
 * are read lazily from the intent; they answer the base activity's getters and go into the
 * fragment's arguments.
 */
package com.belravel.nba.mobile.video.ima

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.belravel.common.android.activity.YinzActivity
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.video.VideoPlayerHostInterface
import com.belravel.nba.mobile.video.kaltura.AmgPlayerFragment
import com.belravel.nba.mobile.video.kaltura.KalturaPlayerFragment
import com.belravel.nba.mobileapp.R

/**
 * The full-screen player of one media item (the docked players open it): the StreamAMG player, or
 * for an exclusive (subscription) item the Kaltura player, which fetches its video token first. There
 * is no playlist, so the screen closes when the item ends.
 */
class ImaVideoAutoPlayerActivity : YinzActivity(), VideoPlayerHostInterface {

    /**
     * Prefers the player's own extra, then the menu's, then the literal VOD; with neither extra
     * set, the major string is VOD.
     */
    private val analyticsMajor by lazy {
        intent.getStringExtra("Video player activity extra analytics major res") ?: intent.getStringExtra("YinzMenuActivity major res param") ?: "VOD"
    }
    /**
     * Same order of extras, with an empty-string default.
     */
    private val analyticsMinor by lazy {
        intent.getStringExtra("Video player activity extra analytics minor res") ?: intent.getStringExtra("YinzMenuActivity minor res param") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // On recreation the fragment manager restores the fragment it had, so adding a new one
        // here would duplicate it.
        if (savedInstanceState != null) return
        // The item extra is required: when it is missing, the non-null cast throws.
        val item = intent.getSerializableExtra(EXTRA_MEDIA_ITEM) as MediaItem
        // Exclusive items get the Kaltura fragment; every other item gets the AMG fragment, along
        // with the paused flag, which defaults to false.
        val fragment = if (item.exclusive) KalturaPlayerFragment.newInstance(analyticsMajor, analyticsMinor, item)
        else AmgPlayerFragment.newInstance(analyticsMajor, analyticsMinor, item, intent.getBooleanExtra(AmgPlayerFragment.KEY_IS_MEDIA_PAUSED, false))
        supportFragmentManager.beginTransaction().replace(R.id.frameContainer, fragment).commit()
    }

    override fun getAnalyticsMajorString(): String = analyticsMajor

    override fun getAnalyticsMinorString(): String = analyticsMinor

    override fun onNextVideoRequested() = finish()

    override fun onMediaCompleted() = true

    override fun fullScreenAction(isFullscreen: Boolean) {
        // Full screen locks sensor landscape, and leaving full screen hands orientation back to
        // the system.
        requestedOrientation = if (isFullscreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    companion object {
        const val EXTRA_MEDIA_ITEM = "Video player activity extra media item"
    }
}
