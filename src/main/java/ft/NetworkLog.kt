/*
 * Writes debug messages with android.util.Log under the tag Network.
 */
package ft

import android.util.Log

/** Debug log of the HTTP traffic. */
object NetworkLog {
    fun d(message: String) {
        Log.d("Network", message)
    }
}
