/*
 * Hosts on-screen playback of one DicePlayerData item taken from the launch intent, choosing an
 * on-demand or live layout from its isOnDemand flag. Each resume asks PlayerViewModel to load the
 * stream and binds the controller's player to the PlayerView, and each pause pauses heartbeat
 * tracking, stops the view model and unbinds the view. View-state updates either hand the stream
 * to PlayerController and restart heartbeats, or release the controller and show an error dialog
 * that ends the screen. Each heartbeat response schedules the next heartbeat.
 */
package com.cysanix.dice.video.ui.play

import playback.DurationUtils
import playback.HeartbeatTracker
import playback.PlayerViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.cysanix.dice.video.core.domain.play.models.HeartbeatResponse
import com.cysanix.dice.video.core.domain.play.models.MultipleStreamsException
import app.AppModule
import app.ResourceStrings
import app.ViewIds
import base.BasePlayerActivity
import player.DicePlayerData
import player.PlayerController
import databinding.ActivityExoplayerBinding
import databinding.ActivityExoplayerLiveBinding

class DicePlayerActivity : BasePlayerActivity<DicePlayerData, SimpleExoPlayer>() {
    companion object Launcher {
        /**
         * The item is stored under DATA_KEY, the key the lazy data property reads back.
         */
        fun createIntent(context: Context, data: DicePlayerData): Intent {
            val intent = Intent(context, DicePlayerActivity::class.java)
            intent.putExtra(DATA_KEY, data)
            return intent
        }
    }
    private lateinit var binding: ViewBinding
    private val viewModel: PlayerViewModel by viewModels {
        AppModule.Providers.factory.viewModelFactory()
    }
    private val playerController = PlayerController()
    private val heartbeatTracker = HeartbeatTracker()
    /**
     * Read lazily on first use in onCreate; requireNotNull throws IllegalStateException if the
     * extra is missing.
     */
    private val data by lazy {
        requireNotNull(intent.getParcelableExtra<DicePlayerData>(DATA_KEY))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (data.isOnDemand) {
            binding = ActivityExoplayerBinding.inflate(layoutInflater)
        } else {
            binding = ActivityExoplayerLiveBinding.inflate(layoutInflater)
        }
        setContentView(binding.root)

        // Observers use the activity as lifecycle owner, so updates arrive only while it is
        // started.
        viewModel.viewState.observe(this) { handleViewState(it) }
        viewModel.heartbeat.observe(this) { sendHeartbeat(it) }
        controller.attach(data, this)

        // The retry view is looked up only in the live layout; the !! throws if that layout lacks
        // it.
        if (!data.isOnDemand) {
            binding.root.findViewById<TextView>(ViewIds.retry)!!.let { retryButton ->
                retryButton.setOnClickListener {
                    controller.retry()
                }
            }
        }
    }

    override val controller: PlayerController
        get() = playerController

    override fun onPause() {
        // The tracker gets data and controller before the view model is stopped, then the view
        // drops the player.
        heartbeatTracker.pause(data, controller)
        viewModel.stop()
        binding.root.findViewById<PlayerView>(ViewIds.playerView)!!.player = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Load runs on every resume, so returning from the background requests the stream again.
        viewModel.load(data.id, data.isOnDemand)
        binding.root.findViewById<PlayerView>(ViewIds.playerView)!!.player = controller.player
    }

    private fun sendHeartbeat(heartbeatResponse: HeartbeatResponse) {
        // Each response reschedules the next heartbeat with the server's interval and the current
        // position in seconds.
        val position = DurationUtils.toSeconds(controller.position)
        viewModel.startHeartbeat(data.id, position, heartbeatResponse.interval, data.isOnDemand)
    }

    private fun handleViewState(viewState: PlayerViewModel.PlayerViewState) {
        viewState.resource?.run {
            if (this.isError) {
                controller.release()
                // MultipleStreamsException gets its own message; any other error gets the generic
                // one.
                val messageResourceId = if (this.error is MultipleStreamsException) {
                    ResourceStrings.multipleStreamsMessage
                } else {
                    ResourceStrings.errorMessage
                }

                // Both the Close button and cancelling the dialog finish the activity.
                AlertDialog.Builder(this@DicePlayerActivity).create().apply {
                    setTitle(ResourceStrings.errorTitle)
                    setMessage(getString(messageResourceId))
                    setButton(
                        AlertDialog.BUTTON_NEUTRAL,
                        getString(ResourceStrings.closeButton)
                    ) { _, _ -> finish() }
                    setOnCancelListener { finish() }
                    show()
                }
            }
            // Success and error are checked separately, not as an else branch.
            if (this.isSuccess) {
                heartbeatTracker.stop()
                // setStream is skipped when the resource carries no data, but the heartbeat below
                // still starts.
                this.data?.let { streamResponse ->
                    controller.setStream(
                        streamResponse.url,
                        streamResponse.streamInfo?.manifestUrl,
                        streamResponse.streamInfo?.drmLicenseUrl,
                        streamResponse.authToken
                    )
                }
                // Until a heartbeat response has supplied an interval, 30L is passed instead.
                val heartbeatInterval = viewModel.heartbeat.value?.interval ?: 30L
                val position = DurationUtils.toSeconds(controller.position)
                // Inside run, data means the resource's payload, so the activity's item needs the
                // qualified this.
                viewModel.startHeartbeat(
                    this@DicePlayerActivity.data.id,
                    position,
                    heartbeatInterval,
                    this@DicePlayerActivity.data.isOnDemand
                )
            }
        }
    }
}
