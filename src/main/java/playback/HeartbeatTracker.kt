/*
 * Keeps each paused position in seconds, keyed by stream id. A later pause overwrites the earlier
 * one, and stop clears them all.
 */
package playback

import player.DicePlayerData
import player.PlayerController

/** Remembers where each stream was paused, until the tracking stops for a new stream. */
class HeartbeatTracker {
    private val pausedAt = mutableMapOf<Long, Long>()

    fun pause(data: DicePlayerData, controller: PlayerController) {
        pausedAt[data.id] = DurationUtils.toSeconds(controller.position)
    }

    fun stop() = pausedAt.clear()
}
