/*
 * Exposes a mutable API key, read through get at call time, and names the initialisation error
 * string.
 */
package tj

import vf.R

/** The YouTube Data API key the player initialises with (set by the app at start). */
object YouTubeApiKeys {
    var key: String = ""

    fun get(): String = key
}

/** Messages of the YouTube screen. */
object VideoErrorMessages {
    val youtube_initialization_error = R.string.youtube_initialization_error
}
