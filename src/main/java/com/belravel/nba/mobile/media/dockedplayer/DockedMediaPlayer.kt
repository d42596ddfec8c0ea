/*
 * A singleton builds and drives the small docked player for three kinds of media: audio through
 * the shared YCAudioPlayer, video through an Android VideoView, and video through an
 * ImaVideoView_amg. Each builder inflates a layout, wires close, play/pause and tap-to-expand
 * listeners, and returns the view for the caller to attach to the parent it was given. The
 * builders share state: the show flags, dockedMediaItem, the current player references and
 * videoPlayerAutoPlay. Playback positions go to the default SharedPreferences under a
 * title-plus-id key, so a later docked view can resume from them. For the VideoView path, a
 * background ProgressReportingThread polls progress and sends 25, 50 and 75 percent analytics
 * actions once each.
 */
package com.belravel.nba.mobile.media.dockedplayer

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.belravel.common.android.analytics.AdobeManager
import com.belravel.common.android.analytics.AnalyticsAction
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.bus.events.DockedPlayerActiveEvent
import com.belravel.common.android.media.DockedPlayerManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.radio.RadioService
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.KalturaInlineVideoPlayer
import com.belravel.nba.mobile.media.MediaIconFactory
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioManager
import com.belravel.nba.mobile.media.audio.redesignaudio.manager.YCAudioPlayer
import com.belravel.nba.mobile.video.ima.ImaVideoAutoPlayerActivity
import com.belravel.nba.mobile.video.ima.ImaVideoView_amg
import com.belravel.nba.mobile.video.kaltura.AmgPlayerFragment
import com.belravel.nba.mobileapp.R

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Being a Kotlin object, it has one instance for the whole process, so its fields keep their
 * values across activities and across rebuilt docked views.
 */
object DockedMediaPlayer : DockedPlayerManager {
    private val TAG = "DockedPlayer"
    var dockedPlayerView: View? = null
    /**
     * Must be assigned before getVideoDockedView, getDockedKalturaPlayer, buildKey() or
     * registerAnalyticsAction runs, or reading it throws UninitializedPropertyAccessException. The
     * audio view assigns it from LiveData instead.
     */
    lateinit var dockedMediaItem: MediaItem
    /**
     * Both video paths share this flag. Prepare, play/pause taps and completion update it, and
     * releaseDockedPlayer reads it to decide whether to save and stop the VideoView.
     */
    var isDockedVideoPlaying: Boolean = false
    var isDockedKalturaPlaying: Boolean = true
    /**
     * The video close button ends this page view and clears the key, but only while an analytics
     * session exists.
     */
    var analyticsPageViewKeyString: String? = null
    lateinit var ksId: String
    /**
     * The audio observer copies this onto every item it receives, so it must be set before that
     * observer first fires.
     */
    lateinit var sourceListPath: String

    val ycAudioManager: YCAudioManager = YCAudioPlayer
    /**
     * Decides whether a freshly prepared player starts or stays paused. showVideoDockedPlayer and
     * showKalturaDockedPlayer set it, and play/pause taps overwrite it, so a rebuilt docked view
     * comes back in the last state the user chose.
     */
    private var videoPlayerAutoPlay: Boolean = true
    private var mediaStartTime: Long? = null
    private var mediaTickThread: Thread? = null
    private var parentView: ViewGroup? = null

    val cookieMap = HashMap<String, String>()
    /**
     * Besides telling the caller whether to show the video dock, this flag guards
     * saveVideoLastKnownPosition, which does nothing while it is false.
     */
    var showVideoDockedPlayer = false

    override fun showVideoDockedPlayer(): Boolean {
        return showVideoDockedPlayer
    }

    var showKalturaDockedPlayer = false

    override fun showKalturaDockedPlayer(): Boolean {
        return showKalturaDockedPlayer
    }

    var showAudioDockedPlayer = false

    override fun showAudioDockedPlayer(flag: Boolean) {
        showAudioDockedPlayer = flag
    }

    override fun showAudioDockedPlayer(): Boolean {
        return showAudioDockedPlayer
    }

