/*
 * Sends playback commands to AmgRadioService as service-start intents and collects one-shot state
 * replies. Every command method goes through sendBroadcast, which attaches string extras to an
 * intent carrying the action. A state request registers a lazily created receiver, queues the
 * caller's callback, then asks the service for its state. The reply is passed to every queued
 * callback, and then the queue is emptied and the receiver unregistered.
 */
package com.belravel.amgvideo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_PAUSE
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_SET_BACKGROUND
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_SET_TITLE
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_START
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_START_EXTRA_startPosition
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_START_EXTRA_videoId
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_STATE
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_STATE_POSTION
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_STATE_isPlaying
import com.belravel.amgvideo.AmgRadioService.Companion.ACTION_STOP
import java.net.URL

/**
 * Manages a connection to the Radio Playback Service
 */
class RadioServiceConnection(val c: Context) {

    /**
     * Snapshot handed to state callbacks; isPlaying defaults to false and position to 0 when the
     * reply lacks those extras.
     */
    data class PlayerState(val isPlaying: Boolean, val position: Long)

    /**
     * Callbacks waiting for the next state reply; a single reply drains all of them.
     */
    internal val stateCallbacks = mutableListOf<(PlayerState) -> Unit>()

    private val broadcastReciever : BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent) {
                val isPlaying = intent.getBooleanExtra(ACTION_STATE_isPlaying, false)
                val pos = intent.getLongExtra(ACTION_STATE_POSTION,0)
                val state = PlayerState(isPlaying, pos)
                for (cb in stateCallbacks) {
                    cb.invoke(state)
                }
                // Clearing and unregistering after one reply makes each request one-shot, so the
                // next currentPlaybackPosition call must register the receiver again.
                stateCallbacks.clear()
                c.unregisterReceiver(this)
            }
        }
    }

    /**
     * Every extra is a string, so numeric values such as startPosition are converted to text
     * before being attached.
     */
    private fun sendBroadcast(action : String, vararg extras : Pair<String,String>) {
        c.startService(Intent(c, AmgRadioService::class.java).setAction(action).apply {
            extras.forEach {
                putExtra(it.first, it.second)
            }
        })
    }

    fun setBackgroundUrl(url: URL) {
        sendBroadcast(ACTION_SET_BACKGROUND, ACTION_SET_BACKGROUND to url.toString())
    }

    fun setTitle(title: String) {
        sendBroadcast(ACTION_SET_TITLE, ACTION_SET_TITLE to title)
    }

    fun start(videoId: String, startPosition: Long) {
        sendBroadcast(ACTION_START,
                ACTION_START_EXTRA_videoId to videoId,
                ACTION_START_EXTRA_startPosition to startPosition.toString()
        )
    }

    fun pause() {
        sendBroadcast(ACTION_PAUSE)
    }

    fun stop() {
        sendBroadcast(ACTION_STOP)
    }

    fun currentPlaybackPosition(callback: (PlayerState) -> Unit) {
        // The receiver is registered before the request is sent so a reply cannot arrive while
        // nothing is listening; RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        ContextCompat.registerReceiver(context(), broadcastReciever, IntentFilter(ACTION_STATE), ContextCompat.RECEIVER_NOT_EXPORTED)
        stateCallbacks.add(callback)
        sendBroadcast(ACTION_STATE)
    }

    private fun context(): Context = c

    /**
     * Release any currently active connection
     */
    fun releaseConnection() {
        // nothing to do
    }

    companion object {
        /**
         * A convenience method for external components to stop the Amg radio service, if it is running
         */
        fun stopService(act : Context) {
            // A throwaway instance is enough because the class holds no state beyond the context
            // needed to start the service.
            RadioServiceConnection(act).stop()
        }
    }

}
