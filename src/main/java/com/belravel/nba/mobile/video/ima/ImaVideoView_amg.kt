package com.belravel.nba.mobile.video.ima

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.streamamg.amg_playkit.AMGPlayKit
import com.streamamg.amg_playkit.interfaces.AMGPlayKitListener
import com.streamamg.amg_playkit.models.AMGPlayKitState
import com.streamamg.amg_playkit.models.AMGPlayerState
import com.belravel.amgvideo.R

class ImaVideoView_amg(c: Context, attr: AttributeSet?, defStyle: Int) : FrameLayout(c, attr, defStyle){

    constructor(c: Context, attr: AttributeSet?) : this(c, attr, 0)
    constructor(c: Context) : this(c, null)

    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var onCompleteListener: MediaPlayer.OnCompletionListener? = null

    /**
     * Use this to tell the player to seek to a position after it initializes
     * Once the player is loaded or ready, it will be set to -1
     */
    internal var seekToValue = 0L

    /////////////////////////
    //AMG Player things
    /////////////////////////
    val partnerId: Int
    val serverUrl: String

    //Initialize the AMG player
    val player : AMGPlayKit by lazy{
        //Look up the player view from the inflated layout and create the player on first use
        val player = findViewById<AMGPlayKit>(R.id.amg_sdk_playkit)
        player.createPlayer(c)
        //Set the listener to track when the player is ready or if it completes
        player.setPlayKitListener(object : AMGPlayKitListener {
            override fun playEventOccurred(state: AMGPlayKitState) {
                handleGenericEvent(state)
            }

            override fun stopEventOccurred(state: AMGPlayKitState) {
                handleGenericEvent(state)
            }

            override fun loadChangeStateOccurred(state: AMGPlayKitState) {
                handleGenericEvent(state)
            }

            private fun handleGenericEvent(state: AMGPlayKitState) {
                when (state.state) {
                    AMGPlayerState.Loaded, AMGPlayerState.Ready -> {
                        //fire any pending seek and the prepared listener
                        if (seekToValue > -1) {
                            // seekToValue starts at 0, so the first Loaded or Ready state scrubs
                            // to 0 unless seekTo stored another position. -1 means no pending
                            // seek.
                            player.scrub(seekToValue)
                        }
                        //Playback is ready, clear out the seekValue
                        seekToValue = -1L
                        // There is no MediaPlayer behind this view, so listeners always receive
                        // null and must not use their argument.
                        onPreparedListener?.onPrepared(null)
                    }
                    // The completion listener also receives null instead of a MediaPlayer.
                    AMGPlayerState.Ended -> onCompleteListener?.onCompletion(null)
                    else -> {
                        //other states are ignored
                    }
                } }
        })
        player
    }


    init{
        partnerId = c.resources.getInteger(R.integer.ama_sdk_partner_id)
        serverUrl = c.resources.getString(R.string.ama_sdk_server_url)
        // A partner id of 0 counts as unset, and construction fails before the layout is inflated.
        if (partnerId == 0) {
            throw(NullPointerException("R.integer.ama_sdk_partner_id cannot be blank, please set this in your flavor dir"))
        }
        // The lazy player looks up amg_sdk_playkit in this layout, so it must be inflated before
        // any player call.
        LayoutInflater.from(c).inflate(R.layout.amg_sdk_player, this, true)
    }

    fun play(){
        player.play()
    }

    fun pause(){
        player.pause()
    }

    val currentPosition: Int
        get(){
            val currentPos = player.currentTime()
            return currentPos.toInt()
        }

    /**
     * This is fairly simple, if the player is not playing, paused or loaded, set the value to seekTo and this will be called
     * from the listener (the same way it is called after loading finishes)
     */
    fun seekTo(videoPosition : Long){
        // In these states the position is applied at once. In any other state it is stored and
        // applied on the next Loaded or Ready state.
        if (player.currentPlayerState == AMGPlayerState.Playing ||
                player.currentPlayerState == AMGPlayerState.Pause ||
                player.currentPlayerState == AMGPlayerState.Loaded) {
            player.scrub(videoPosition)
        } else {
            seekToValue = videoPosition
        }
    }

    val duration: Int
        get(){
            val duration = player.player?.duration
            // Reports 0 until the underlying player exists.
            return duration?.toInt() ?: 0
        }

    fun stopPlayback(){
        // Only pauses; the loaded media stays in place.
        pause()
    }

    val isPlaying: Boolean
        get() = player.player?.isPlaying ?: false

    fun setVideoPath(videoUrl : String){
        player.loadMedia(serverUrl, partnerId, videoUrl)
    }

    fun setVideoPath(videoUrl : String, ksId: String){
        player.loadMedia(serverUrl, partnerId, videoUrl, ksId)
    }

    fun release(){
        player.player?.stop()
    }

    fun getOnPreparedListener(): MediaPlayer.OnPreparedListener?{
        return this.onPreparedListener
    }

    fun setOnPreparedListener(onPreparedListener: MediaPlayer.OnPreparedListener?) {
        this.onPreparedListener = onPreparedListener
    }

    fun getOnCompleteListener() : MediaPlayer.OnCompletionListener?{
        return this.onCompleteListener
    }

    fun setOnCompleteListener(onCompleteListener: MediaPlayer.OnCompletionListener?) {
        this.onCompleteListener = onCompleteListener
    }

}
