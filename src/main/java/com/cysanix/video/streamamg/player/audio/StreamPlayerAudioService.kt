/*
 * A bound and started service that plays a stream's audio through AMGPlayKit and keeps a media
 * notification up to date. Start intents supply the stream and display details, which are kept
 * once set. setupPlayer must then be called to create the player and load the media. Player events
 * drive the notification: a play event moves the service to the foreground and requests audio
 * focus, while a stop event switches the button to play. Notification buttons come back through
 * onStartCommand as ACTION_PLAY, ACTION_PAUSE or ACTION_STOP, and stopping leads to onDestroy,
 * which releases the player, the notification and the focus.
 */
package com.cysanix.video.streamamg.player.audio

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.cysanix.video.streamamg.core.StreamCore
import com.streamamg.amg_playkit.AMGPlayKit
import com.streamamg.amg_playkit.interfaces.AMGPlayKitListener
import com.streamamg.amg_playkit.models.AMGPlayKitState
import kotlinx.coroutines.launch

internal class StreamPlayerAudioService : LifecycleService() {

    /**
     * Each of these fields is filled from the first start intent that carries it and is not
     * overwritten afterwards. Intents from notification buttons carry no extras, so they leave
     * these fields unchanged.
     */
    private var entryId: String? = null
    private var kSession: String? = null
    private var serverUrl: String? = null
    private var partnerId: Int? = null
    private var title: String? = null
    private var description: String? = null
    private var thumbnail: String? = null

    private var player: AMGPlayKit? = null
    private var notificationHelper: NotificationHelper? = null

    private val binder = LocalBinder()

    /**
     * Gives a client bound in the same process direct access to the service, for example to call
     * setupPlayer.
     */
    inner class LocalBinder : Binder() {
        fun getService(): StreamPlayerAudioService = this@StreamPlayerAudioService
    }

    override fun onBind(intent: Intent): IBinder {
        // LifecycleService needs this super call to dispatch its lifecycle events.
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        val mediaSession = MediaSessionCompat(
            this,
            StreamPlayerAudioService::class.java.name
        )
        // Starts the session with empty metadata, which NotificationHelper fills when it builds a
        // notification.
        mediaSession.setMetadata(MediaMetadataCompat.Builder().build())
        notificationHelper = NotificationHelper(
            this,
            mediaSession,
            StreamCore.dispatchers
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleans up the player, then the notification, then any audio focus taken when playback
        // started.
        player?.destroyPlayer()
        notificationHelper?.cancelNotification()
        audioFocusRequest?.let {
            AudioManagerCompat.abandonAudioFocusRequest(audioManager, it)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // On the first start, a null intent or a missing ENTRY_ID_KEY, KSESSION_KEY or
        // SERVER_URL_KEY makes requireNotNull throw IllegalArgumentException.
        if (entryId == null) {
            entryId = requireNotNull(intent?.extras?.getString("ENTRY_ID_KEY"))
        }

        if (kSession == null) {
            kSession = requireNotNull(intent?.extras?.getString("KSESSION_KEY"))
        }

        if (serverUrl == null) {
            serverUrl = requireNotNull(intent?.extras?.getString("SERVER_URL_KEY"))
        }

        if (partnerId == null) {
            partnerId = requireNotNull(intent?.extras?.getInt("PARTNER_ID_KEY"))
        }

        // Display fields are optional and may stay null, which gives a notification without text
        // or art.
        if (title == null) {
            title = intent?.extras?.getString("TITLE_KEY")
        }

        if (description == null) {
            description = intent?.extras?.getString("DESCRIPTION_KEY")
        }

        if (thumbnail == null) {
            thumbnail = intent?.extras?.getString("THUMBNAIL_KEY")
        }

        // PLAY and PAUSE do nothing until setupPlayer has created the player. An intent with no
        // action or another action only records extras.
        when(intent?.action) {
            ACTION_PLAY -> {
                player?.play()
            }
            ACTION_PAUSE -> {
                player?.pause()
            }
            ACTION_STOP -> {
                // Stopping the service leads to onDestroy, which does the cleanup.
                stopSelf()
            }
        }

        // If the system kills the service, it is not recreated.
        return Service.START_NOT_STICKY
    }

    /**
     * Precondition: a start intent has already set serverUrl, partnerId and entryId, otherwise
     * requireNotNull throws.
     */
    fun setupPlayer() {
        player = AMGPlayKit(this)
        player?.setPlayKitListener(object: AMGPlayKitListener {
            override fun playEventOccurred(state: AMGPlayKitState) {
                super.playEventOccurred(state)
                // Launched in lifecycleScope because loadNotification suspends while the thumbnail
                // downloads. The coroutine is cancelled if the service is destroyed first.
                lifecycleScope.launch {
                    startForeground(
                        notificationId,
                        notificationHelper?.loadNotification(
                            title, description, thumbnail,
                            isPlaying = true
                        )
                    )
                    // Each play event builds a new focus request, which replaces the stored one.
                    requestAudioFocus()
                }
            }

            override fun stopEventOccurred(state: AMGPlayKitState) {
                super.stopEventOccurred(state)
                // Reuses the cached text and image, swapping the pause button for play. The
                // service is not taken out of the foreground.
                notificationHelper?.showNotification(isPlaying = false)
            }
        })

        player?.loadMedia(
            requireNotNull(serverUrl),
            requireNotNull(partnerId),
            requireNotNull(entryId),
            kSession
        )
    }

    private val audioManager: AudioManager by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    private var audioFocusRequest: AudioFocusRequestCompat? = null
    private fun requestAudioFocus() {
        // Requests lasting focus for media playback, and keeps the request so that onDestroy can
        // abandon it.
        audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_UNKNOWN)
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .build())
            // Focus changes are ignored.
            .setOnAudioFocusChangeListener { }
            .build()
        AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest!!)
    }

    companion object {

        /**
         * Builds the start intent whose extras onStartCommand reads. The keys here must match the
         * ones read there.
         */
        fun newIntent(
            context: Context,
            entryId: String,
            kSession: String,
            partnerId: Int,
            serverUrl: String,
            title: String?,
            description: String?,
            thumbnail: String?
        ): Intent {
            return Intent(context, StreamPlayerAudioService::class.java).apply {
                putExtra("ENTRY_ID_KEY", entryId)
                putExtra("KSESSION_KEY", kSession)
                putExtra("PARTNER_ID_KEY", partnerId)
                putExtra("SERVER_URL_KEY", serverUrl)
                putExtra("TITLE_KEY", title)
                putExtra("DESCRIPTION_KEY", description)
                putExtra("THUMBNAIL_KEY", thumbnail)
            }
        }

        /**
         * Same value as NotificationHelper's ID, so notifications the helper posts replace the
         * foreground one.
         */
        private const val notificationId = 666

        /**
         * NotificationHelper sets these as the actions of its PendingIntents.
         */
        internal const val ACTION_PLAY = "ACTION_PLAY"
        internal const val ACTION_PAUSE = "ACTION_PAUSE"
        internal const val ACTION_STOP = "ACTION_STOP"
    }
}
