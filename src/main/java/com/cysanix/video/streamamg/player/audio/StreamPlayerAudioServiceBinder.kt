/*
 * Ties a binding to StreamPlayerAudioService to an activity's lifecycle. It binds when the
 * activity is created and sets up the player once the service connects. When the activity is
 * destroyed, it stops the service and unbinds. Connection events are handled here first, then
 * passed on to the caller's ServiceConnection.
 */
package com.cysanix.video.streamamg.player.audio

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class StreamPlayerAudioServiceBinder(
    private val activity: ComponentActivity,
    private val connection: ServiceConnection,
) {

    /**
     * Set only in onServiceConnected and read only behind the isBound check, so it is never
     * touched before the first connection.
     */
    private lateinit var playerService: StreamPlayerAudioService
    private var isBound = false

    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)

            bindToService()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)

            stopPlayerService()
            activity.unbindService(serviceConnection)
            isBound = false
            activity.lifecycle.removeObserver(this)
        }
    }

    /**
     * Must stay declared above the init block: if the activity is already created, addObserver
     * runs onCreate at once, and bindToService then needs this field set.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {

            val binder = iBinder as StreamPlayerAudioService.LocalBinder
            playerService = binder.getService()
            // The player is set up before isBound turns true and before the caller is told, so the
            // caller's callback sees a ready player.
            playerService.setupPlayer()
            isBound = true

            connection.onServiceConnected(componentName, iBinder)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {

            isBound = false
            // A new bind is requested before the caller hears of the loss.
            bindToService()

            connection.onServiceDisconnected(componentName)
        }
    }

    init {
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    private fun bindToService() {

        val intent = Intent(activity, StreamPlayerAudioService::class.java)
        // No flags: the service is not created by this binding
        activity.bindService(intent, serviceConnection, 0)
    }

    fun isBound() = isBound

    fun stopPlayerService() {

        if (isBound) {
            playerService.stopSelf()
        }
    }
}
