/*
 * A serializable reply pairing a nullable status with a non-null CommentaryData payload.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

@Serializable
data class CommentaryResponse(
    val status: String?,
    val data: CommentaryData
)
