// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): base activity.
package com.google.android.youtube.player

import android.app.Activity

/**
 * Empty; the library's class drives its player views' lifecycle.
 */
open class YouTubeBaseActivity : Activity()