    /**
     * Holds the current ImaVideoView_amg. The close button nulls it, and kalturaPause and
     * kalturaPlay assume it is non-null when they are called.
     */
    var kalturaPlayer: ImaVideoView_amg? = null

    /**
     * The context is cast to YinzMenuActivity for the LiveData observers, so any other context
     * throws ClassCastException. The observers are tied to that activity's lifecycle, so they stop
     * when it is destroyed.
     */
    override fun getAudioDockedView(context: Context, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.docked_audio_player, parent, false)
        val audioImage: ImageView = view.findViewById(R.id.audio_item_image)
        val audioTitle: TextView = view.findViewById(R.id.audio_item_title)
        val closeButton: ImageView = view.findViewById(R.id.close_button)
        val playPauseButton: ImageView = view.findViewById(R.id.audio_play_pause_button)
        // Showing the audio dock clears both video playing flags.
        isDockedVideoPlaying = false
        isDockedKalturaPlaying = false

        // A LiveData observer gets the current value at once and then every change, so the image
        // and title follow whichever audio item the shared player switches to.
        ycAudioManager.audioMediaItem.observe(context as YinzMenuActivity) {
            if (it != null) {
                dockedMediaItem = it
                dockedMediaItem.sourceListPath = sourceListPath

                // The image falls back in this order: thumbUrl, then imageURL, then fullImageUrl,
                // then the generic audio bitmap. For example, an empty thumbUrl with a set
                // imageURL loads imageURL.
                if (!dockedMediaItem.thumbUrl.isNullOrEmpty()) {
                    Picasso.get().load(dockedMediaItem.thumbUrl).into(audioImage)
                } else if (!dockedMediaItem.imageURL.isNullOrEmpty()) {
                    Picasso.get().load(dockedMediaItem.imageURL).into(audioImage)
                } else if (!dockedMediaItem.fullImageUrl.isNullOrEmpty()) {
                    Picasso.get().load(dockedMediaItem.fullImageUrl).into(audioImage)
                } else {
                    audioImage.setImageBitmap(
                        MediaIconFactory.getGenericBitmap(
                            context,
                            MediaItem.Type.AUDIO
                        )
                    )
                }

                audioTitle.text = dockedMediaItem.title
                // A TextView with marquee ellipsizing scrolls only while it is selected.
                audioTitle.isSelected = true
            }
        }

        // Sets the first icon only when a media player already exists. After that, the
        // playPauseState observer below keeps the icon in sync.
        if (ycAudioManager.audioMediaPlayer.value != null) {
            if (ycAudioManager.isAudioPlaying) {
                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription =
                    context.getString(R.string.acc_audio_actiivty_pause)
            } else {
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription =
                    context.getString(R.string.acc_audio_activity_play)
            }
        }

        // Removes every child of parent, not only this view, and then clears the show flag so the
        // caller does not rebuild the audio dock.
        closeButton.setOnClickListener {
            RxBus.getInstance().post(DockedPlayerActiveEvent(false))
            ycAudioManager.stopAudioPlayBackAndReleaseResources(false)
            parent.removeAllViews()
            showAudioDockedPlayer = false
        }

        // A true value means paused, so the button offers play. A false value shows the pause
        // icon.
        ycAudioManager.playPauseState.observe(context) { isPaused ->
            if (isPaused) {
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription =
                    context.getString(R.string.acc_audio_activity_play)
            } else {
                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription =
                    context.getString(R.string.acc_audio_actiivty_pause)
            }
        }

        // Other players are stopped only when starting playback. YCAudioPlayer is not playing at
        // that point, so stopOtherPlaybackServices leaves it alone, and playPauseDefaultAction
        // then toggles it.
        playPauseButton.setOnClickListener {
            if (!ycAudioManager.isAudioPlaying) {
                stopOtherPlaybackServices(context)
            }
            ycAudioManager.playPauseDefaultAction()
        }

