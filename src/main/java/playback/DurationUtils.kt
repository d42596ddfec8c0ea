/*
 * Integer division truncates, so 1999 ms gives 1 second.
 */
package playback

object DurationUtils {
    fun toSeconds(milliseconds: Long): Long = milliseconds / 1000
}
