/*
 * Reads the JSON heartbeatInterval key into the interval property of the domain HeartbeatResponse.
 */
package com.cysanix.dice.video.core.data.play.models

import com.google.gson.annotations.SerializedName
import com.cysanix.dice.video.core.domain.play.models.HeartbeatResponse

internal data class ApiHeartbeatResponse(
    @SerializedName("heartbeatInterval")
    override val interval: Long
): HeartbeatResponse
