/*
 * Shape of the error body; decoding needs the error field present.
 */
package com.cysanix.video.streamamg.core.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiKSessionErrorResponse(
    val error: ApiKSessionError
)
