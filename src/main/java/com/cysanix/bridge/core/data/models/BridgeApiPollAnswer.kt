/*
 * Serializable model holding a single answer identifier string for a poll.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiPollAnswer(
    val answerId: String
)
