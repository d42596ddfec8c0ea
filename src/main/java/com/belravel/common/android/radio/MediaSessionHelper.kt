/*
 * Mirrors a set of player fields into a MediaSessionCompat so that system media controls can show
 * and drive playback. Setting title, artist, duration or background rebuilds and republishes the
 * whole metadata. Setting currentPosition or isPlaying republishes the playback state. Transport
 * commands from the session reach the caller through the nullable listener lambdas. Each handled
 * command sets isPlaying, which in turn republishes the state.
 */
package com.belravel.common.android.radio

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import com.belravel.amgvideo.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MediaSessionHelper(c: Context) {
    /**
     * The session is activated and its callback registered before the later properties are
     * initialized; the callback reads the listeners and isPlaying only when a command arrives.
     */
    val mediaSession: MediaSessionCompat = MediaSessionCompat(c, "mama mia").also { session ->
        session.isActive = true
        session.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )

        val cb = object : MediaSessionCompat.Callback() {
            override fun onPause() {
                super.onPause()
                // Pause and play keep the session active; only stop deactivates it.
                session.isActive = true
                // isPlaying changes only when a listener handled the command; with no listener the
                // published state stays as it was.
                pauseListener?.let { listener ->
                    listener.invoke()
                    isPlaying = false
                }
            }

            override fun onPlay() {
                super.onPlay()
                session.isActive = true
                playListener?.let { listener ->
                    listener.invoke()
                    isPlaying = true
                }
            }

            override fun onStop() {
                super.onStop()
                session.isActive = false
                stopListener?.let { listener ->
                    listener.invoke()
                    isPlaying = false
                }
            }

            // Skipping in either direction is treated as continuing playback, so isPlaying becomes
            // true.
            override fun onSkipToNext() {
                super.onSkipToNext()
                skipForwardListener?.let { listener ->
                    listener.invoke()
                    isPlaying = true
                }
            }

            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                skipBackwardListener?.let { listener ->
                    listener.invoke()
                    isPlaying = true
                }
            }
        }

        session.setCallback(cb)
    }

    /**
     * Property initializers do not run custom setters, so the first state and metadata are
     * published by init, not here.
     */
    var currentPosition = 0L
        set(value) {
            field = value
            resetPlaybackState()
        }


    var title: String = "Radio"
        set(value) {
            field = value
            resetMetaData()
        }

    var artist: String = c.getString(R.string.app_name)
        set(value) {
            field = value
            resetMetaData()
        }

    var duration: Long = 1000
        set(value) {
            field = value
            resetMetaData()
        }

    var background: Bitmap = c.resources.getDrawable(R.drawable.app_icon, c.theme).toBitmap()
        set(value) {
            field = value
            resetMetaData()
        }

    /**
     * Starts as true, so the first published state is STATE_PLAYING even before any play command.
     */
    var isPlaying: Boolean = true
        set(value) {
            field = value
            resetPlaybackState()
        }

    /**
     * Assigning a listener does not republish the state; its action is advertised only after
     * currentPosition or isPlaying is next set.
     */
    var pauseListener:(() -> Unit)? = null
    var playListener:(() -> Unit)? = null
    var skipBackwardListener:(() -> Unit)? = null
    var skipForwardListener:(() -> Unit)? = null
    var stopListener:(() -> Unit)? = null

    /**
     * All listeners are still null here, so the first published state advertises no actions.
     */
    init {
        resetMetaData()
        resetPlaybackState()
        mediaSession.isActive = true
    }

    val token: MediaSessionCompat.Token?
        get() = mediaSession.sessionToken


    /**
     * Decoding runs on the IO dispatcher and the assignment runs on Main, where the setter
     * republishes metadata. The returned Job also covers the inner launch, which is its child.
     * Connection or decode exceptions are logged, and the background stays unchanged.
     */
    fun setBackgroundUrl(url: URL): Job = GlobalScope.launch (Dispatchers.IO) {
        try {
            val bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream())
            // decodeStream returns null when the content is not a decodable image
            if (bitmap != null) {
                launch (Dispatchers.Main) {
                    background = bitmap
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("setBackgroundUrl", "failed to open:$url")
        }
    }

    /**
     * Every call rebuilds the metadata from all four fields, so changing one field republishes
     * every value.
     */
    private fun resetMetaData(){
        val builder = MediaMetadataCompat.Builder()

        builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        // Title, artist and duration are also written under cast metadata keys alongside the
        // standard ones.
        builder.putString("com.google.android.gms.cast.metadata.TITLE", title)

        builder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
        builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, artist)
        builder.putString("com.google.android.gms.cast.metadata.ARTIST", artist)
        builder.putString("com.google.android.gms.cast.metadata.ALBUM_ARTIST", artist)

        builder.putLong("com.google.android.gms.cast.metadata.SECTION_DURATION", duration)
        builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, background)

        val meta = builder.build()
        mediaSession.setMetadata(meta)
    }


    private fun resetPlaybackState() {
        var actions = 0L

        // The action constants are distinct bits, so adding them equals OR-ing them. For example,
        // with only play and pause listeners the sum is 4 + 2 + 512 = 518.
        if (playListener != null) { actions += PlaybackStateCompat.ACTION_PLAY }
        if (pauseListener != null) { actions += PlaybackStateCompat.ACTION_PAUSE }
        if (playListener!= null && pauseListener != null) { actions += PlaybackStateCompat.ACTION_PLAY_PAUSE }
        if (stopListener != null) {
            actions += PlaybackStateCompat.ACTION_STOP }
        if (skipForwardListener != null) { actions += PlaybackStateCompat.ACTION_SKIP_TO_NEXT }
        if (skipBackwardListener != null) { actions += PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS }

        // The position is reported at playback speed 1.0, whether the state is playing or paused.
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(actions)
            .setState(if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED, currentPosition, 1.0f)
            .setBufferedPosition(3000)
        mediaSession.setPlaybackState(stateBuilder.build())
    }
}
