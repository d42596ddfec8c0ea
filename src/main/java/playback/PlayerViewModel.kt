/*
 * Resolves a video id to a playable stream in two calls. The play call gives a callback url, which
 * is stored for heartbeats, and the callback call gives HLS details that reach viewState as a
 * success or an error. Once a load has stored the url, startHeartbeat schedules one heartbeat at a
 * time to it. Each heartbeat carries the request id and start time of the last load. stop cancels
 * both kinds of work.
 */
package playback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysanix.dice.video.core.data.play.PlayService
import com.cysanix.dice.video.core.data.play.models.ApiHeartbeatRequest
import com.cysanix.dice.video.core.domain.play.models.HeartbeatResponse
import com.cysanix.dice.video.core.domain.play.models.MultipleStreamsException
import com.cysanix.dice.video.core.domain.play.models.PlaybackLiveResponse
import com.cysanix.dice.video.core.domain.play.models.PlaybackResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

/**
 * Resolves a DICE video or live event to its stream (play call, then its player callback) and
 * sends the heartbeats of the playback to that callback.
 */
class PlayerViewModel internal constructor(private val playService: PlayService) : ViewModel() {

    data class StreamInfo(val manifestUrl: String?, val drmLicenseUrl: String?)
    data class StreamResponse(val url: String, val streamInfo: StreamInfo?, val authToken: String?)

    /**
     * Holds either stream data or an error; isSuccess and isError look only at error.
     */
    class StreamResource(val data: StreamResponse?, val error: Throwable?) {
        val isSuccess get() = error == null
        val isError get() = error != null
    }

    data class PlayerViewState(val resource: StreamResource?)

    val viewState = MutableLiveData<PlayerViewState>()
    val heartbeat = MutableLiveData<HeartbeatResponse>()

    private val loads = CompositeDisposable()
    private var heartbeats: Disposable? = null
    private var callbackUrl: String? = null
    private var requestId = UUID.randomUUID().toString()
    private var startedAt = 0L

    fun load(id: Long, isOnDemand: Boolean) {
        // Each load gets a fresh request id and start time, and every later heartbeat sends them
        // until the next load.
        requestId = UUID.randomUUID().toString()
        startedAt = System.currentTimeMillis()
        val play = if (isOnDemand) playService.playVod(id) else playService.playLive(id)
        loads.add(
            play.flatMap { content ->
                callbackUrl = content.playerUrlCallback
                if (isOnDemand) playService.playerUrlCallback(content.playerUrlCallback).map { vod(it) }
                else playService.playerLiveUrlCallback(content.playerUrlCallback).map { live(it) }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewState.value = PlayerViewState(StreamResource(it, null)) },
                    { viewState.value = PlayerViewState(StreamResource(null, streamError(it))) },
                )
        )
    }

    /** DICE refuses a stream with 409 when the account already plays its maximum of streams. */
    private fun streamError(error: Throwable) =
        if ((error as? HttpException)?.code() == 409) MultipleStreamsException else error

    /**
     * Takes the first HLS source. When there is none, the throw fails the chain and viewState gets
     * an error resource.
     */
    private fun vod(response: PlaybackResponse): StreamResponse {
        val hls = response.hls.firstOrNull() ?: throw NoSuchElementException("No HLS source")
        return StreamResponse(hls.url, StreamInfo(null, hls.drm?.url), hls.drm?.jwtToken)
    }

    private fun live(response: PlaybackLiveResponse): StreamResponse {
        val hls = response.hls ?: throw NoSuchElementException("No HLS source")
        // Live also passes the DASH url as manifestUrl, which on-demand leaves null.
        return StreamResponse(hls.url, StreamInfo(response.dash?.url, hls.drm?.url), hls.drm?.jwtToken)
    }

    /** Sends the next heartbeat after interval seconds; its answer (next interval) lands in heartbeat. */
    fun startHeartbeat(id: Long, position: Long, interval: Long, isOnDemand: Boolean) {
        // Until a play call has returned there is no url, so no heartbeat is sent.
        val url = callbackUrl ?: return
        // Drops any pending heartbeat, so only one is scheduled at a time.
        heartbeats?.dispose()
        heartbeats = Single.timer(interval, TimeUnit.SECONDS)
            .flatMap {
                // On demand sends the position expected once the delay has passed, so 120 and 30
                // give 150; live sends no progress.
                val progress = if (isOnDemand) position + interval else null
                playService.heartbeat(url, ApiHeartbeatRequest(requestId, id, isOnDemand, progress, startedAt))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ heartbeat.value = it }, { })
    }

    fun stop() {
        // clear, unlike dispose, keeps the composite usable for a later load.
        loads.clear()
        heartbeats?.dispose()
    }

    override fun onCleared() = stop()
}
