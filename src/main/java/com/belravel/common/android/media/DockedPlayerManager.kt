/*
 * Declares what a host needs from a docked mini-player manager for three kinds of media: video,
 * audio and Kaltura. Each kind pairs a show/hide setter with a no-argument query overload, a view
 * factory and a call to save the last known position.
 */
package com.belravel.common.android.media

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

interface DockedPlayerManager {
    //Video
    fun showVideoDockedPlayer(show: Boolean, autoplay: Boolean = true)
    fun getVideoDockedView(context: Context, parent: ViewGroup): View
    fun showVideoDockedPlayer(): Boolean
    fun saveVideoLastKnownPosition(context: Context?)

    //Audio
    fun showAudioDockedPlayer(show: Boolean)
    fun getAudioDockedView(context: Context, parent: ViewGroup): View
    fun showAudioDockedPlayer(): Boolean
    fun saveAudioLastKnownPosition(context: Context?)

    //Kaltura
    fun getDockedKalturaPlayer(context: Activity, parent: ViewGroup): View
    fun showKalturaDockedPlayer(show: Boolean, autoplay: Boolean = true)
    fun showKalturaDockedPlayer(): Boolean
    fun saveKalturaMediaLastKnownPosition(context: Context?)

    //Misc
    fun homeButtonPressed(act: Context)
    fun clearObservers(context: Context)
}
