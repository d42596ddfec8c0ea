/*
 * Builds and posts the media-style notification for the audio playback service, and copies its
 * title, artist and artwork into the media session. The service calls loadNotification first. That
 * call caches the text, downloads the artwork on the IO dispatcher and returns a notification.
 * Later, showNotification rebuilds the notification from that cache with only the play state
 * changed. The buttons, the cancel button and the delete intent all send intents back to
 * StreamPlayerAudioService, and a fixed notification ID makes each post replace the previous one.
 */
package com.cysanix.video.streamamg.player.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.NotificationTarget
import com.cysanix.video.streamamg.R
import kotlinx.coroutines.withContext
import java.net.URL

internal class NotificationHelper(
    private val context: Context,
    private val mediaSession: MediaSessionCompat,
    private val dispatchers: CoroutineDispatchers,
) {
    /**
     * Tapping this starts StreamPlayerAudioService with ACTION_PLAY. All three actions use request
     * code 0, but their different intent actions keep them as separate PendingIntents, and
     * FLAG_UPDATE_CURRENT refreshes an existing one rather than creating another.
     */
    private val playAction = NotificationCompat.Action(
        R.drawable.ic_play,
        context.getString(R.string.notification_action_play),
        PendingIntent.getService(
            context, 0,
            Intent(context, StreamPlayerAudioService::class.java).apply {
                action = StreamPlayerAudioService.ACTION_PLAY
            },
            PendingIntent.FLAG_IMMUTABLE
                    or PendingIntent.FLAG_UPDATE_CURRENT
        )
    )

    /**
     * Shown in place of playAction while playback is running, and routed to the service's
     * ACTION_PAUSE branch.
     */
    private val pauseAction = NotificationCompat.Action(
        R.drawable.ic_pause,
        context.getString(R.string.notification_action_pause),
        PendingIntent.getService(
            context, 0,
            Intent(context, StreamPlayerAudioService::class.java).apply {
                action = StreamPlayerAudioService.ACTION_PAUSE
            },
            PendingIntent.FLAG_IMMUTABLE
                    or PendingIntent.FLAG_UPDATE_CURRENT
        )
    )

    /**
     * Always added second, so the compact view, which shows only index 0, leaves it out.
     */
    private val stopAction = NotificationCompat.Action(
        R.drawable.ic_stop,
        context.getString(R.string.notification_action_stop),
        PendingIntent.getService(
            context, 0,
            Intent(context, StreamPlayerAudioService::class.java).apply {
                action = StreamPlayerAudioService.ACTION_STOP
            },
            PendingIntent.FLAG_IMMUTABLE
                    or PendingIntent.FLAG_UPDATE_CURRENT
        )
    )

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager
    /**
     * Cached by loadNotification so that showNotification can rebuild with a new play state
     * without being passed the text again. All three stay null if showNotification runs before any
     * loadNotification call.
     */
    private var title: String? = null
    private var description: String? = null
    /**
     * Once non-null, it is kept, and later thumbnail URLs are not fetched.
     */
    private var thumbnail: Bitmap? = null

    init {
        // Clear any notification left over from a previous instance.
        cancelNotification()
    }

    private fun getNotification(
        title: String?,
        description: String?,
        thumbnail: Bitmap?,
        isPlaying: Boolean
    ): Notification {
        // Called on every build, but after the first call it returns at once because the channel
        // already exists.
        createNotificationChannel()
        val builder = NotificationCompat.Builder(context, notificationChannelID)
        // Same target as stopAction. It serves as both the cancel-button intent and the delete
        // intent, so removing the notification also stops the service.
        val stopPendingIntent = PendingIntent.getService(
            context, 0,
            Intent(context, StreamPlayerAudioService::class.java).apply {
                action = StreamPlayerAudioService.ACTION_STOP
            },
            PendingIntent.FLAG_IMMUTABLE
                    or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Puts the same text and artwork into the session, where media controls read them. A null
        // thumbnail leaves no album art.
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, description)
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, thumbnail)
                .build()
        )
        with(builder) {
            setStyle(
                MediaStyle().apply<MediaStyle> {
                    setMediaSession(mediaSession.sessionToken)
                    // Index 0 is the first action added, which is play or pause, so the compact
                    // view shows only that toggle.
                    setShowActionsInCompactView(0)
                    setShowCancelButton(true)
                    setCancelButtonIntent(stopPendingIntent)
                }
            )
            setSmallIcon(R.drawable.ic_notification)
            setContentIntent(createContentIntent())
            setDeleteIntent(stopPendingIntent)
            setOngoing(true)
            // Add actions
            addAction(
                if (isPlaying) pauseAction else playAction
            )
            addAction(stopAction)
        }
        return builder.build()
    }

    private fun createNotificationChannel() {
        // Check if notification channel has already been created.
        if (notificationManager.getNotificationChannel(notificationChannelID) != null) return

        val name = context.getString(R.string.notification_channel_name)
        val description = context.getString(R.string.notification_channel_description)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(notificationChannelID, name, importance).apply {
            this.description = description
        }
        // Register the channel with the system.
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Opens the activity class supplied by NotificationTarget. FLAG_CANCEL_CURRENT replaces the
     * previous PendingIntent each time a notification is built.
     */
    private fun createContentIntent(): PendingIntent {
        val activityClass = NotificationTarget.instance.activityClass()
        val intent = Intent(context, activityClass).apply {
            // Reuses the activity if it is already on top instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Any failure in opening or decoding the stream gives null. The notification is then built
     * without art, and because thumbnail stays null, the next loadNotification call tries the
     * download again.
     */
    private suspend fun loadThumbnail(url: String): Bitmap? {
        return withContext(dispatchers.io) {
            try {
                BitmapFactory.decodeStream(URL(url).openStream())
            } catch (error: Throwable) {
                null
            }
        }
    }

    fun cancelNotification() {
        notificationManager.cancel(notificationID)
    }

    /**
     * Suspends while the thumbnail downloads, so it must run in a coroutine. Example: if a first
     * call's URL fails, thumbnail stays null and a second call fetches again. After one success, a
     * call with a different URL keeps the old image.
     */
    suspend fun loadNotification(
        title: String?,
        description: String?,
        thumbnailUrl: String?,
        isPlaying: Boolean,
    ): Notification {
        this.title = title
        this.description = description
        if (thumbnailUrl != null && thumbnail == null) {
            thumbnail = loadThumbnail(thumbnailUrl)
        }
        return getNotification(title, description, thumbnail, isPlaying)
    }

    /**
     * Rebuilds from the cached fields and posts under the same ID, replacing the current
     * notification without any new download.
     */
    fun showNotification(isPlaying: Boolean) {
        val notification = getNotification(title, description, thumbnail, isPlaying)
        notificationManager.notify(notificationID, notification)
    }

    companion object {
        /**
         * Same value as the service's notificationId, so notify here updates the notification
         * passed to startForeground.
         */
        private const val notificationID = 666
        private const val notificationChannelID = "STREAM_PLAYER_NOTIFICATION_CHANNEL_ID"
    }
}
