/*
 * Holds the live-stream state in a StateFlow and lets callers clear the audio-playing marker.
 * Updates run on the main dispatcher in a scope whose SupervisorJob keeps one failed launch from
 * cancelling the others.
 */
package com.cysanix.video.streamamg.streamplay

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.video.streamamg.streamplay.data.models.ApiStreamPlayLiveStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import datasource.StreamPlayDataSource

class StreamPlayLiveContentHelper(
    private val dispatchers: CoroutineDispatchers,
    private val streamPlayDataSource: StreamPlayDataSource,
) {

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main())
    private val state = MutableStateFlow(LiveStreamState())
    val stateFlow = state.asStateFlow()

    data class LiveStreamState(
        val liveStreams: List<ApiStreamPlayLiveStream> = emptyList(),
        private val audioPlayingId: String? = null,
    ) {

        // Computed once when the object is built; each copy builds a new instance, so the flag
        // follows audioPlayingId.
        val isAudioPlaying: Boolean = audioPlayingId != null
    }

    private fun setAudioPlaying(audioPlayingId: String?) {

        scope.launch(dispatchers.main()) {

            // Retries compare-and-set until no other write lands between the read and the write,
            // so a concurrent change to liveStreams is not overwritten.
            while (true) {

                val oldValue = state.value
                val newValue = oldValue.copy(audioPlayingId = audioPlayingId)
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }

    fun clearAudioPlaying() {
        setAudioPlaying(null)
    }
}
