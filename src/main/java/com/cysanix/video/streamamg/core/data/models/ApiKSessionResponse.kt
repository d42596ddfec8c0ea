/*
 * Holds the session string read from the JSON field named data.
 */
package com.cysanix.video.streamamg.core.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiKSessionResponse(
    @SerialName("data") val session: String,
)
