/*
 * A global hook to the app's activity; reading instance before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.cysanix.video.streamamg

import android.app.Activity

/** The activity the audio notification opens; the app sets instance at start. */
interface NotificationTarget {
    fun activityClass(): Class<out Activity>

    companion object {
        lateinit var instance: NotificationTarget
    }
}