        // Tapping the dock body opens the full player with the current item, the "POD" major
        // parameter and a restoration flag, and uses a slide-up transition. The dock itself is
        // left in place.
        view.setOnClickListener {
            val intent = Intent(context, ImaVideoAutoPlayerActivity::class.java).apply {
                putExtra(ImaVideoAutoPlayerActivity.EXTRA_MEDIA_ITEM, dockedMediaItem)
                putExtra("YinzMenuActivity major res param", "POD")
                putExtra("YinzMenuActivity minor res param", dockedMediaItem.id)
                putExtra("AudioPlayer Restoration from docked player", true)
            }
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
        return view
    }

    /**
     * The ProgressReportingThread reads this from a background thread and ends its loop once it is
     * null.
     */
    var videoPlayerView: VideoView? = null

    // Runs in the background, then hands over to the main thread to start the video.
    private fun postToMainThread(callBack: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                callBack()
            }
        }
    }

    /**
     * The view comes back without a source. The VideoView gets its path asynchronously, and the
     * prepared listener then seeks, starts and restarts progress reporting.
     */
    override fun getVideoDockedView(context: Context, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.docked_video_player, parent, false)
        val layout: LinearLayout = view.findViewById(R.id.video_player_container)
        val titleView: TextView = view.findViewById(R.id.video_item_title)
        val closeButton: ImageView = view.findViewById(R.id.close_button)
        val playPauseButton: ImageView = view.findViewById(R.id.video_play_pause_button)
        // Detaches a VideoView left over from an earlier dock so it is not still attached to
        // another parent when a new one is made. The field is nulled only if the old view had a
        // parent.
        if (videoPlayerView != null) {
            val parent = videoPlayerView!!.parent
            if (parent is ViewGroup) {
                parent.removeView(videoPlayerView)
                videoPlayerView = null
            }
        }
        videoPlayerView = VideoView(context).also { videoView ->
            videoView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            postToMainThread { videoView.setVideoPath(dockedMediaItem.video_id) }
            // Live events skip the seek. For other items, the saved position is used, and with no
            // saved key the default is 1, so a first play seeks to 1 ms.
            videoView.setOnPreparedListener {
                if (dockedMediaItem.live_event.not()) {
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    val position = sharedPreferences.getInt(buildKey(), 1)
                    videoView.seekTo(position);
                }
                if (videoPlayerAutoPlay) videoView.start()
                // startReportThread replaces any earlier thread. onSeekComplete then moves the
                // next threshold past the resumed position, so percentages already passed are not
                // reported again.
                startReportThread()
                reportThread?.onSeekComplete()

                Picasso.get().load(if (videoPlayerAutoPlay) R.drawable.icon_pause_small else R.drawable.icon_play_small)
                    .into(playPauseButton)
                playPauseButton.contentDescription = context.getString(if (videoPlayerAutoPlay) R.string.acc_audio_actiivty_pause else R.string.acc_audio_activity_play)
                isDockedVideoPlaying = videoPlayerAutoPlay
            }

            // Writes 0 so the next opening starts from the beginning. saveVideoLastKnownPosition
            // stores only positive positions, so it will not overwrite this 0. The 100 percent
            // action is sent only from here, never from the report thread.
            videoView.setOnCompletionListener {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                val editor = sharedPreferences.edit()
                editor.putInt(buildKey(), 0).apply()
                videoPlayerView!!.pause()
                isDockedVideoPlaying = false
                AdobeManager.trackHeartbeatVideoComplete()
                registerAnalyticsAction(AnalyticsAction.ActionType.VOD_100)

                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription =
                    context.getString(R.string.acc_audio_activity_play)
            }
        }
        layout.addView(videoPlayerView)
        closeButton.setOnClickListener {
            RxBus.getInstance().post(DockedPlayerActiveEvent(false))
            // Order matters here. saveVideoLastKnownPosition returns early unless
            // showVideoDockedPlayer is still true, and it reads videoPlayerView, so it must run
            // before the flag is cleared, before stopPlayback and before the view is detached,
            // which releases its player.
            saveVideoLastKnownPosition(context)
            parent.removeAllViews()
            // The page view is ended only when a session exists. Without one, the key is left
            // unchanged.
            if (AnalyticsManager.hasCurrentSession()) {
                AnalyticsManager.endPageView(analyticsPageViewKeyString)
                analyticsPageViewKeyString = null
            }
            AdobeManager.trackHeartbeatVideoUnload()
            showVideoDockedPlayer = false
            // Nulling the field also makes a ProgressReportingThread that is still running leave
            // its loop at its next check.
            videoPlayerView!!.stopPlayback()
            videoPlayerView = null
        }

        // Pauses, or stops other playback and starts. The flag is then flipped and copied into
        // videoPlayerAutoPlay, so a rebuilt dock prepares into the same state.
        playPauseButton.setOnClickListener {
            if (isDockedVideoPlaying) {
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_activity_play)
                videoPlayerView!!.pause()
            } else {
                stopOtherPlaybackServices(context)
                videoPlayerView!!.start()

                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription = context.getString(R.string.acc_audio_actiivty_pause)
            }
            isDockedVideoPlaying = isDockedVideoPlaying.not()
            videoPlayerAutoPlay = isDockedVideoPlaying
        }
        titleView.text = dockedMediaItem.title

        // The expanded activity gets the "VOD" major parameter and a reinstating flag. The context
        // is cast to YinzMenuActivity only for the transition.
        view.setOnClickListener {
            // Same order as the close button: save while the show flag is set and the view still
            // holds its position, then detach and stop.
            saveVideoLastKnownPosition(context)
            parent.removeAllViews()
            showVideoDockedPlayer = false
            videoPlayerView!!.stopPlayback()
            val intent = Intent(context, ImaVideoAutoPlayerActivity::class.java)
            intent.putExtra(ImaVideoAutoPlayerActivity.EXTRA_MEDIA_ITEM, dockedMediaItem)
            intent.putExtra("YinzMenuActivity major res param", "VOD")
            intent.putExtra("YinzMenuActivity minor res param", dockedMediaItem.id)
            intent.putExtra("boolean if video reinstating from docked player", true)
            context.startActivity(intent)
            (context as YinzMenuActivity).overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
        return view
    }


    /**
     * Same layout as the VideoView dock. Here, though, the item's image is shown as the container
     * background, and the player is hidden while paused so that image shows through.
     */
    override fun getDockedKalturaPlayer(context: Activity, parent: ViewGroup): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.docked_video_player, parent, false)
        val layout: LinearLayout = view.findViewById(R.id.video_player_container)
        val titleView: TextView = view.findViewById(R.id.video_item_title)
        val closeButton: ImageView = view.findViewById(R.id.close_button)
        val playPauseButton: ImageView = view.findViewById(R.id.video_play_pause_button)

        // Drops the reference to a player from an earlier dock before a new one is built.
        if (kalturaPlayer != null) {
            Log.d("DOCKED_PLAYER", "kaltura player exists")
            layout.removeAllViews()
            kalturaPlayer = null
        }

        kalturaPlayer = ImaVideoView_amg(context).also {
            it.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        layout.addView(kalturaPlayer)

        // Takes imageURL when it is non-null and non-empty, otherwise fullImageUrl. For example,
        // an empty imageURL with a set fullImageUrl loads fullImageUrl, and if both are empty the
        // generic bitmap is used.
        val imageURL = dockedMediaItem.imageURL ?: dockedMediaItem.fullImageUrl
        var url = imageURL
        if (!imageURL.isNullOrEmpty()) {
            if (imageURL.isNotEmpty()) url = imageURL
            if (url == null) url = dockedMediaItem.fullImageUrl
        } else {
            url = dockedMediaItem.fullImageUrl
        }
        // The generic bitmap for the item's type serves as the placeholder while loading, the
        // image when loading fails, and the background when there is no URL.
        val bitmap = MediaIconFactory.getGenericBitmap (
            layout.context,
            dockedMediaItem.type
        )
        if (!url.isNullOrEmpty()) {
            Picasso.get()
                .load(url)
                .into(object : Target {
                    override fun onBitmapLoaded(loaded: Bitmap?, from: Picasso.LoadedFrom?) {
                        layout.background = BitmapDrawable(layout.context.resources, loaded)
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        layout.background = BitmapDrawable(layout.context.resources, bitmap)
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        layout.background = BitmapDrawable(layout.context.resources, bitmap)
                    }
                })
        } else {
            layout.background = BitmapDrawable(layout.context.resources, bitmap)
        }

        // Unlike the VideoView path, the source is set directly, so preparation can start before
        // this method returns.
        kalturaPlayer!!.setVideoPath(dockedMediaItem.video_id)
        // Only the first prepare seeks and applies the autoplay state. Later prepare callbacks on
        // this player are ignored.
        var firstTime = true

        kalturaPlayer!!.setOnPreparedListener {
            if (firstTime) {
                if (dockedMediaItem != null) {
                    val sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context)
                    // Seeks only when a position was saved under this item's key.
                    // getLastPLayPosition turns whatever numeric type was stored into an Int.
                    if (sharedPreferences.contains(buildKey()))
                        kalturaPlayer?.seekTo(getLastPLayPosition(context).toLong())
                }
                // kalturaPlay and kalturaPause set isDockedVideoPlaying themselves. The assignment
                // below repeats the same value.
                if (videoPlayerAutoPlay) kalturaPlay() else kalturaPause()
                Log.d("KHONGOR", "amg prepared")

                Picasso.get().load(if (videoPlayerAutoPlay) R.drawable.icon_pause_small else R.drawable.icon_play_small)
                    .into(playPauseButton)
                playPauseButton.contentDescription =
                    context.getString(if (videoPlayerAutoPlay) R.string.acc_audio_actiivty_pause else R.string.acc_audio_activity_play)

                firstTime = false
                isDockedVideoPlaying = videoPlayerAutoPlay
            }
        }

        // Saving runs first because saveKalturaMediaLastKnownPosition does nothing once
        // showKalturaDockedPlayer is false. It also pauses and releases the player before the
        // reference is dropped.
        closeButton.setOnClickListener {
            RxBus.getInstance().post(DockedPlayerActiveEvent(false))
            saveKalturaMediaLastKnownPosition(context)
            showKalturaDockedPlayer = false
            kalturaPlayer = null
            parent.removeAllViews()
        }

        // kalturaPause and kalturaPlay already flip isDockedVideoPlaying, so videoPlayerAutoPlay
        // copies the new state afterwards.
        playPauseButton.setOnClickListener {
            if (isDockedVideoPlaying) {
                Picasso.get().load(R.drawable.icon_play_small).into(playPauseButton)
                playPauseButton.contentDescription =
                    context.getString(R.string.acc_audio_activity_play)
                kalturaPause()
            } else {
                stopOtherPlaybackServices(context)
                kalturaPlay()
                Picasso.get().load(R.drawable.icon_pause_small).into(playPauseButton)
                playPauseButton.contentDescription =
                    context.getString(R.string.acc_audio_actiivty_pause)
            }
            videoPlayerAutoPlay = isDockedVideoPlaying
        }
        titleView.text = dockedMediaItem.title

        // Saves the position and releases the player, then opens the full player.
        // KEY_IS_MEDIA_PAUSED passes the paused state, so a paused dock opens paused.
        view.setOnClickListener {
            saveKalturaMediaLastKnownPosition(context)
            showKalturaDockedPlayer = false
            parent.removeAllViews()
            val intent = Intent(context, ImaVideoAutoPlayerActivity::class.java)
            intent.putExtra(
                ImaVideoAutoPlayerActivity.EXTRA_MEDIA_ITEM,
                dockedMediaItem
            )
            intent.putExtra(
                "Video player activity extra analytics major res",
                "VOD"
            )
            intent.putExtra(
                "Video player activity extra analytics minor res",
                dockedMediaItem.id
            )
            intent.putExtra(AmgPlayerFragment.KEY_IS_MEDIA_PAUSED, isDockedVideoPlaying.not())

            context.startActivity(intent)
            context.overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
        }
        return view
    }

    /**
     * Does nothing without a session. Otherwise it tags the event as "VOD" with the current item's
     * id. ProgressReportingThread calls it from a background thread.
     */
    fun registerAnalyticsAction(type: AnalyticsAction.ActionType) {
        if (!AnalyticsManager.hasCurrentSession()) return
        val session = AnalyticsManager.currentSession
        val action = session.getEvent(type, "VOD", dockedMediaItem.id, null, null)
        AnalyticsManager.registerAction(action)
    }

    /**
     * Concatenates title and id, so title "Recap" with id "42" gives "Recap42". This matches the
     * private overload, so other code can find positions saved here.
     */
    fun buildKey(mediaItem: MediaItem): String {
        return mediaItem.title + mediaItem.id
    }

    private fun buildKey(): String {
        return dockedMediaItem.title + dockedMediaItem.id
    }

    /**
     * Holds at most one thread. startReportThread stops the old one before storing a new one.
     */
    private var reportThread: ProgressReportingThread? = null

    private var timeAfter10sec = 0L

    /**
     * Reads the raw map from all, so a value stored as Float, Long or Int is accepted.
     * Non-integers are truncated, so 1234.9f gives 1234, and a missing key gives 0.
     */
    private fun getLastPLayPosition(context: Context): Int {
        var lastKnownPlayPosition: Any?
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        if (!sharedPreferences.all.containsKey(buildKey()))
            lastKnownPlayPosition = 0
        else {
            lastKnownPlayPosition = sharedPreferences.all[buildKey()]
            if (lastKnownPlayPosition is Float) {
                lastKnownPlayPosition = lastKnownPlayPosition.toInt()
            } else if (lastKnownPlayPosition is Number) {
                lastKnownPlayPosition = lastKnownPlayPosition.toInt()
            } else {
                lastKnownPlayPosition = lastKnownPlayPosition as Int
            }
        }
        return lastKnownPlayPosition
    }

    private var heartBeatTimeInterval: Long? = null
    private var heartBeatThread: Thread? = null

    /**
     * Stopping the old thread first ensures only one thread polls the VideoView and sends
     * threshold actions.
     */
    private fun startReportThread() {
        if (reportThread != null)
            stopReportThread()
        reportThread = ProgressReportingThread()
        reportThread!!.start()
    }

    /**
     * Interrupting wakes the thread from sleep, and the InterruptedException makes run leave its
     * loop.
     */
    private fun stopReportThread() {
        if (reportThread != null) {
            reportThread!!.interrupt()
            reportThread = null
        }
    }

    /**
     * A nested, not inner, class. It still reads the object's videoPlayerView and calls its
     * functions, because object members can be reached directly.
     */
    class ProgressReportingThread : Thread() {

        /**
         * Remembers thresholds already sent. A new thread is made on every prepare, so this set
         * starts empty each time.
         */
        private var reportMap: HashMap<Int, Boolean>? = null
        private var next_report_percent = 25
        private var current_percent: Double = 0.toDouble()
        private val progress_report_increment = 25
        /**
         * Cleared while onSeekComplete recomputes the threshold, so the polling loop does not
         * report against a half-updated value.
         */
        private var report = true

        /**
         * Recomputes the next threshold from the current position. For example, 33,000 ms of
         * 60,000 is 55 percent, so the loop goes 25 to 50 to 75 and stops, and 25 and 50 are not
         * reported.
         */
        fun onSeekComplete() {
            if (videoPlayerView == null) {
                return
            }
            report = false
            next_report_percent = 25
            current_percent = ((videoPlayerView!!.currentPosition / videoPlayerView!!.duration.toDouble()) * 100.0)
            while (current_percent > next_report_percent && current_percent < 100) {
                next_report_percent += progress_report_increment
            }
            report = true
            AdobeManager.updateHeartbeatPlaybackTime(videoPlayerView!!.currentPosition)
        }

        /**
         * Polls every updatePeriodMillis until the VideoView field is null or the thread is
         * interrupted. The null check runs both before and after the sleep, because close can null
         * the field during the sleep.
         */
        override fun run() {
            DLog.v(TAG, "ProgressReportingThread started")
            reportMap = HashMap()
            while (true) {
                if (videoPlayerView == null) {
                    break
                }
                try {
                    sleep(updatePeriodMillis)
                } catch (e: InterruptedException) {
                    break
                }

                if (videoPlayerView == null) {
                    break
                }

                var isPlaying: Boolean
                try {
                    // Errors from a released player are caught and treated as not playing. With a
                    // duration of 0, position 0 gives NaN, and every comparison below is false, so
                    // nothing is reported.
                    current_percent = videoPlayerView!!.currentPosition / videoPlayerView!!.duration.toDouble() * 100.0
                    isPlaying = videoPlayerView!!.isPlaying
                } catch (e: Exception) {
                    isPlaying = false
                    DLog.v(TAG, "EXCEPTION caught in ProgressReportingThread")
                    e.printStackTrace()
                }

                DLog.v(
                    TAG,
                    "Reporting thread setData: Is playing: $isPlaying current progress: $current_percent next setData: $next_report_percent"
                )
                // Moves at most one threshold per tick. After 75 the threshold becomes 100, and
                // current_percent < 100 can then never pass, so this loop never sends VOD_100.
                if (isPlaying && report) {
                    if (current_percent > next_report_percent && current_percent < 100) {
                        if (!reportMap!!.containsKey(next_report_percent)) {
                            DLog.v(TAG, "REPORT $next_report_percent")
                            registerAnalyticsAction(getActionTypeFromPercent(next_report_percent))
                            reportMap!![next_report_percent] = true
                        }
                        next_report_percent += progress_report_increment
                    }
                }
                // The heartbeat position is updated on every tick, even while paused.
                try {
                    AdobeManager.updateHeartbeatPlaybackTime(videoPlayerView!!.currentPosition)
                } catch (e: Exception) {
                    DLog.v(TAG, "EXCEPTION caught in ProgressReportingThread")
                    e.printStackTrace()
                }
            }
        }

        companion object {
            /**
             * The polling interval, in milliseconds.
             */
            internal val updatePeriodMillis = 500L
        }

    }

    /**
     * The loop only ever passes 25, 50 or 75. Any other value maps to VOD_BEGIN.
     */
    private fun getActionTypeFromPercent(percent: Int): AnalyticsAction.ActionType {
        return when (percent) {
            25 -> AnalyticsAction.ActionType.VOD_25
            50 -> AnalyticsAction.ActionType.VOD_50
            75 -> AnalyticsAction.ActionType.VOD_75
            else -> AnalyticsAction.ActionType.VOD_BEGIN
        }
    }

    /**
     * The context must be a YinzMenuActivity. Only observers on audioMediaPlayer that belong to
     * that activity are removed.
     */
    override fun clearObservers(context: Context) {
        Log.d("check_audio", "clearObservers() called with: ")
        ycAudioManager.audioMediaPlayer.removeObservers(context as YinzMenuActivity)
    }

    /**
     * Autoplay holds only when the dock is shown, so show false with autoPlay true stores false.
     */
    override fun showVideoDockedPlayer(show: Boolean, autoPlay: Boolean) {
        showVideoDockedPlayer = show
        videoPlayerAutoPlay = autoPlay && show
    }

    /**
     * Writes the same videoPlayerAutoPlay field as the VideoView variant, so whichever is called
     * last decides autoplay.
     */
    override fun showKalturaDockedPlayer(show: Boolean, autoPlay: Boolean) {
        showKalturaDockedPlayer = show
        videoPlayerAutoPlay = autoPlay && show
    }


    /**
     * Looks for RadioService by class name among the running services. A null ActivityManager
     * counts as not running.
     */
    private fun radioServiceIsRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        manager?.let {
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (RadioService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Each player is stopped only if it reports playing, and the radio service only if it is found
     * running. Called just before docked playback starts, so the docked media plays alone.
     */
    private fun stopOtherPlaybackServices(context: Context) {
        if (ImaInlineVideoPlayer.isPlaying())
            ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        if (KalturaInlineVideoPlayer.isPlaying())
            KalturaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        if (InlineAudioPlayer.isPlaying())
            InlineAudioPlayer.stopAudioPlayBack()
        if (YCAudioPlayer.isAudioPlaying)
            YCAudioPlayer.stopAudioPlayBackAndReleaseResources(false)
        if (radioServiceIsRunning(context))
            context.stopService(Intent(context, RadioService::class.java))
    }

    /**
     * Hiding the player lets the layout background, the item image, show while paused.
     */
    private fun kalturaPause() {
        isDockedVideoPlaying = false
        kalturaPlayer!!.pause()
        kalturaPlayer!!.visibility = View.INVISIBLE
    }

    /**
     * play runs on a later main-thread turn, so a safe call is used in case the close button has
     * nulled the player by then.
     */
    private fun kalturaPlay() {
        kalturaPlayer!!.visibility = View.VISIBLE
        isDockedVideoPlaying = true
        GlobalScope.launch(Dispatchers.Main) {
            kalturaPlayer?.play()
        }
    }


    /**
     * Does nothing unless the video dock is shown, so callers must save before clearing the flag.
     * A position of 0 is not saved, which keeps the 0 written on completion.
     */
    override fun saveVideoLastKnownPosition(context: Context?) {
        if (!showVideoDockedPlayer) return
        stopReportThread()
        Log.d("docked_player", "saveVideoLastKnownPosition() called with: context = $context")
        if (videoPlayerView != null && videoPlayerView!!.currentPosition > 0) {
            val sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            val editor = sharedPreferences.edit()
            editor.putInt(buildKey(), videoPlayerView!!.currentPosition).apply()
        }
    }

    /**
     * A null context returns at once. Otherwise it delegates to DockedKalturaPlayer.
     */
    override fun saveAudioLastKnownPosition(act: Context?) {
        DockedKalturaPlayer.checkScreenStartService(act ?: return)
    }

    /**
     * While the dock is shown and a player exists, this stores the rounded position if it is
     * positive, then always pauses and releases the player. The player cannot be used after this
     * call.
     */
    override fun saveKalturaMediaLastKnownPosition(context: Context?) {
        if (showKalturaDockedPlayer) {
            if (kalturaPlayer != null) {
                if (kalturaPlayer!!.currentPosition > 0) {
                    val sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(context)
                    val editor = sharedPreferences.edit()
                    editor.putInt(
                        buildKey(),
                        kalturaPlayer!!.currentPosition.toDouble().roundToInt()
                    ).apply()
                }
                kalturaPlayer!!.pause()
                kalturaPlayer!!.release()
            }
        } else {
            Log.e("ma ma", "mia")
        }
    }

    override fun homeButtonPressed(act: Context) {
        DockedKalturaPlayer.checkHomeButtonPressed(act)
    }

    /**
     * Pauses whichever docked media is shown, without saving positions or releasing players.
     * playPauseDefaultAction toggles, so it is called only while audio is playing, which makes it
     * a pause here.
     */
    fun suspendDockedPlayer() {

        if (showVideoDockedPlayer) {
            videoPlayerView?.pause()
        }
        if (showKalturaDockedPlayer) {
            if (kalturaPlayer != null) {
                kalturaPause()
            }
        }
        if (showAudioDockedPlayer) {
            if (ycAudioManager.isAudioPlaying) {
                ycAudioManager.playPauseDefaultAction()
            }
        }
    }

    /**
     * Toggles only while audio is playing, so this call can only pause.
     */
    fun suspendAudioPlayer() {
        if (ycAudioManager.isAudioPlaying) {
            ycAudioManager.playPauseDefaultAction()
        }
    }

    /**
     * Stops and hides audio only if it is playing. The VideoView is saved and stopped only while
     * isDockedVideoPlaying is set and a VideoView exists. Saving happens before the flag is
     * cleared because of the guard in saveVideoLastKnownPosition.
     */
    fun releaseDockedPlayer(context: Context) {
        if (ycAudioManager.isAudioPlaying) {
            ycAudioManager.stopAudioPlayBackAndReleaseResources(false)
            showAudioDockedPlayer = false
        }
        if (isDockedVideoPlaying) {
            if (videoPlayerView != null) {
                saveVideoLastKnownPosition(context)
                showVideoDockedPlayer = false
                videoPlayerView!!.stopPlayback()
            }
        }
    }
}
