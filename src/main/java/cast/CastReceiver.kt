/*
 * Supplies the receiver application id that the Cast session launches: always the platform's
 * default receiver.
 */
package cast

import com.google.android.gms.cast.CastMediaControlIntent

/** The Cast receiver app the player hands media to: the default media receiver. */
object CastReceiver {
    fun appId(): String = CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID
}
