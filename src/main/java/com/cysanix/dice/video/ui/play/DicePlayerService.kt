/*
 * Plays one DicePlayerData item in the background, with a media notification in place of a screen.
 * onCreate subscribes to PlayerViewModel's view state and heartbeat using the service as lifecycle
 * owner. onStartCommand then reads the item, attaches and prepares PlayerController, requests the
 * stream and builds a PlayerNotificationManager tied to the controller's player. A successful load
 * hands the stream to the controller and restarts heartbeats, and an error stops the service.
 * onDestroy pauses heartbeat tracking, stops the view model, detaches the notification and
 * releases the controller. Bound clients reach the instance through LocalBinder.
 */
package com.cysanix.dice.video.ui.play

import playback.HeartbeatTracker
import playback.DurationUtils
import playback.PlayerViewModel
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.cysanix.dice.video.core.domain.play.models.HeartbeatResponse
import app.AppModule
import app.ResourceStrings
import player.DicePlayerData
import player.PlayerController

/**
 * Creates a background service to manage an ExoPlayer.
 */
class DicePlayerService : LifecycleService() {

    companion object ServiceLauncher {
        /**
         * Puts the item under DATA_KEY, where onStartCommand reads it.
         */
        fun createIntent(context: Context, data: DicePlayerData): Intent {
            val intent = Intent(context, DicePlayerService::class.java)
            intent.putExtra(DATA_KEY, data)
            return intent
        }
    }

    /**
     * Set only in onStartCommand; onDestroy and the observers throw
     * UninitializedPropertyAccessException if they read it before a start command.
     */
    private lateinit var data: DicePlayerData
    private val controller = PlayerController()
    /**
     * Null until the first start command; kept so onDestroy can detach the player.
     */
    private var playerManager: PlayerNotificationManager? = null
    private val heartbeatTracker = HeartbeatTracker()

    private val binder = LocalBinder()

    /**
     * A service has no ViewModelStore of its own, so a new store is created on first access and
     * the view model is shared with nothing else.
     */
    private val viewModel: PlayerViewModel by ViewModelLazy(
        PlayerViewModel::class,
        { ViewModelStore() },
        { AppModule.Providers.factory.viewModelFactory() }
    )

    /**
     * Hands the outer service instance to clients bound in the same process.
     */
    inner class LocalBinder : Binder() {
        fun getService(): DicePlayerService = this@DicePlayerService
    }

    override fun onBind(intent: Intent): IBinder? {
        // The super call lets LifecycleService update its lifecycle; its return value is replaced
        // by the local binder.
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before onStartCommand, so both observers exist before load is requested.
        viewModel.viewState.observe(this) { handleViewState(it) }
        viewModel.heartbeat.observe(this) { onHeartbeat(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Same order as the activity's pause: tracker first, then view model, then the player
        // links are dropped.
        heartbeatTracker.pause(data, controller)
        viewModel.stop()
        playerManager?.setPlayer(null)
        controller.release()
    }

    private fun onHeartbeat(response: HeartbeatResponse) {
        val position = DurationUtils.toSeconds(controller.position)
        viewModel.startHeartbeat(data.id, position, response.interval, data.isOnDemand)
    }

    private fun handleViewState(viewState: PlayerViewModel.PlayerViewState) {
        viewState.resource?.run {
            // On error the service simply stops itself, showing nothing to the user.
            if (this.isError) {
                stopSelf()
            }
            if (this.isSuccess) {
                heartbeatTracker.stop()
                this.data?.let { streamResponse ->
                    controller.setStream(streamResponse.url, streamResponse.streamInfo?.manifestUrl, streamResponse.streamInfo?.drmLicenseUrl, streamResponse.authToken)
                }
                // 30L is used until a heartbeat response has supplied an interval.
                val heartbeatInterval = viewModel.heartbeat.value?.interval ?: 30L
                val position = DurationUtils.toSeconds(controller.position)
                viewModel.startHeartbeat(this@DicePlayerService.data.id, position, heartbeatInterval, this@DicePlayerService.data.isOnDemand)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command replaces data and attaches the controller again; requireNotNull
        // throws if the intent or its extra is missing.
        data = requireNotNull(intent?.getParcelableExtra<DicePlayerData>(DATA_KEY))

        controller.attach(data, applicationContext)
        controller.prepare()
        viewModel.load(data.id, data.isOnDemand)

        // Supplies the notification title from the item and no text or large icon; tapping the
        // notification opens the activity class from the navigation provider.
        val mediaDescriptionAdapter = object : PlayerNotificationManager.MediaDescriptionAdapter {
            override fun getCurrentContentTitle(player: Player): CharSequence {
                return data.title
            }

            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                val contentIntent = Intent(applicationContext, AppModule.Providers.factory.navigation().activityClass())
                // Request code 0 with FLAG_IMMUTABLE, since the intent is never altered by the
                // notification.
                return PendingIntent.getActivity(applicationContext, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE)
            }

            override fun getCurrentContentText(player: Player): CharSequence? {
                return null
            }

            override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback
            ): Bitmap? {
                return null
            }
        }

        val notificationListener = object : PlayerNotificationManager.NotificationListener {
            override fun onNotificationPosted(
                notificationId: Int,
                notification: Notification,
                ongoing: Boolean
            ) {
                if (ongoing) {
                    // Keep the service in the foreground while the notification is ongoing.
                    startForeground(notificationId, notification)
                } else {
                    // Make notification cancellable.
                    stopForeground(false)
                }
            }

            override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                // The notification was removed: stop the service.
                stopSelf()
            }
        }

        // The channel is created if needed; the id passed here is the one startForeground later
        // receives through the listener.
        val notificationManager = PlayerNotificationManager.createWithNotificationChannel(
            applicationContext,
            "DiceChannelID",
            ResourceStrings.channelName,
            ResourceStrings.channelDescription,
            1234,
            mediaDescriptionAdapter,
            notificationListener
        )
        // Previous/next buttons are hidden and a stop button is shown.
        notificationManager.setUseNavigationActions(false)
        notificationManager.setUseStopAction(true)

        // From here the manager posts notifications for the controller's player, which reach the
        // listener above.
        notificationManager.setPlayer(controller.player)
        playerManager = notificationManager

        // Lets LifecycleService record the start; its return value is ignored.
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY means a killed service is not recreated with a null intent, which the
        // requireNotNull above would reject.
        return Service.START_NOT_STICKY
    }
}
