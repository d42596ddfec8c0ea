/*
 * Foreground service that plays media through ImaVideoView_amg, driven by intents and mirrored in
 * a media session and a notification. Callers send actions to onStartCommand. The notification's
 * buttons route back there as Stop and PlayPause intents, while the session's listeners call play,
 * pause and release directly. mediaSession.isPlaying is the shared flag that decides the toggle
 * direction and which button the notification shows. Each state change reposts the notification
 * through displayNotification, which calls startForeground with the same id, so the new
 * notification replaces the old one.
 */
package com.belravel.amgvideo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.belravel.common.android.radio.MediaSessionHelper
import com.google.android.gms.cast.framework.R as CastR
import com.belravel.nba.mobile.video.ima.ImaVideoView_amg
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AmgRadioService : Service() {

	/**
	 * Session controls call these service methods directly, without going through onStartCommand.
	 */
	val mediaSession by lazy { MediaSessionHelper(this).apply {
		playListener = ::play
		pauseListener = ::pause
		stopListener = ::release
	}}

	val player by lazy { ImaVideoView_amg(this) }

	private var progressLoop: Job? = null  //job to track playback position
	init {
		// Polls once a second until release cancels it. It is started at construction and only
		// touches player after the first delay.
		progressLoop = GlobalScope.launch(Dispatchers.Main) {
			while (isActive) {
				delay(1000)
				// Skips ticks until the view has an underlying player.
				if (player.player == null) continue
				mediaSession.currentPosition = player.currentPosition.toLong()
				// Only a duration change reposts the notification. The position alone is pushed to
				// the session on every tick without rebuilding the notification.
				if (mediaSession.duration != player.duration.toLong()) {
					mediaSession.duration = player.duration.toLong()
					displayNotification()
				}
			}
		}
	}

	internal fun play() {
		player.play()
		mediaSession.isPlaying = true
		displayNotification()
	}

	internal fun pause() {
		player.pause()
		mediaSession.isPlaying = false
		displayNotification()
	}

	internal fun release() {
		// stopForeground(true) also removes the notification before playback and the session are
		// torn down.
		stopForeground(true)
		stopSelf()
		player.pause()
		player.stopPlayback()
		progressLoop?.cancel()
		mediaSession.mediaSession.release()
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		intent ?: return super.onStartCommand(intent, flags, startId)
		// A missing action becomes an empty string, which matches no branch, so the intent is
		// ignored.
		when (intent.action ?: "") {

			Actions.RadioPlay.PlayPause -> {
				// Toggles on the session flag rather than on the player's own state.
				if (mediaSession.isPlaying) pause() else play()
			}
			ACTION_PAUSE -> {
				// Unlike PlayPause, this checks the player itself, so a pause request while it is
				// not playing does nothing.
				if (player.isPlaying) {
					pause()
				}
			}


			Actions.RadioPlay.Stop, ACTION_STOP -> {
				// pause reposts the notification through startForeground, so stopForeground must
				// come after it to remove the notification. The service itself keeps running.
				pause()
				stopForeground(true)
			}

			ACTION_SET_TITLE -> {
				// The title extra uses the action string as its key. The notification shows the
				// new title only at its next repost.
				extraOrNull(intent, ACTION_SET_TITLE)?.let {
					mediaSession.title = it
				}
			}

			ACTION_START -> {
				extraOrNull(intent, ACTION_START_EXTRA_videoId)?.let {
					// The path is set before seeking. A non-integer start position makes toLong
					// throw, and playback does not start here.
					player.setVideoPath(it)
				}
				extraOrNull(intent, ACTION_START_EXTRA_startPosition)?.let {
					player.seekTo(it.toLong())
				}
			}

			ACTION_SET_BACKGROUND -> {
				extraOrNull(intent, ACTION_SET_BACKGROUND)?.let {
					// The URL constructor throws for a malformed string.
					mediaSession.setBackgroundUrl(URL(it))
				}
			}
			ACTION_STATE -> {
				// Replies with a broadcast that carries the same action string, so listeners
				// register for STATE.
				sendBroadcast(Intent(ACTION_STATE)
					.putExtra(ACTION_STATE_isPlaying, mediaSession.isPlaying)
					.putExtra(ACTION_STATE_POSTION, player.player.currentTime()))
			}
		}
		return super.onStartCommand(intent, flags, startId)
	}

	/**
	 * Turns a missing or blank extra into null, so each branch skips it.
	 */
	private fun extraOrNull(intent: Intent, extra: String)  = intent.getStringExtra(extra).let {
		return@let it?.let { if (it.isNullOrBlank()) null else it }
	}

	override fun onCreate() {
		super.onCreate()
		// Posts the foreground notification as soon as the service is created.
		displayNotification()
	}

	override fun onDestroy() {
		super.onDestroy()
		release()
	}

	override fun onBind(intent: Intent?): IBinder? = null

	private fun displayNotification() {
		val CHANNEL_ID = "46"
		// Creating a channel whose id already exists only updates its name and description, so
		// repeated calls keep the user's channel settings.
		val channel = NotificationChannel(CHANNEL_ID, "Radio", NotificationManager.IMPORTANCE_LOW).apply {
			description = "For radio playback"
		}
		(getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)

		// Both service intents share request code 45 but have different actions, so they remain
		// separate PendingIntents.
		val radioEndButton = PendingIntent.getService(this, 45,
			Intent(this, AmgRadioService::class.java).apply {
				action = Actions.RadioPlay.Stop
			},
			PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE)

		val radioPlayPauseButton = PendingIntent.getService(this, 45,
			Intent(this, AmgRadioService::class.java).apply {
				action = Actions.RadioPlay.PlayPause
			},
			PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE)

		val backToCard = PendingIntent.getActivity(this, 44,
			packageManager.getLaunchIntentForPackage(packageName),
			PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE)

		val builder = NotificationCompat.Builder(this, CHANNEL_ID)
			.setSmallIcon(R.drawable.app_push)
			.setStyle(MediaStyle()
				.setMediaSession(mediaSession.token)
				.setShowActionsInCompactView())
			.setContentIntent(backToCard)
			.setSound(null)
			.apply {
				mediaSession.title.takeIf { !it.isNullOrBlank() }?.let {
					setContentTitle(mediaSession.title)
				}
				setLargeIcon(mediaSession.background)
				// The single toggle button shows pause while playing and play otherwise. Both send
				// PlayPause.
				if (mediaSession.isPlaying) {
					addAction(CastR.drawable.cast_ic_mini_controller_pause, getString(CastR.string.cast_pause), radioPlayPauseButton)
				} else {
					addAction(CastR.drawable.cast_ic_mini_controller_play, getString(CastR.string.cast_play), radioPlayPauseButton)
				}
				addAction(CastR.drawable.cast_ic_mini_controller_stop_large, getString(CastR.string.cast_stop), radioEndButton)
			}
		startForeground(43, builder.build())
	}

	companion object {
		/**
		 * The prefixed actions are used by the notification's own buttons. The plain ACTION_
		 * strings below serve other callers, and STOP in either form takes the same branch.
		 */
		private object Actions {
			private const val prefix = "com.belravel.nba.radio."
			object RadioPlay {

				const val Stop = prefix + "STOP"
				const val PlayPause = prefix + "PLAYPAUSE"
			}
		}

		internal val ACTION_PAUSE = "PAUSE"
		internal val ACTION_START = "START"
		internal val ACTION_START_EXTRA_videoId = "videoId"
		internal val ACTION_START_EXTRA_startPosition = "startPosition"
		internal val ACTION_STOP = "STOP"
		internal val ACTION_SET_TITLE = "TITLE"
		internal val ACTION_SET_BACKGROUND = "BACKGROUND"
		internal val ACTION_STATE = "STATE"
		internal val ACTION_STATE_isPlaying = "isPlaying"
		internal val ACTION_STATE_POSTION = "position"
	}
}
