/*
 * Holds the code string read from an error response's error object.
 */
package com.cysanix.video.streamamg.core.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiKSessionError(
    val code: String
)
