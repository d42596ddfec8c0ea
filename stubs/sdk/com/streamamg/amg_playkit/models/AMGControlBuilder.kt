// Stand-in for the StreamAMG PlayKit control builder (com.streamamg:amg_playkit).
package com.streamamg.amg_playkit.models

import kotlin.time.Duration

class AMGControlBuilder {
    private var config = Config()

    data class Config(
        val hideDelayMs: Long = 5000,
        val fullScreenButton: Boolean = true,
        val minimiseButton: Boolean = true,
        val scrubBarColour: Int = 0,
        val skipTimeMs: Long = 10000,
        val trackTimeShowing: Boolean = false,
        val subtitlesSelector: Boolean = false,
    )

    fun setHideDelay(delay: Duration) = apply { config = config.copy(hideDelayMs = delay.inWholeMilliseconds) }
    fun setHideDelay(delayMs: Int) = apply { config = config.copy(hideDelayMs = delayMs.toLong()) }
    fun setTrackTimeShowing(show: Boolean) = apply { config = config.copy(trackTimeShowing = show) }
    fun setSubtitlesSelector(show: Boolean) = apply { config = config.copy(subtitlesSelector = show) }
    fun hideFullScreenButton() = apply { config = config.copy(fullScreenButton = false) }
    fun hideMinimiseButton() = apply { config = config.copy(minimiseButton = false) }
    fun scrubBarColour(colour: Int) = apply { config = config.copy(scrubBarColour = colour) }
    fun setSkipTime(ms: Long) = apply { config = config.copy(skipTimeMs = ms) }
    fun build() = config
}
