/*
 * Supplies the Cast framework's options. Sessions target the receiver app id from CastReceiver,
 * and media sessions get default notification options. The framework calls getCastOptions itself,
 * and no extra session providers are added.
 */
package com.cysanix.video.streamamg.player

import android.content.Context
import cast.CastReceiver
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class StreamPlayerCastOptionsProvider : OptionsProvider {

    /**
     * Returning null adds no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? =
        null

    override fun getCastOptions(context: Context): CastOptions {
        // A builder with no settings gives the library's default media notification.
        val notificationOptions = NotificationOptions.Builder().build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .build()
        return CastOptions.Builder()
            .setReceiverApplicationId(CastReceiver.appId())
            .setCastMediaOptions(mediaOptions)
            .build()
    }

}
