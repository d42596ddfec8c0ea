/*
 * Heartbeat POST body; Gson writes requestId as cid and contentId as video.
 */
package com.cysanix.dice.video.core.data.play.models

import com.google.gson.annotations.SerializedName

internal data class ApiHeartbeatRequest(
    @SerializedName("cid")
    val requestId: String,
    @SerializedName("video")
    val contentId: Long,
    @Transient
    val isVod: Boolean,
    val progress: Long?,
    val startedAt: Long
) {
    val action: Int = if (isVod) ACTION_VIDEO else ACTION_LIVE

    private companion object {
        const val ACTION_VIDEO = 2

        const val ACTION_LIVE = 3
    }
}
